/*
 * Wraps the Samsung Pay SDK for in-app payments. It builds partner info, queries the device
 * status, prepares the payment sheet amount box, parses the payment result JSON and produces a
 * wallet entry. Every status query builds partner info from the shared bundle and from the service
 * id held in wallet preferences. It then turns the SDK's listener callback into a suspend result.
 * Both status checks can write the boolean preference "samsung_pay_enabled_key".
 */
package com.p97.wallets.utils.samsungpay

import android.app.Application
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.p97.common.utils.Log
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.response.Payload
import com.p97.wallets.data.response.Wallet
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.koin.java.KoinJavaComponent

object SamsungPayUtils {

    /**
     * Resolved lazily from Koin on first use, so the Koin graph must be started before any partner
     * info is built.
     */
    private val walletsPrefsManager: WalletsPrefsManager by KoinJavaComponent.inject(WalletsPrefsManager::class.java)

    /**
     * Shared, mutable partner-data bundle that lives as long as this object, and every PartnerInfo
     * built here reuses this same instance.
     */
    val bundle = Bundle()

    fun getPartnerInfo(): PartnerInfo? {
        // The service type is added only while the bundle is empty, so repeated calls don't
        // rewrite it.
        if(bundle.isEmpty)
            bundle.putString(
                SpaySdk.PARTNER_SERVICE_TYPE,
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )
        // The service id is read from preferences on every call, so a changed id applies to the
        // next PartnerInfo.
        return PartnerInfo(walletsPrefsManager.samsungPayServiceId, bundle)
    }

    /**
     * Builds a USD amount box whose total is 0.0 with the text "Amount pending", whatever
     * isPayAtPump is.
     */
    fun makeAmountControl(isPayAtPump: Boolean): AmountBoxControl {
        val amountBoxControl = AmountBoxControl(
            "amountControlId",
            "USD"
        )
        // the fuel item is only added for pay-at-pump transactions
        if (isPayAtPump) {
            amountBoxControl.addItem(
                "amountFuelId",
                "FUEL",
                0.0,
                "Amount pending"
            )
        }
        amountBoxControl.setAmountTotal(
            0.0,
            "Amount pending"
        );
        return amountBoxControl
    }

    /**
     * Parses the Samsung Pay result JSON with Gson. On a parse exception it logs the message and
     * returns an instance with all fields null instead of throwing.
     */
    fun generateRequest(response: String): SamsungPaymentData{

        var goodiesResponse = SamsungPaymentData()
        try {
            goodiesResponse = Gson().fromJson(response, SamsungPaymentData::class.java)
        } catch (e: Exception) {
            Log.d("SamsungPayUtils", e.localizedMessage)
        }
        return goodiesResponse
    }

    /**
     * Stores whether Samsung Pay is usable under "samsung_pay_enabled_key". A status failure is
     * thrown out of getSamsungPayStatus, so in that case nothing is written.
     */
    suspend fun isSamsungPayPresent(app: Application) {
        SamsungPay(app.applicationContext, getPartnerInfo())
        val status: Int = getSamsungPayStatus(app).status
        // Only not-supported and temporarily-not-allowed count as absent, so SPAY_NOT_READY, for
        // example, still stores true.
        val activated = !(status == SpaySdk.SPAY_NOT_SUPPORTED || status == SpaySdk.SPAY_NOT_ALLOWED_TEMPORALLY)

        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val editor = preferences.edit()
        editor.putBoolean("samsung_pay_enabled_key", activated).apply()
    }

    /**
     * Returns true only for SPAY_READY. Every other status, and any thrown exception, gives false.
     */
    suspend fun isReadyToPay(app: Application): Boolean {
        try {
            val samsungPay = SamsungPay(app.applicationContext, getPartnerInfo())
            val spayStatus = getSamsungPayStatus(app)
            when (spayStatus.status) {
                SpaySdk.SPAY_READY -> {
                    return true
                }

                SpaySdk.SPAY_NOT_READY -> {
                    // A null bundle yields a null reason, and a bundle without EXTRA_ERROR_REASON
                    // yields 0.
                    val errorReason = spayStatus.bundle?.keySet()?.let {
                        if (it.contains(SpaySdk.EXTRA_ERROR_REASON)) {
                            spayStatus.bundle!!.get(
                                SpaySdk.EXTRA_ERROR_REASON
                            )
                        }
                        else {
                            0
                        }
                    }

                    // Either recovery call starts activation or opens the update page, yet the
                    // method still returns false, so readiness has to be checked again later.
                    if (errorReason == SpaySdk.ERROR_SPAY_SETUP_NOT_COMPLETED) {
                        samsungPay.activateSamsungPay()
                    }
                    else if (errorReason == SpaySdk.ERROR_SPAY_APP_NEED_TO_UPDATE) {
                        samsungPay.goToUpdatePage()
                    }
                    return false
                }

                else -> {
                    return false
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed status query, marks Samsung Pay disabled in
            // preferences before returning false.
            val preferences = PreferenceManager.getDefaultSharedPreferences(app)
            val editor = preferences.edit()
            editor.putBoolean("samsung_pay_enabled_key", false).apply()
            Log.d("SAMSUNG_PAY", "checkSamsungPayStatus onFail(): " + e.message)
            return false
        }
    }

    /**
     * Suspends until the StatusListener answers. onSuccess resumes with the status code and
     * bundle, and onFail resumes with an Exception whose message is the numeric error code.
     */
    private suspend fun getSamsungPayStatus(app: Application) = suspendCoroutine<SamsungPayStatus> { cont ->
        val samsungPay = SamsungPay(app.applicationContext, getPartnerInfo())
        samsungPay.getSamsungPayStatus(object : StatusListener {
            override fun onSuccess(status: Int, bundle: Bundle? ) {
                cont.resume(SamsungPayStatus(status, bundle))
            }

            override fun onFail(errorCode: Int, bundle: Bundle?) {
                cont.resumeWithException(Exception(errorCode.toString()))
            }
        })
    }

    /**
     * Builds the Samsung Pay wallet entry with fixed display and brand text, and stores the
     * payload as given, null included.
     */
    fun generateWallet(supportedFundingPayload: Payload?): Wallet {
        val wallet = Wallet()
        wallet.mainDisplayText = "Samsung Pay"
        wallet.brandName = "Samsung Pay"
        // Fixed id that is the same for every wallet this method returns.
        wallet.userPaymentSourceId = 2147483646
        wallet.supportedFundingPayload = supportedFundingPayload

        return wallet
    }

    /**
     * Pairs the raw SDK status code with its optional extras bundle.
     */
    data class SamsungPayStatus(val status: Int, val bundle: Bundle?)
}
