/*
 * Handles card encryption for the Apply&Buy v5 flow and Braintree wallet onboarding for PayPal and
 * Venmo. initBraintreeClients must run first: it builds one BraintreeClient, with a token provider
 * that wraps this repository, and creates the Venmo, PayPal and data-collector clients on top of
 * it. provisionPayPal and provisionVenmo collect device data and start tokenization, and the
 * activity receives the result as listener. onPayPalSuccess and onVenmoSuccess register a
 * resulting nonce with the backend and report the outcome through braintreeRegistrationEvent.
 */
package com.p97.wallets.data

import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoRequest
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.RSA
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.response.ClientTokenResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.inject
import javax.net.ssl.SSLException

class WalletsRepository : BaseRepository(){

    /**
     * These clients stay null until initBraintreeClients runs, so the ?. calls elsewhere do
     * nothing before then.
     */
    private var braintreeClient: BraintreeClient? = null
    private var venmoClient: VenmoClient? = null
    private var payPalClient: PayPalClient? = null
    var dataCollector: DataCollector? = null
    private val config: WalletsConfig by inject()
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)
    /**
     * Emits true when a wallet registration succeeds and false otherwise; postValue lets
     * background coroutines publish to it.
     */
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent

    /**
     * Normalizes the card number, optionally adds the Apply&Buy prefix, and expands the expiry. It
     * then builds a JSON object and RSA-encrypts it with OAEP padding, returning the encrypted
     * string.
     */
    private fun applyAndBuyV5EncryptCardData(
        cardData: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean
    ): String {
        // remove spaces and dashes if any
        var cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        if (prependApplyAndByCardNumber){
            cardNumber = prependApplyAndBuyCardNumber(cardNumber)
        }
        // remove "/" if any, then put "20" in front of the two-digit year: MMYY -> MM20YY
        val expDate = if (cardData.expDate.isNotBlank()){
            val expDateTrimmed = cardData.expDate.replace("/", "").trim()
            // Needs at least two characters once "/" is removed, or substring throws. Example:
            // "12/27" becomes "1227", giving month "12" and year "27", so expDate is "122027".
            val month = expDateTrimmed.substring(0, 2)
            val year = expDateTrimmed.substring(2)
            month + "20" + year
        } else {
            ""
        }

        val jsonObject = JSONObject().apply {
            put("pan", cardNumber)
            put("expDate", expDate)
            // pan and expDate are always written, and expDate may be empty. cvv and zipCode are
            // left out entirely when empty.
            if (cardData.cvv.isNotEmpty())
                put("cvv", cardData.cvv)

            if (cardData.zipCode.isNotEmpty())
                put("zipCode", cardData.zipCode)
        }

        // The key string's bytes are Base64-encoded here before being passed as encodedKey.
        return RSA.v5Encrypt(
            data = jsonObject.toString(),
            encodedKey = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT),
            keyNonce = false,
            rsaAlgorithm = "RSA/ECB/OAEPPadding"
        )
    }

    /**
     * Prepends the Apply&Buy prefix: "707101" for 12-digit card numbers, "70003800" otherwise.
     */
    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // A 12-digit number gets the 6-digit prefix and becomes 18 digits. Any other length gets
        // the 8-digit prefix, so a 16-digit number becomes 24 digits.
        return if (cardNum.length == 12) "707101$cardNum" else "70003800$cardNum"
    }

    fun isWalletGroupingEnabled(): Boolean? {
         return config.isWalletGroupingEnabled
    }

    /**
     * Collects device data and registers the PayPal nonce as a digital wallet.
     */
    fun onPayPalSuccess(nonce: String, deviceId: String){

        // Does nothing if initBraintreeClients has not run. If device-data collection fails, no
        // request is sent and no event is posted, so observers hear nothing.
        dataCollector?.collectDeviceData(application) { deviceData, error ->
            if (error == null) {
                val request = RegisterDigitalWalletRequest(
                    "token",
                    deviceId,
                    "PayPal",
                    "DIGITAL_WALLET",
                    "PayPal",
                    BraintreeCardData(nonce),
                    BraintreeProviderData(deviceData!!),
                    kountSDKManager.sessionId
                )

                // registerBraintreeWallet suspends, so it is launched in a coroutine from inside
                // this non-suspending callback.
                GlobalScope.launch {
                    registerBraintreeWallet(request)
                }
            }
        }
    }

    /**
     * Collects device data and registers the Venmo nonce as a digital wallet.
     */
    fun onVenmoSuccess(nonce: String, deviceId: String){

        dataCollector?.collectDeviceData(application) { deviceData, error ->
            if (error == null) {
                // Same request shape as the PayPal path, with "Venmo" in place of "PayPal".
                val request = RegisterDigitalWalletRequest(
                    "token",
                    deviceId,
                    "Venmo",
                    "DIGITAL_WALLET",
                    "Venmo",
                    BraintreeCardData(nonce),
                    BraintreeProviderData(deviceData!!),
                    kountSDKManager.sessionId
                )

                GlobalScope.launch {
                    registerBraintreeWallet(request)
                }
            }
        }
    }

    private suspend fun registerBraintreeWallet(request: RegisterDigitalWalletRequest){
        val result = callWithErrorHandling {
            apiServices.registerBraintreePayment(request)
        }
        // Any status other than SUCCESS posts false.
        if (result.status === Status.SUCCESS)
            postBraintreeRegistration(true)
        else
            postBraintreeRegistration(false)
    }

    private fun postBraintreeRegistration(value: Boolean){
        _braintreeRegistrationEvent.postValue(value)
    }

    @Throws(SSLException::class)
    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        // Order matters: the Venmo, PayPal and data-collector clients are all built from
        // braintreeClient with !!, so it must be assigned first.
        braintreeClient = BraintreeClient(application, ExampleClientTokenProvider(this))

        venmoClient = VenmoClient(fragmentActivity, braintreeClient!!)
        payPalClient = PayPalClient(fragmentActivity, braintreeClient!!)
        dataCollector = DataCollector(braintreeClient!!)
    }

    /**
     * Hands the token to the callback and also returns the full Resource to the caller. On
     * success, clientToken is asserted non-null.
     */
    suspend fun loadBraintreeClientToken(callback: ClientTokenCallback): Resource<ClientTokenResponse> {
        val result = callWithErrorHandling {
            apiServices.loadBraintreeClientToken()
        }

        if (result.isNotNullAndSuccess())
            callback.onSuccess(result.data?.clientToken!!)
        else
            callback.onFailure(java.lang.Exception("!!!TODO!!!"))

        return result
    }

    /**
     * Collects device data, then starts the PayPal flow: a vault request when vaulting is
     * configured, otherwise a checkout request. The result is delivered to the activity,
     * which must implement PayPalListener.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity){

        // For vault flows: use PayPalVaultRequest
        // For payment flows: use PayPalCheckoutRequest

        payPalClient?.setListener(fragmentActivity as PayPalListener)

        // deviceData and error are ignored here, so the PayPal flow starts even if collection
        // fails.
        dataCollector?.collectDeviceData(fragmentActivity) { deviceData, error ->
            if (config.shouldVaultPayPal) {

                val requestVault = PayPalVaultRequest()
                requestVault.billingAgreementDescription = localized(R.string.network_trouble_label)

                payPalClient?.tokenizePayPalAccount(fragmentActivity, requestVault)

            } else {

                // The checkout path uses a fixed amount of "1.00" in USD with the "authorize"
                // intent.
                val requestCheckout = PayPalCheckoutRequest("1.00")
                requestCheckout.landingPageType = "login"
                requestCheckout.currencyCode = "USD"
                requestCheckout.intent = "authorize"

                payPalClient?.tokenizePayPalAccount(fragmentActivity, requestCheckout)
            }
        }
    }

    /**
     * Collects device data, then starts the Venmo flow without vaulting. The result is
     * delivered to the activity, which must implement VenmoListener.
     */
    fun provisionVenmo(fragmentActivity: FragmentActivity){

        // Throws ClassCastException if the activity does not implement VenmoListener.
        venmoClient?.setListener(fragmentActivity as VenmoListener)

        // The request is built once, outside the callback, and reused when tokenization starts.
        val request = VenmoRequest(2)
        request.setShouldVault(false)

        // Tokenization runs whether or not device-data collection succeeded.
        dataCollector?.collectDeviceData(fragmentActivity) { deviceData, error ->
            venmoClient?.tokenizeVenmoAccount(fragmentActivity, request)
        }
    }
}
