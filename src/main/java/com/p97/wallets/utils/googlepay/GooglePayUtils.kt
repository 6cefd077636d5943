package com.p97.wallets.utils.googlepay

import android.app.Activity
import android.app.Application
import androidx.preference.PreferenceManager
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.p97.common.utils.Log
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet as P97Wallet
import java.util.Optional
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * Google Pay request building and readiness, from the wallets config (gateway, merchant) and the
 * card networks the "google_pay" funding supports.
 */
object GooglePayUtils {

    private val config: WalletsConfig by KoinJavaComponent.inject(WalletsConfig::class.java)

    /**
     * Card networks of the "google_pay" funding; null means the default networks.
     */
    @JvmField
    var cardTypeSupport: List<String>? = null

    private val defaultCardNetworks = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")

    fun setCardTypeSupport(cardTypes: List<String>?) {
        cardTypeSupport = cardTypes
    }

    /**
     * Production only for the production environment; every other one uses the test environment.
     */
    fun getCurrentEnvironment(): Int =
        if (config.environment.equals("Production", true)) WalletConstants.ENVIRONMENT_PRODUCTION
        else WalletConstants.ENVIRONMENT_TEST

    fun createPaymentsClient(activity: Activity?, environment: Int): PaymentsClient? {
        activity ?: return null
        return Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder().setEnvironment(environment).build()
        )
    }

    private fun baseCardPaymentMethod(): JSONObject = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(config.googlePayAuthMethod.split(",").map { it.trim() }))
                .put("allowedCardNetworks", JSONArray(cardTypeSupport?.map { it.uppercase() } ?: defaultCardNetworks))
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", JSONObject().put("format", "MIN"))
        )

    private fun baseRequest(): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    /**
     * The full payment request: the card method with its tokenization (the configured gateway and
     * merchant) and the merchant info. Empty when it can't be built.
     */
    fun getPaymentDataRequest(): Optional<JSONObject> {
        return try {
            val cardPaymentMethod = baseCardPaymentMethod().put(
                "tokenizationSpecification", JSONObject()
                    .put("type", config.googlePayGatewayType)
                    .put(
                        "parameters", JSONObject()
                            .put("gateway", config.googlePayGateway)
                            .put("gatewayMerchantId", config.googlePayMerchantId ?: "")
                    )
            )
            Optional.of(
                baseRequest()
                    .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
                    .put("transactionInfo", JSONObject().put("totalPriceStatus", "NOT_CURRENTLY_KNOWN").put("currencyCode", "USD"))
                    .put("merchantInfo", JSONObject().put("merchantName", config.googlePayMerchantInfo))
            )
        } catch (e: Exception) {
            Log.error(e)
            Optional.empty()
        }
    }

    /**
     * Asks Google Pay whether it can pay and stores the answer under the Google Pay preference;
     * any failure counts as not ready.
     */
    suspend fun isReadyToPay(app: Application): Boolean {
        val ready = try {
            val client = Wallet.getPaymentsClient(
                app.applicationContext,
                Wallet.WalletOptions.Builder().setEnvironment(getCurrentEnvironment()).build()
            )
            val request = IsReadyToPayRequest.fromJson(
                baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())).toString()
            )
            suspendCoroutine { cont ->
                // answered on the thread that completes the task, so a caller blocking the main thread still gets it
                client.isReadyToPay(request).addOnCompleteListener(Runnable::run) { task ->
                    cont.resume(task.isSuccessful && task.result == true)
                }
            }
        } catch (e: Exception) {
            Log.error(e)
            false
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(WalletsPrefsManager.GOOGLE_PAY_ENABLED_KEY, ready).apply()
        return ready
    }

    /**
     * The one wallet that stands for Google Pay in the funding list.
     */
    fun generateGooglePayWallet(funding: SupportedFunding): P97Wallet {
        val wallet = P97Wallet()
        wallet.mainDisplayText = "Google Pay"
        wallet.brandName = "Google Pay"
        // Fixed id next to Samsung Pay's, apart from real payment source ids.
        wallet.userPaymentSourceId = 2147483645
        wallet.supportedFundingPayload = funding.payload
        return wallet
    }
}
