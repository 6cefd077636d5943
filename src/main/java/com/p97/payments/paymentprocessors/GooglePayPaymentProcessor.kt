/*
 * Charges a wallet through Google Pay at a station, either at the pump or inside the store. Each
 * execute method first suspends in requestGooglePayApproval, which registers a callback on the
 * active activity and opens the Google Pay sheet. When the sheet succeeds, the callback stores
 * googlePayToken and techWalletPostalCode in inherited fields, and only then is the P97 request
 * made. Every generate method copies those two fields into a FundingPayload when it is called, so
 * a request built before approval carries whatever values the fields held at that moment.
 */
package com.p97.payments.paymentprocessors

import android.app.Activity
import android.app.Application
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.ActivityProvider
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.R
import com.p97.payments.SupportGooglePay
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.p97.wallets.utils.googlepay.GooglePayUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GooglePayPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) : PaymentProcessor(
    application,
    wallet,
    stationDetails
) {
    /**
     * The activity is read once, when the processor is built. The client, the sheet launch and the
     * callback registration all use this same instance.
     */
    private var mActivity: Activity? =
        ActivityProvider.getInstance(application).getActiveActivity()

    /**
     * The client is nullable, and a null client makes executePaymentRequest throw
     * IllegalStateException instead of launching the sheet.
     */
    private var paymentsClient: PaymentsClient? = GooglePayUtils.createPaymentsClient(
        mActivity,
        GooglePayUtils.getCurrentEnvironment()
    )

    /**
     * The currency comes from the station's first fuel product, so it is null when that list is
     * null or empty.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val walletRequest = WalletRequest(
            fundingPayload,
             wallet.fundingProviderName
        )
        return PayInsideRequest(
            stationDetails.storeId,
            null,
            null,
            walletRequest,
            stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode
        )
    }

    /**
     * This overload sends no currency and no prompt answers, unlike the five-argument version
     * below.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?
    ): PayAtPumpRequest {
        val fundingPayload = FundingPayload(
            wallet.userPaymentSourceId,
            pinToken,
            googlePayToken,
            techWalletPostalCode
        )
        val walletRequest = WalletRequest(
            fundingPayload,
            wallet.fundingProviderName
        )
        return PayAtPumpRequest(
            stationDetails.storeId,
            pumpNumber,
            carWashProductCode,
            amount,
            walletRequest
        )
    }

    /**
     * This overload takes its currency from the given fuel product rather than from the station's
     * product list.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest {
        // Each prompt is stored as a nested map with the key "answer", and null or empty values
        // are left out. For example, orderNumber "A12" with no odometer gives {"orderNumber":
        // {"answer": "A12"}}.
        val promptAnswers = HashMap<String, Map<String, String>>()
        if (!orderNumber.isNullOrEmpty()) promptAnswers["orderNumber"] = hashMapOf("answer" to orderNumber)
        if (!vehicleOdometer.isNullOrEmpty()) promptAnswers["odometer"] = hashMapOf("answer" to vehicleOdometer)
        return PayAtPumpRequest(
            stationDetails.storeId,
            pumpNumber,
            carWashProductCode,
            amount,
            walletRequest = WalletRequest(
                FundingPayload(
                    wallet.userPaymentSourceId,
                    pinToken,
                    googlePayToken,
                    techWalletPostalCode
                ),
                wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProduct?.currencyCode,
            promptAnswerList = promptAnswers
        )
    }

    /**
     * Both claimId and trxId must be non-null, because `!!` throws NullPointerException otherwise.
     * Prompt answers are always sent here as a PromptAnswerList, even when both values are null.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        return PostPayRequest(
            claimId = claimId!!,
            walletRequests = listOf(
                WalletRequest(
                    FundingPayload(
                        wallet.userPaymentSourceId,
                        pinToken,
                        googlePayToken,
                        techWalletPostalCode
                    ),
                    wallet.fundingProviderName
                )
            ),
            promptAnswerList = PromptAnswerList(
                orderNumber = orderNumber,
                odometer = vehicleOdometer
            ),
            currencyCode = postPayCurrencyCode,
            trxId = trxId!!
        )
    }

    /**
     * Only a SUCCESS approval leads to the network call. Any other status returns an error, using
     * the approval's message or the generic Google Pay failure text.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        val googlePayApproval = requestGooglePayApproval()
        return if (googlePayApproval.status == Status.SUCCESS) {
            makeP97PayAtPumpRequest()
        } else {
            Resource.error(
                googlePayApproval.message ?: getLocalizedString(R.string.p66_custom_google_pay_exception),
                null
            )
        }
    }

    /**
     * This applies the same approval gate as the pay-at-pump path, before the pay-inside call.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        val googlePayApproval = requestGooglePayApproval()
        return if (googlePayApproval.status == Status.SUCCESS) {
            makeP97PayInsideRequest()
        } else {
            Resource.error(
                googlePayApproval.message ?: getLocalizedString(R.string.p66_custom_google_pay_exception),
                null
            )
        }
    }

    /**
     * Start executing the google pay payment activity which accepts
     * the google wallet token
     */
    private fun executePaymentRequest() {
        // GooglePayUtils is queried twice. Card type support is set before the request JSON is
        // fetched and parsed, so whatever it changes in GooglePayUtils is in place for this
        // request.
        if (GooglePayUtils.getPaymentDataRequest().isPresent) {
            GooglePayUtils.setCardTypeSupport(
                wallet.supportedFundingPayload?.cardTypeSupport
            )
            val request = PaymentDataRequest.fromJson(
                GooglePayUtils.getPaymentDataRequest().get().toString()
            )
            if (request != null) {
                // If the client could not be created or the request JSON did not parse, nothing is
                // launched and an IllegalStateException is thrown so the caller can report the
                // failure.
                paymentsClient?.loadPaymentData(request)?.also {
                    // The sheet's result is delivered to this activity under request code 97. When
                    // this method is reached from requestGooglePayApproval, mActivity has already
                    // passed a SupportGooglePay type check, so it is non-null.
                    AutoResolveHelper.resolveTask(
                        it,
                        mActivity!!,
                        97
                    )
                } ?: throw IllegalStateException()
            } else throw IllegalStateException()
        } else throw IllegalStateException()
    }

    /**
     * The coroutine stays suspended until the registered callback or a launch failure resumes it.
     * Each call replaces the callback stored on the activity. The isActive checks stop a second
     * resume, which would throw, and skip resuming after cancellation.
     */
    private suspend fun requestGooglePayApproval(): Resource<Unit> {
        return suspendCancellableCoroutine { cont ->
            if (mActivity is SupportGooglePay) {
                (mActivity as SupportGooglePay).setGooglePayResponseCallback(
                    object : GooglePayResponseCallback {
                        override fun onSuccess(
                            googlePayToken: String?,
                            techWalletPostalCode: String?
                        ) {
                            // Both values are written before the coroutine resumes, so requests
                            // generated after approval carry the new token and postal code.
                            this@GooglePayPaymentProcessor.techWalletPostalCode =
                                techWalletPostalCode
                            this@GooglePayPaymentProcessor.googlePayToken = googlePayToken
                            if (cont.isActive) cont.resume(Resource.success(Unit))
                        }

                        // The errorMessage argument is ignored, and the caller always gets the
                        // fixed localized authentication-failure text.
                        override fun onError(errorMessage: String?) {
                            if (cont.isActive) cont.resume(
                                Resource.error(
                                    getLocalizedString(R.string.p66_custom_google_pay_fail_authentication),
                                    null
                                )
                            )
                        }
                    }
                )
                // Launches the payment sheet after the callback is set, so the result can reach it.
                try {
                    executePaymentRequest()
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is caught here, so this covers a missing request
                    // JSON, a failed parse and a null client.
                    if (cont.isActive) cont.resume(
                        Resource.error(
                            getLocalizedString(R.string.p66_custom_google_pay_exception),
                            null
                        )
                    )
                }
            } else {
                // A null activity, or one that does not implement SupportGooglePay, resumes
                // immediately with the authentication-failure message and no sheet is shown.
                cont.resume(
                    Resource.error(
                        getLocalizedString(R.string.p66_custom_google_pay_fail_authentication),
                        null
                    )
                )
            }
        }
    }
}
