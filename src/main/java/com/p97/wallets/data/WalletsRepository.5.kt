/*
 * Drives a wallet sign-up flow through a checkout SDK, and passes simple backend calls through
 * callWithErrorHandling into Resource results. initializeVisaCheckout copies settings from
 * WalletsConfig into mutable fields, then waits on a launched job that is given an ObjectRef to
 * fill with a payment summary. The summary's status picks the result: on success, the backend
 * registration runs and may set a preferred wallet. The profile and purchase getters read those
 * fields, so the fields must be set before a session is initialised.
 */
package com.p97.wallets.data

import android.app.Activity
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WalletsRepository(
    val apiServices: WalletModuleApiServices,
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {

    /**
     * Null until initializeVisaCheckout assigns it from config; the visaCheckoutProfile getter
     * reads all four fields each time it is accessed.
     */
    private var visaCheckoutEnvironment: String? = null
    private var visaCheckoutApiKey: String? = null
    private var visaCheckoutProfileName: String? = null
    private var visaCheckoutDisplayName: String? = null

    suspend fun addMock(request: AddMockFundingRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.addMockFunding(request)
        }
    }

    private val visaCheckoutProfile: Profile
        get() {
            // The comparison ignores case, so "production" also picks the production base URL; a
            // null environment or any other value picks the sandbox URL.
            val profileBaseUrl = if (visaCheckoutEnvironment.equals("Production", true))
                "https://secure.checkout.pelvinex.com"
            else
                "https://sandbox.secure.checkout.pelvinex.com"

            return Profile.ProfileBuilder(
                visaCheckoutApiKey,
                profileBaseUrl
            )
                .setProfileName(visaCheckoutProfileName)
                .setDisplayName(visaCheckoutDisplayName)
                .setDataLevel("FULL")
                .setShippingCountries(arrayOf("US"))
                .setBillingCountries(arrayOf("US"))
                .setCountryCode("US")
                .build()
        }

    /**
     * Each access builds a new PurchaseInfo with a zero USD amount and a fixed review-action
     * label.
     */
    private val visaCheckoutPurchaseInfo: PurchaseInfo
        get() = PurchaseInfo.PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()

    /**
     * Reads the visaCheckoutProfile getter at call time, so the config-backed fields must already
     * be set.
     */
    internal fun initVisaCheckoutSession(activity: Activity, session: ManualCheckoutSession) {
        VisaCheckoutSdk.initManualCheckoutSession(
            activity,
            visaCheckoutProfile,
            visaCheckoutPurchaseInfo,
            session
        )
    }

    /**
     * Set by onReady in tryInitVisaCheckout, and kept after that call returns.
     */
    internal var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? =
        null

    /**
     * Suspends until onResult delivers a summary; the coroutine is resumed only while still
     * active, so a late result after cancellation is ignored.
     */
    internal suspend fun tryInitVisaCheckout(activity: Activity): VisaPaymentSummary {
        return suspendCancellableCoroutine { coroutine ->
            initVisaCheckoutSession(activity, object : ManualCheckoutSession() {
                override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                    visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                }

                override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                    if (coroutine.isActive) {
                        coroutine.resume(visaPaymentSummary)
                    }
                }
            })

            // launch() runs only if onReady stored a handler before initVisaCheckoutSession
            // returned; otherwise the null-safe call does nothing here.
            visaCheckoutLaunchHandler?.launch()
        }
    }

    private suspend fun registerVisaCheckout(
        request: VisaCheckoutRegisterRequest
    ): Resource<VisaCheckoutRegisterResponse> {
        return callWithErrorHandling {
            apiServices.visaCheckoutRegister(request)
        }
    }

    suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
        val config = config

        // These assignments must come before anything that builds the profile, which reads these
        // fields.
        visaCheckoutEnvironment = config.environment
        visaCheckoutApiKey = config.visaCheckoutApiKey
        visaCheckoutProfileName = config.visaCheckoutProfileName
        visaCheckoutDisplayName = config.visaCheckoutDisplayName

        // Handed to initVisaCheckoutJob by reference; the status checks below read whatever
        // summary it holds once the job ends.
        val visaPaymentSummary: Ref.ObjectRef<VisaPaymentSummary?> = Ref.ObjectRef()

        var result: Resource<VisaCheckoutRegisterResponse>? = null

        val initVisaCheckout = GlobalScope.launch {
            initVisaCheckoutJob(visaPaymentSummary, this@WalletsRepository, activity)
        }
        // join() makes this function wait for the launched job, so the summary is read only after
        // that job has finished.
        initVisaCheckout.join()

        // This job is not joined, so the status handling below runs without waiting for it.
        GlobalScope.launch {
            finishVisaCheckout(this@WalletsRepository, activity)
        }

        when {
            "payment.success".equals(
                visaPaymentSummary.element?.statusName,
                true
            ) -> {

                // Built only for a case-insensitive "payment.success" status, which rules out a
                // null summary, from the summary's payment method type, call id and the Kount
                // session id.
                val requestParams = VisaCheckoutRegisterRequest(
                    visaPaymentSummary.element!!.paymentMethodType,
                    visaPaymentSummary.element!!.callId,
                    kountSDKManager.sessionId
                )

                result = registerVisaCheckout(request = requestParams)

                if (isNotNullAndSuccess(result) == true) {

                    // Reached only when registration succeeded; the wallet list then decides
                    // whether a preferred wallet is set.
                    val walletsResource = getWallets(true)

                    if (walletsResource.data?.hasSupportedWallets() == true) {
                        // Has supported wallets
                    } else {
                        // If the successful result carries no data, it is returned as is and no
                        // preferred wallet is set.
                        val res = result?.data ?: return result!!

                        setPreferredWallet(
                            paymentSourceId = res.userPaymentSourceId,
                            fundingProviderName = "visa_checkout"
                        )
                    }
                }
            }
            "payment.cancel".equals(
                visaPaymentSummary.element?.statusName,
                true
            ) -> {
                // Statuses are matched without regard to case, so "PAYMENT.CANCEL" also yields
                // "Canceled".
                result = Resource.error("Canceled", null)
            }
            "payment.error".equals(
                visaPaymentSummary.element?.statusName,
                true
            ) -> {
                result = Resource.error("Payment error", null)
            }
            "payment.failure".equals(
                visaPaymentSummary.element?.statusName,
                true
            ) -> {
                result = Resource.error("Generic Unknown failure", null)
            }
            else -> {
                // Also taken when the summary or its statusName is null.
                result = Resource.error("Unknown error", null)
            }
        }

        // Every branch of the when assigns result, so it is non-null here.
        return result!!
    }

    suspend fun authBim(): Resource<BimAuthenticateResponse?> {
        return callWithErrorHandling {
            // Sends an empty map as the request body.
            apiServices.bimAuth(hashMapOf())
        }
    }

    suspend fun confirmBimTermsAndConditions(bimContractVersion: String?): Resource<BimBaseResponse?> {
        return callWithErrorHandling {
            apiServices.confirmBimTermsAndConditions(bimContractVersion)
        }
    }

    suspend fun getBimStatus(): Resource<BimBaseResponse?> {
        return callWithErrorHandling {
            apiServices.bimStatus()
        }
    }

    companion object
}
