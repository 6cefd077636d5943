/*
 * Manages wallet and payment-card data for the app: it lists, registers, renames and deletes
 * payment sources through WalletModuleApiServices, and drives the Braintree PayPal/Venmo and
 * VisaCheckoutSdk flows. Most card registrations first fetch an RSA public key, encrypt a card
 * JSON with OAEP padding and post it with the Kount session id. After a successful registration
 * the wallet list is read with getWallets(true), and when it has no supported wallet the new card
 * becomes the preferred wallet. getWallets keeps the list in the base repository cache under
 * KEY_WALLETS_CACHE, and populateCardsWithNeededData fills each wallet with provider data and
 * saved nicknames. Braintree flows need initBraintreeClients first; their outcomes arrive through
 * callbacks and the braintreeRegistrationEvent LiveData.
 */
package com.p97.wallets.data

import android.app.Activity
import android.app.Application
import android.util.Base64
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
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
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.common.utils.convertToFormat
import com.p97.common.utils.getFromPreferences
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.CapstoneFleetPromptData
import com.p97.wallets.data.request.CapstoneFleetProviderData
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.RegisterCapstoneFleetCardRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5AddWalletRequest
import com.p97.wallets.data.request.V5UpdateNicknameRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.V5WalletUnregisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.BimAuthenticateResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CapstoneFleetCardRegisterResponse
import com.p97.wallets.data.response.ClientTokenResponse
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PaymentCard
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.V5WalletAddResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.data.response.ZiplineAuthResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import javax.crypto.Cipher
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repository shared by the wallet screens. savedCardNameDao supplies the locally stored card
 * nicknames, prefsManager receives the isPassRequired flag after each full wallet reload, and
 * config supplies the device id, environment, Visa checkout settings, loyalty program id and
 * PayPal vault flag. KoinComponent is what lets apiServices be injected below.
 */
class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig
) : BaseRepository(application), KoinComponent {

    /**
     * KEY_WALLETS_CACHE names the base repository cache slot for the wallet list.
     * WALLETS_CACHE_KEY and the literal used in deleteCard hold the same string, so all three
     * address one entry.
     */
    companion object {
        private const val BODY_ECD = "ecd"
        private const val BODY_EXPIRE = "expire"
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        private const val WALLETS_CACHE_KEY = "wallets_cache_key"
        // Cache keys
        private const val KEY_WALLETS_CACHE: String = "wallets_cache_key"
        // Wallet providers
        internal const val WALLET_PROVIDER_GOOGLEPAY: String = "google_pay"
        /**
         * Both provider constants are compared with SupportedFunding.fundingProviderName in
         * populateCardsWithNeededData to decide which fundings get a generated wallet.
         */
        internal const val WALLET_PROVIDER_SAMSUNGPAY: String = "samsung_pay"
    }

    /**
     * The Braintree clients stay null until initBraintreeClients creates them. The PayPal, Venmo
     * and device-data paths reach them only through safe calls, so before that call those paths do
     * nothing.
     */
    private var braintreeClient: BraintreeClient? = null
    var dataCollector: DataCollector? = null
    private var payPalClient: PayPalClient? = null
    private var venmoClient: VenmoClient? = null
    /**
     * Set by the session's onReady callback in tryInitVisaCheckout. It is reset to null by
     * finishVisaCheckout after each initializeVisaCheckout run.
     */
    var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    /**
     * Resolved lazily through Koin on first access, so the module providing
     * WalletModuleApiServices must be loaded before any network method runs.
     */
    val apiServices: WalletModuleApiServices by inject()

    /**
     * These four stay empty until initializeVisaCheckout copies them from config.
     * visaCheckoutProfile reads them every time it is built, so that copy must happen before a
     * session is initialised.
     */
    private var visaCheckoutEnvironment: String = ""
    private var visaCheckoutApiKey: String = ""
    private var visaCheckoutProfileName: String = ""
    private var visaCheckoutDisplayName: String = ""

    /**
     * Its sessionId is attached to every registration request built in this class, for card,
     * fleet, prepaid, Visa checkout and Braintree wallets alike.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    /**
     * These are the loading, result and error streams fed by getPendingRewards. postValue is used,
     * so they can be written from any coroutine thread, and each call posts to only one of result
     * or error.
     */
    val pendingRewardsResponseLoading = SingleLiveEvent<Any>()
    private val _pendingRewardsResponseError = MutableLiveData<String>()
    val pendingRewardsResponseError: LiveData<String> = _pendingRewardsResponseError
    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse>()
    val pendingRewardsResponse: LiveData<PendingRewardsResponse> = _pendingRewardsResponse
    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * getPendingRewards is not involved here: registerBraintreeWallet posts true or false into
     * this event, which is how observers learn the outcome of onPayPalSuccess and onVenmoSuccess.
     */
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent

    /**
     * Runs the device-side payment readiness checks after each successful wallet fetch in
     * requestWallets. The Samsung Pay check comes first, then the Google Pay card-type list is
     * taken from the server fundings before the Google Pay readiness call.
     */
    private suspend fun isReadyToPay(wallets: List<SupportedFunding>) {
        try {
            // Any exception from this check is caught and samsung_pay_enabled_key is written as
            // false. A failed check therefore never stops the Google Pay part below.
            SamsungPayUtils.isSamsungPayPresent(application)
        } catch (e: Exception) {
            // Samsung Pay check failed, so mark it as unavailable
            PreferenceManager.getDefaultSharedPreferences(application).edit {
                putBoolean("samsung_pay_enabled_key", false)
                Log.d("SAMSUNG_PAY", "checkSamsungPayStatus - failed")
            }
        }
        // The list comes from the first funding whose provider is google_pay. It becomes null when
        // there is none, and it is assigned before GooglePayUtils.isReadyToPay runs.
        GooglePayUtils.cardTypeSupport = wallets
            .firstOrNull { it.fundingProviderName == "google_pay" }
            ?.payload?.cardTypeSupport
        GooglePayUtils.isReadyToPay(application)
    }

    /**
     * Starts the add card flow.
     *
     * Gets the public key, then registers the card as a p97token, a p97Fleet or a regular card.
     *
     */
    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse?> {
        // startAddCardFlowResult makes the public-key request with this repository and the card
        // type. A failed result, or one without data, ends the flow with its message and no card
        // request is sent.
        val walletPublicKeyResponse = callWithErrorHandling {
            startAddCardFlowResult(this, cardType)
        }
        if (walletPublicKeyResponse.status == Status.SUCCESS && walletPublicKeyResponse.data != null) {
            // "p97Fleet" goes to the fleet register with the configured device id, "p97token" to
            // the v5 register in addCardWorldPay, and any other type to the TNS register. Each
            // path then sets a preferred wallet when no supported wallet exists yet.
            return when (cardType) {
                "p97Fleet" -> {
                    val encryp = encryptFleetCard(walletPublicKeyResponse.data!!.publicKey, cardData)
                    addFleetCard(
                        RegisterFleetCardRequest(
                            deviceId = config.deviceId,
                            encBlock = EncryptionBlock(encryp),
                            kountSessionId = kountSDKManager.sessionId
                        )
                    )
                }
                "p97token" -> {
                    addCardWorldPay(
                        handleKeyAndBuildWorldPayRequest(cardData, walletPublicKeyResponse.data!!.publicKey)
                    )
                }
                else -> addCard(
                    handleKeyAndBuildRequest(cardData, walletPublicKeyResponse.data!!.publicKey)
                )
            }
        } else {
            return Resource.error(walletPublicKeyResponse.message, null)
        }
    }

    /**
     * Builds the v5 register request for "p97token" cards. Spaces and dashes are stripped from the
     * PAN. The expiry's last two digits are widened to a four-digit year, and the whole card JSON
     * is encrypted into the encryption block.
     */
    private fun handleKeyAndBuildWorldPayRequest(cardData: CardData, publicKey: String): V5WalletRegisterRequest {
        val cardNumber = cardData.cardNumber
            .replace(" ", "").replace("-", "").trim()
        // This value is sent when no expiry was entered.
        var expDate =  "122099"
        if (cardData.expDate.isNotBlank()) {
            // For example, "1225" gives takeLast(2) = "25", so it becomes "12" + "2025" =
            // "122025".
            expDate = ("20" + cardData.expDate.takeLast(2)).let { it2 ->
                cardData.expDate.dropLast(2) + it2
            }
        }
        // The JSON is built with string templates, so values are inserted exactly as given, and
        // cvv and zipCode are present even when empty.
        val cardDataJson = "{\"pan\":\"$cardNumber\"," +
                "\"cvv\":\"${cardData.cvv}\"," +
                "\"expDate\":\"$expDate\"," +
                "\"zipCode\":\"${cardData.zipCode}\"}"
        // This uses v5Encrypt from this class, which Base64-decodes the key itself. It is not
        // RSA.encrypt.
        val encrypt = v5Encrypt(
            cardDataJson,
            publicKey,
            urlEncoded = false,
            method = "RSA/ECB/OAEPPadding"
        )

        // Only the encryption block and the Kount session id carry data; the three positional
        // arguments before them are passed as an empty string and nulls.
        return V5WalletRegisterRequest(
            "",
            null,
            null,
            EncryptionBlock(encrypt),
            kountSessionId = kountSDKManager.sessionId
        )
    }

    /**
     * Encrypts text with an RSA public key. The key string is Base64 DER, the transformation is
     * chosen by method, and the result is returned as single-line Base64, URL-encoded if asked.
     * Every caller in this class passes "RSA/ECB/OAEPPadding" and urlEncoded = false.
     */
    fun v5Encrypt(text: String, encodedPublicKey: String?, urlEncoded: Boolean, method: String?): String {
        return try {
            val keyFactory = KeyFactory.getInstance("RSA")
            // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure. Anything else
            // makes generatePublic throw, which ends in the catch below.
            val keySpec = X509EncodedKeySpec(
                Base64.decode(encodedPublicKey, Base64.DEFAULT))
            val publicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val cipherText = cipher.doFinal(text.toByteArray())
            // Base64.DEFAULT wraps its output with line breaks every 76 characters. The CR and LF
            // characters are removed so the ciphertext fits in one JSON string value.
            val encrypted = Base64.encode(cipherText, Base64.DEFAULT).toString(Charsets.UTF_8)
            val replace = Regex("(\\r|\\n)").replace(encrypted, "")

            // With URL encoding, characters such as "+", "/" and "=" of the Base64 text become
            // percent escapes.
            if (urlEncoded) {
                URLEncoder.encode(replace, "utf-8")
            } else {
                replace
            }
        } catch (e: Exception) {
            Log.error(e)
            ""
        }
    }

    /**
     * Handles the public key and returns a [TnsRegisterRequest].
     *
     */
    private fun handleKeyAndBuildRequest(cardData: CardData, publicKey: String): TnsRegisterRequest {
        // Spaces and dashes are stripped from the number, so "4111 1111-1111 1111" becomes
        // "4111111111111111". An expiry of "12/25" becomes "1225", and a blank expiry becomes
        // "1299".
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        val expDate = if (cardData.expDate.isNotBlank()) {
            cardData.expDate.replace("/", "").trim()
        } else "1299"
        // Only the PAN is encrypted here. cvv, expiry, BIN, last four digits and zip code are
        // passed to TnsRegisterRequest as plain values.
        val encrypt = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")

        // For "4111111111111111", bin is "411111" and ccLast4 is "1111". The number needs at least
        // six digits, because substring(0, 6) throws on shorter input.
        val bin = cardNumber.substring(0, 6)
        val ccLast4 = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        return TnsRegisterRequest(
            cardData.cvv,
            encrypt,
            expDate,
            bin,
            ccLast4,
            null,
            null,
            null,
            null,
            null,
            cardData.zipCode,
            kountSDKManager.sessionId
        )

    }

    // ---- from WalletsRepository.2.kt ----

    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse?> {
        // Posts the TNS registration. Only on success does it check whether the user already has a
        // supported wallet, and it tags a new preferred card with the provider name "tns_cof".
        val tnsRegisterResponse =
            callWithErrorHandling { apiServices.postTnsRegister(request = requestBody) }

        if (tnsRegisterResponse.status != Status.SUCCESS) {
            return tnsRegisterResponse
        }

        // getWallets(true) reuses the cached wallet list when one exists. A null list counts as
        // having no supported wallet.
        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return tnsRegisterResponse
        }

        // A response without userPaymentSourceId is returned unchanged with no preference set. The
        // result of setPreferredWallet is not checked, so the registration response is returned in
        // every case.
        val userPaymentSourceId = tnsRegisterResponse.data?.userPaymentSourceId ?: return tnsRegisterResponse
        setPreferredWallet(userPaymentSourceId, "tns_cof")

        return tnsRegisterResponse
    }

    /**
     * Same sequence as addCard, but it posts the v5 register request. A first card is still marked
     * preferred under "tns_cof".
     */
    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse?> {
        val register = callWithErrorHandling { apiServices.postWoldpayRegister(requestBody) }

        if (register.status != Status.SUCCESS) {
            return register
        }

        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return register
        }

        val userPaymentSourceId = register.data?.userPaymentSourceId ?: return register
        setPreferredWallet(userPaymentSourceId, "tns_cof")

        return register
    }

    /**
     * Same sequence as addCard for fleet cards. A first card becomes preferred under the provider
     * name "p97Fleet".
     */
    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse?> {
        val fleetCardResponse =
            callWithErrorHandling { apiServices.registerFleetCard(requestBody) }

        if (fleetCardResponse.status != Status.SUCCESS) {
            return fleetCardResponse
        }

        val hasWallet = getWallets(true).data?.hasSupportedWallets()
        if (hasWallet == true) {
            return fleetCardResponse
        }

        val userPaymentSourceId = fleetCardResponse.data?.userPaymentSourceId ?: return fleetCardResponse
        setPreferredWallet(userPaymentSourceId, "p97Fleet")

        return fleetCardResponse
    }

    /**
     * Deletes a funding source. On success it clears the preference if it pointed at this card,
     * then rebuilds the wallet cache, and the delete response is returned whatever those follow-up
     * calls yield.
     */
    suspend fun deleteCard(paymentSourceId: Int): Resource<EmptyRequestResult?> {
        val deleteCardResponse = callWithErrorHandling {
            apiServices.deleteFunding(
                paymentSourceId
            )
        }

        if (deleteCardResponse.status != Status.SUCCESS) {
            return deleteCardResponse
        }

        // The preference is cleared only when the stored preferred id equals paymentSourceId. Its
        // Resource, which is ERROR when the ids differ, is ignored here.
        clearPreferredWallet(paymentSourceId)
        // This literal is the same key as KEY_WALLETS_CACHE, so the cached wallet list is dropped
        // before the reload.
        cleanCacheEntry("wallets_cache_key")
        // The reload runs with notReloadIfExist = false, which also refreshes
        // prefsManager.isPassRequired. The returned list is discarded but stays cached.
        getWallets()

        return deleteCardResponse
    }

    // ---- from WalletsRepository.3.kt ----

    suspend fun v5DeleteCard(paymentSourceId: Int): Resource<EmptyRequestResult> {
        // Unlike deleteCard, this leaves the preferred wallet untouched and reloads the list only
        // when the unregister succeeded.
        val res = callWithErrorHandling {
            apiServices.v5UnregisterWallet(V5WalletUnregisterRequest(paymentSourceId))
        }

        if (res.status == Status.SUCCESS) {
            getWallets()
        }

        return res
    }

    /**
     * Turns the server's slash-delimited patterns into plain regex strings. For a pattern "/^4/"
     * the delimiters are stripped to "^4" and then ".*$" is appended, giving "^4.*$". A format
     * "/(\d{1,4})/g" loses its slashes and trailing g and becomes "(\d{1,4})".
     */
    suspend fun getSupportedCoFCardTypes(): Resource<SupportedCoFCardsResponse> {
        var res = callWithErrorHandling { apiServices.supportedCoFCards() }

        if (res.status == Status.SUCCESS) {
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.cardTypes?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                type.pattern = type.pattern + ".*$"
            }
            // The result is rewrapped with Resource.success, so the returned Resource carries only
            // status and data of the edited list.
            res = Resource.success(res.data)
        }

        return res
    }

    /**
     * A fixed single card type is used here with no server call: 16 digits, no Luhn check and a
     * 3-digit CVV. After the same stripping, the pattern "/^/" becomes "^.*$", which matches every
     * input, and the format becomes "(\d{1,4})". The status check always passes, since the
     * Resource is built as SUCCESS.
     */
    suspend fun getSupportedFleetCardTypes(): Resource<SupportedCoFCardsResponse> {
        var res = Resource(
            Status.SUCCESS,
            SupportedCoFCardsResponse(listOf(
                CoFPaymentCard(
                    pattern = "/^/",
                    format = "/(\\d{1,4})/g",
                    length = arrayOf(16),
                    luhn = false,
                    cvvLength = 3
                ))),
            ""
        )

        if (res.status == Status.SUCCESS) {
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.cardTypes?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                type.pattern = type.pattern + ".*$"
            }
            res = Resource.success(res.data)
        }

        return res
    }

    /**
     * Same stripping as getSupportedCoFCardTypes, applied to a plain list. The edited items are
     * collected into a new list for the success Resource, and a success with null data yields an
     * empty list.
     */
    suspend fun getSupportedCardTypes(): Resource<List<PaymentCard>> {
        var res = callWithErrorHandling { apiServices.supportedCards() }

        if (res.status == Status.SUCCESS) {
            val result = mutableListOf<PaymentCard>()
            // Strip the /.../ delimiters so the values can be used as plain regular expressions
            res.data?.forEach { type ->
                type.pattern = type.pattern.replace("/([^/]*)/".toRegex(), "$1")
                type.format = type.format.replace("/([^/]*)/g?".toRegex(), "$1")
                type.pattern = type.pattern + ".*$"
                result.add(type)
            }
            res = Resource.success(result)
        }

        return res
    }

    /**
     * A failed fetch is returned as is. On success the readiness checks run when the data has
     * wallets, and then the list is enriched before it is handed to the cache in getWallets.
     */
    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val res = callWithErrorHandling { apiServices.getWallets() }

        if (res.status != Status.SUCCESS) {
            return res
        }

        res.data?.wallets?.let {
            isReadyToPay(it)
        }

        return populateCardsWithNeededData(res)
    }

    // ---- from WalletsRepository.4.kt ----
    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        // A non-empty name is sent as the new nickname and an empty name clears it. In both
        // branches, a null from getApiErrorString is treated as success, and any other value
        // becomes the error message.
        try {
            return if (name.isNotEmpty()) {
                val response = UpdateNicknameRequest(name)
                val result = apiServices.updateNickname(paymentSourceId, response)
                val ret = getApiErrorString(result)
                if (ret == null) {
                    Resource.success(result)
                } else {
                    Resource.error(ret, null)
                }
            } else {
                // An empty name removes the nickname
                val result = apiServices.clearNickname(paymentSourceId)
                val ret = getApiErrorString(result)
                if (ret == null) {
                    Resource.success(result)
                } else {
                    Resource.error(ret, null)
                }
            }
        } catch (ignore: Exception) {
        }

        // Reached only when one of the calls above threw. The exception is dropped and the
        // localized network_trouble_label text is returned as the error.
        return Resource.error(R.string.network_trouble_label.localized(), null)
    }

    /**
     * Unlike updateCardNameRequest, an empty nickname is sent as it is, not turned into a clear
     * call. Exceptions end in the same localized network-trouble error.
     */
    suspend fun v5UpdateCardNameRequest(paymentSourceId: Int, nickname: String): Resource<EmptyRequestResult> {
        val request = V5UpdateNicknameRequest(
            payment_source_id = paymentSourceId,
            nickname = nickname
        )
        try {
            val result = apiServices.v5UpdateNickname(request)
            val ret = getApiErrorString(result)
            if (ret == null) {
                return Resource.success(result)
            } else {
                return Resource.error(ret, null)
            }
        } catch (ignore: Exception) {
        }
        return Resource.error(R.string.network_trouble_label.localized(), null)
    }

    /**
     * With notReloadIfExist false, the cache entry is dropped first, so requestWallets always
     * runs. With true, a cached list is returned if present.
     */
    suspend fun getWallets(notReloadIfExist: Boolean = false): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        if (!notReloadIfExist) {
            cleanCacheEntry(KEY_WALLETS_CACHE)
        }
        // cached from the base repository receives requestWallets as the loader for
        // KEY_WALLETS_CACHE.
        val resource = cached(KEY_WALLETS_CACHE) {
            requestWallets()
        }
        // A non-success result is removed from the cache so the next call fetches again instead of
        // reusing the failure.
        if (resource.status != Status.SUCCESS) {
            cleanCacheEntry(KEY_WALLETS_CACHE)
        }

        // isPassRequired is written only on forced reloads. It becomes false when the data is null
        // or has no supported wallet.
        if (!notReloadIfExist) {
            prefsManager.isPassRequired = resource.data?.hasSupportedWallets() ?: false
        }
        return resource
    }

    /**
     * Reads whatever getWallets left under KEY_WALLETS_CACHE without calling requestWallets.
     */
    suspend fun getCachedWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse>? {
        return getCached(KEY_WALLETS_CACHE)
    }

    /**
     * Fills every wallet inside each funding with data held only at funding level, plus its saved
     * nickname. It replaces the wallets of enabled Google Pay and Samsung Pay fundings with
     * generated ones and orders multi-wallet fundings by order. The fundings are edited in place.
     */
    private suspend fun populateCardsWithNeededData(value: Resource<SupportedFundingsWithTenantExtensionsResponse>): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val wallets = value.copy()
        // The launched job is joined before returning, so the caller always receives the list
        // after all edits. The DAO read runs inside that job.
        GlobalScope.launch {
            // The nicknames are read once for the whole list. When this is null, every wallet's
            // cardName becomes null.
            val savedCardsNames = savedCardNameDao.getCardNamesSync()
            wallets.data?.wallets?.forEach { funding ->
                val providerName = funding.fundingProviderName
                // When the stored GooglePayEnabled preference is on, the funding's server wallets
                // are replaced by exactly one wallet generated from the funding. The Samsung Pay
                // branch below does the same from its payload.
                if (providerName == WALLET_PROVIDER_GOOGLEPAY
                    && application.getFromPreferences(GooglePayEnabled)
                ) {
                    funding.wallets.clear()
                    funding.wallets.add(GooglePayUtils.generateGooglePayWallet(funding))
                }
                if (providerName == WALLET_PROVIDER_SAMSUNGPAY
                    && application.getFromPreferences(SamsungPayEnabled)
                ) {
                    funding.wallets.clear()
                    funding.wallets.add(SamsungPayUtils.generateWallet(funding.payload))
                }
                // These copies let a Wallet be used without its parent funding. terminalSupport is
                // copied into a new list for each wallet.
                funding.wallets.forEach { wallet ->
                    wallet.fundingProviderName = providerName
                    wallet.pinRequired = funding.pinRequired
                    wallet.terminalSupport = funding.terminalSupport.toMutableList()
                    // Nicknames are stored with string ids, so the Int id is converted before
                    // comparing. For example, the id 42 matches the entry "42".
                    val savedCard =
                        savedCardsNames?.find { item -> item.paymentSourceId == wallet.userPaymentSourceId.toString() }
                    wallet.cardName = savedCard?.cardName
                    wallet.supportedFundingPayload = funding.payload
                }
                // Sorting is skipped for a single wallet, which has nothing to order.
                if (funding.wallets.size > 1) {
                    funding.wallets.sortBy { it.order }
                }
            }
        }.join()
        return wallets
    }

    /**
     * Returns the first wallet across fundings whose userPaymentSourceId matches. If none matches
     * and getFirstIfNotFound is set, it returns the first wallet of the supported fundings, taken
     * in their natural sort order with each funding's wallets ordered by order. Otherwise it
     * returns null, and an empty fundings list also gives null.
     */
    fun getWalletById(
        paymentSourceId: Int?,
        fundings: List<SupportedFunding>,
        getFirstIfNotFound: Boolean = false
    ): Wallet? {
        for (funding in fundings) {
            funding.wallets.find { it.userPaymentSourceId == paymentSourceId }
                ?.let { return@getWalletById it }
        }
        if (getFirstIfNotFound) {
            val wallets = mutableListOf<Wallet>()
            // fundings.sorted() relies on SupportedFunding's own comparison, and only fundings
            // with isSupported contribute wallets.
            for (funding in fundings.sorted().filter { it.isSupported }) {
                wallets += funding.wallets.sortedBy { it.order }
            }
            return wallets.firstOrNull()
        }
        return null
    }

    /**
     * Same id search as getWalletById. The fallback is left to getFirstSupportedWallet of the
     * response instead of sorting here.
     */
    fun getWalletByIdWithGrouping(
        paymentSourceId: Int?,
        fundingsTenant: SupportedFundingsWithTenantExtensionsResponse,
        getFirstIfNotFound: Boolean = false
    ): Wallet? {
        val fundings = fundingsTenant.wallets
        for (funding in fundings) {
            funding.wallets.find { it.userPaymentSourceId == paymentSourceId }
                ?.let { return@getWalletByIdWithGrouping it }
        }
        if (getFirstIfNotFound) {
            return fundingsTenant.getFirstSupportedWallet()
        }
        return null
    }

    // ---- from WalletsRepository.5.kt ----

    suspend fun addMock(request: AddMockFundingRequest): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.addMockFunding(request)
        }
    }

    /**
     * Rebuilt on every access from the four visaCheckout fields. The profile is limited to US
     * shipping and billing with the FULL data level.
     */
    private val visaCheckoutProfile: Profile
        get() {
            // The environment name is compared ignoring case, so "production" also selects the
            // production base URL. Any other value, including empty, selects the sandbox URL.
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
     * A zero USD amount is used, since the session only adds a card and does not charge. Both
     * three-DS setup flags are turned on.
     */
    private val visaCheckoutPurchaseInfo: PurchaseInfo
        get() = PurchaseInfo.PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()

    /**
     * Hands the current profile and purchase info to VisaCheckoutSdk. The fields must already be
     * set by initializeVisaCheckout.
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
     * Suspends until the session reports a result. onReady only stores the launch handler, and
     * onResult resumes the coroutine with the payment summary.
     */
    internal suspend fun tryInitVisaCheckout(activity: Activity): VisaPaymentSummary {
        return suspendCancellableCoroutine { coroutine ->
            initVisaCheckoutSession(activity, object : ManualCheckoutSession() {
                override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                    visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                }

                override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                    // The check prevents resuming a coroutine that was already cancelled or
                    // resumed, which would throw.
                    if (coroutine.isActive) {
                        coroutine.resume(visaPaymentSummary)
                    }
                }
            })

            // launch() runs here only if visaCheckoutLaunchHandler is already set when
            // initialisation returns; otherwise nothing is launched from this line.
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

    /**
     * Copies the Visa settings from config, runs the checkout and waits for its summary, then maps
     * the summary status to a Resource. Only "payment.success" leads to a server registration;
     * every other status, or a missing summary, becomes an error Resource with a fixed message.
     */
    suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
        val config = config

        visaCheckoutEnvironment = config.environment
        visaCheckoutApiKey = config.visaCheckoutApiKey
        visaCheckoutProfileName = config.visaCheckoutProfileName
        visaCheckoutDisplayName = config.visaCheckoutDisplayName

        // Ref.ObjectRef is a mutable holder. initializeVisaCheckoutJob receives it and stores the
        // summary there for the status checks below.
        val visaPaymentSummary: Ref.ObjectRef<VisaPaymentSummary?> = Ref.ObjectRef()

        var result: Resource<VisaCheckoutRegisterResponse>? = null

        // join waits for the checkout job, so the summary is read only after that job has ended.
        val initVisaCheckout = GlobalScope.launch {
            initializeVisaCheckoutJob(visaPaymentSummary, activity)
        }
        initVisaCheckout.join()

        // Cleanup is launched without waiting. The handler is dropped and the SDK's activity
        // released while registration proceeds.
        GlobalScope.launch {
            finishVisaCheckout(this@WalletsRepository, activity)
        }

        when {
            "payment.success".equals(
                visaPaymentSummary.element?.statusName,
                true
            ) -> {

                // Reached when statusName equals "payment.success" ignoring case. The payment
                // method type and call id from the summary are sent with the Kount session id.
                val requestParams = VisaCheckoutRegisterRequest(
                    visaPaymentSummary.element!!.paymentMethodType,
                    visaPaymentSummary.element!!.callId,
                    kountSDKManager.sessionId
                )

                result = registerVisaCheckout(request = requestParams)

                if (result.isNotNullAndSuccess()) {

                    // This reads the cached list when present. The preferred wallet is set to the
                    // new card under "visa_checkout" only when no supported wallet is found.
                    val walletsResource = getWallets(true)

                    if (walletsResource.data?.hasSupportedWallets() == true) {
                        // Has supported wallets
                    } else {
                        // Without response data, the successful result is returned without
                        // touching the preference.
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
                // Each remaining status maps to a fixed message. A null summary or an unrecognised
                // status falls to "Unknown error".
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
                result = Resource.error("Unknown error", null)
            }
        }

        // Every branch above assigns result, so it is non-null here.
        return result!!
    }

    /**
     * Ends the checkout session: the launch handler of this session is dropped and the SDK lets go
     * of the activity.
     */
    private fun finishVisaCheckout(repository: WalletsRepository, activity: Activity) {
        repository.visaCheckoutLaunchHandler = null
        // The comparison is by identity, so the SDK's activity is cleared only when it is this
        // exact instance.
        if (VisaCheckoutSdk.getActivity() === activity) {
            VisaCheckoutSdk.setActivity(null)
        }
    }

    suspend fun authBim(): Resource<BimAuthenticateResponse?> {
        return callWithErrorHandling {
            // The authentication call sends an empty map as its body.
            apiServices.bimAuth(hashMapOf())
        }
    }

    suspend fun confirmBimTermsAndConditions(bimContractVersion: String?): Resource<BimBaseResponse?> {
        return callWithErrorHandling {
            // A null contract version is sent as an empty string.
            apiServices.confirmBimTermsAndConditions(bimContractVersion.orEmpty())
        }
    }

    suspend fun getBimStatus(): Resource<BimBaseResponse?> {
        return callWithErrorHandling {
            apiServices.bimStatus()
        }
    }

    // ---- from WalletsRepository.6.kt ----

    suspend fun startBimEnrollment(request: StartEnrollmentRequest) =
        callWithErrorHandling { apiServices.startEnrollment(request) }

    /**
     * The routing and account numbers are sent as a two-entry map under snake_case keys.
     */
    suspend fun postBimMatchEnroll(routingNumber: String, accountNumber: String) =
        callWithErrorHandling {
            apiServices.match(
                mapOf(
                    "routing_number" to routingNumber,
                    "account_number" to accountNumber
                )
            )
        }

    suspend fun postBimCdwNotice(depositAmount: String, withdrawalAmount: String) =
        callWithErrorHandling {
            apiServices.cdwNotice(
                mapOf(
                    "deposit_amount" to depositAmount,
                    "withdrawal_amount" to withdrawalAmount
                )
            )
        }

    /**
     * Registers a card through the v5 add endpoint. Unlike the register flows, it sends a nickname
     * and the autoSelectFound flag and sets no preferred wallet itself.
     */
    suspend fun addNewCard(
        deviceId: String,
        cardNickname: String,
        cardNumber: String,
        expDate: Date,
        isActive: Boolean = true
    ): Resource<V5WalletAddResponse> {

        // The expiry is formatted as month and four-digit year. A December 2025 date gives
        // "122025".
        val dateO = expDate.convertToFormat("MMyyyy")
        // With cvv and zipCode empty, v5EncryptCardData leaves both keys out of the encrypted
        // JSON.
        val cardData = CardData(
            cardNumber = cardNumber,
            expDate = dateO,
            cvv = "",
            zipCode = ""
        )

        val publicKeyResource = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }

        return if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {
            val encryptionBlock = EncryptionBlock(
                v5EncryptCardData(
                    cardData = cardData,
                    publicKey = publicKeyResource.data!!.publicKey
                )
            )

            // The request is built inside the wrapper, so anything thrown there is handled like a
            // network failure.
            callWithErrorHandling {
                val requestBody = V5AddWalletRequest(
                    udid = deviceId,
                    paymentName = cardNickname,
                    paymentTokenData = encryptionBlock,
                    autoSelectFound = isActive,
                    sessionId = kountSDKManager.sessionId
                )
                apiServices.v5AddWallet(requestBody)
            }
        } else {
            Resource.error(publicKeyResource.message, null)
        }
    }

    /**
     * Fetches the wallet key, encrypts the card and registers it as a GIFT wallet by default or as
     * CREDIT. addPrePaidCard then marks it preferred when no supported wallet exists.
     */
    suspend fun startAddPrePaidCardFlow(
        cardData: CardData,
        isGiftCards: Boolean = true
    ): Resource<V5WalletRegisterResponse> {

        val publicKeyResource = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }

        if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {

            val encryptionBlock = EncryptionBlock(
                v5EncryptCardData(
                    cardData = cardData,
                    publicKey = publicKeyResource.data!!.publicKey
                )
            )

            val requestBody = V5WalletRegisterRequest(
                encBlock = encryptionBlock,
                walletType = if (isGiftCards) {
                    "GIFT"
                } else {
                    "CREDIT"
                },
                kountSessionId = kountSDKManager.sessionId
            )
            return addPrePaidCard(requestBody)

        }
        else {
            return Resource.error(publicKeyResource.message, null)
        }
    }

    // Builds the card JSON and encrypts it with the wallet's RSA public key.
    private fun v5EncryptCardData(
        cardData: CardData,
        publicKey: String?
    ): String {
        // For example, "6006 4912-3456" becomes "600649123456".
        val cardNumber = cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()

        // Only slashes are removed: "12/25" becomes "1225". A blank expiry is sent as an empty
        // string, while the pan and expDate keys are always present.
        val cardExp = if (cardData.expDate.isNotBlank()) cardData.expDate
            .replace("/", "")
            .trim() else ""

        val jsonObject = JSONObject()
        jsonObject.put("pan", cardNumber)
        jsonObject.put("expDate", cardExp)
        // cvv and zipCode are added only when non-empty, so the encrypted JSON carries two to four
        // keys.
        if (cardData.cvv.isNotEmpty()) jsonObject.put("cvv", cardData.cvv)
        if (cardData.zipCode.isNotEmpty()) jsonObject.put("zipCode", cardData.zipCode)

        // The key string is Base64-encoded again before it is passed on, so RSA.v5Encrypt receives
        // it in that doubly encoded form. A null key leaves a null byte array for encodeToString.
        val keyBytes = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)

        return RSA.v5Encrypt(
            jsonObject.toString(),
            keyBytes,
            false,
            "RSA/ECB/OAEPPadding"
        )
    }

    // ---- from WalletsRepository.7.kt ----

    // Registers the card; when no supported wallet is known yet, the new card becomes the preferred one.
    private suspend fun addPrePaidCard(requestBody: V5WalletRegisterRequest) =
        callWithErrorHandling {
            apiServices.v5RegisterWallet(requestBody)
        }.also {
            if (it.status == Status.SUCCESS) {
                // getWallets(true) reuses the cached list when present, and a null list counts as
                // having no supported wallet.
                val wallets = getWallets(true).data

                if (wallets?.hasSupportedWallets() != true) {
                    // The id is converted with toInt before it is passed to setPreferredWallet.
                    // The preference goes under "prepaid_closed_loop", and its result is not
                    // checked.
                    it.data?.userPaymentSourceId?.let {
                        setPreferredWallet(
                            it.toInt(),
                            "prepaid_closed_loop"
                        )
                    }
                }

            }
        }

    suspend fun getPrePaidCardInfo(walletId: Int): Resource<PrePaidCardInfoResponse> {
        val request = PrePaidCardInfoRequest(walletId = walletId)

        return callWithErrorHandling {
            apiServices.getBalance(
                request
            )
        }
    }

    suspend fun getPrePaidCardProprietaryInfo(walletId: Int): Resource<PrePaidCardProprietaryInfoResponse> {
        val request = PrePaidCardInfoRequest(walletId = walletId)
        // The request's query is emptied before sending, unlike getPrePaidCardInfo, which sends it
        // as built.
        request.query.clear()

        return callWithErrorHandling {
            apiServices.getProprietaryInfo(
                request
            )
        }
    }

    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling {
            apiServices.getSupportedBinRanges()
        }
    }

    suspend fun synchronyGetPublicKey(): Resource<WalletPublicKeyResponse> {
        return callWithErrorHandling { apiServices.getSynchronyPublicKey() }
    }

    suspend fun synchronyRegister(
        publicKey: String,
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String
    ): Resource<SynchronyRegisterResponseV5> {
        // All four values are inserted verbatim with no stripping of spaces or dashes. Empty cvv
        // or zip values still appear as empty strings.
        val payload =
            "{\"pan\":\"$cardNumber\",\"cvv\":\"$cvv\",\"expDate\":\"$expire\",\"zipCode\":\"$zipCode\"}"
        val v5DataEncrypted =
            v5Encrypt(
                text = payload,
                encodedPublicKey = publicKey,
                urlEncoded = false,
                method = "RSA/ECB/OAEPPadding"
            )

        val request =
            V5WalletRegisterRequest(
                encBlock = EncryptionBlock(
                    v5DataEncrypted
                ),
                kountSessionId = kountSDKManager.sessionId,
            )

        // No preferred wallet is set here, unlike the other register flows.
        return callWithErrorHandling { apiServices.synchronyV5Register(request) }
    }

    suspend fun synchronyGenerateOTP(
        contact: String,
        preferredDelivery: String,
        sessionId: String,
        stepWiseRequestId: Int?
    ): Resource<SynchronyGenerateOTPResponse> {

        return callWithErrorHandling {

            // The sessionId argument is sent as referenceNumber, and the contact and delivery type
            // go in providerData.
            val request = SynchronyGenerateOTPRequestDataV5(
                referenceNumber = sessionId,
                providerData = SynchronyGenerateOTPRequestDataV5.ProviderData(
                    contact = contact,
                    deliveryType = preferredDelivery
                ), stepWiseRequestId = stepWiseRequestId
            )
            apiServices.synchronyV5GenerateOTP(request)
        }
    }

    suspend fun synchronyVerifyOTP(
        sessionId: String,
        code: String
    ): Resource<SynchronyVerifyOTPResponse> {
        return callWithErrorHandling {
            // Only the code is sent as provider data, alongside the session id.
            val request = SynchronyVerifyOTPRequestDataV5(
                sessionId = sessionId,
                data = SynchronyVerifyOTPRequestDataV5.ProviderData(
                    code = code,
                )
            )
            apiServices.synchronyV5VerifyOTP(request)
        }
    }

    // ---- from WalletsRepository.8.kt ----

    /**
     * Card registration - uses Kount ID
     */
    suspend fun registerFleetCard(
        cardNumber: String,
        referenceNumber: String,
        prompts: List<CapstoneFleetPromptData>?
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val publicKeyDataResult = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }
        val key = publicKeyDataResult.data?.publicKey

        // The flow stops with the key request's message when the call failed or returned no key.
        if ((publicKeyDataResult.status != Status.SUCCESS) || key == null) {
            return Resource.error(publicKeyDataResult.message, null)
        }

        val encryptedData = encryptCapstoneFleetCard(
            publicKey = key,
            cardNumber = cardNumber
        )

        // providerData is null when prompts is null. When prompts is an empty list it still wraps
        // that list. No preferred wallet is set in this path.
        return callWithErrorHandling {
            apiServices.registerCapstoneFleetCard(
                RegisterCapstoneFleetCardRequest(
                    referenceNumber = referenceNumber,
                    encBlock = EncryptionBlock(
                        encryptedData
                    ),
                    providerData = prompts?.let { CapstoneFleetProviderData(prompts = it) },
                    kountSessionId = kountSDKManager.sessionId
                )
            )
        }
    }

    /**
     * Encrypts the Capstone Fleet card PAN
     */
    private fun encryptCapstoneFleetCard(
        publicKey: String,
        cardNumber: String,
    ): String {
        // Only the PAN is encrypted, with no expiry, cvv or zip code.
        val encryptedObject = JSONObject().apply {
            put("pan", cardNumber)
        }

        return v5Encrypt(
            encryptedObject.toString(),
            publicKey,
            false,
            "RSA/ECB/OAEPPadding"
        )
    }

    /**
     * Encrypts fleet card data. The two-digit expiry year is expanded to four digits;
     * a blank expiry date is sent as 122099.
     */
    private fun encryptFleetCard(
        publicKey: String,
        cardData: CardData
    ): String {

        // An expiry of "1225" becomes "12" + "20" + "25" = "122025". Unlike the PAN, cvv, expiry
        // and zipCode are not trimmed.
        val json = "{\"pan\":\"${cardData.cardNumber
            .replace(" ", "")
            .replace("-", "")
            .trim()
        }\",\"cvv\":\"${cardData.cvv}\",\"expDate\":\"${ cardData.expDate
            .takeIf { it.isNotBlank() }
            ?.run {
                "${dropLast(2)}20${takeLast(2)}"
            }
            ?: "122099"}\",\"zipCode\":\"${cardData.zipCode}\"}"

        return v5Encrypt(json, publicKey, false, "RSA/ECB/OAEPPadding")
    }

    suspend fun synchronyApplyAndBuyDetails(): Resource<SynchronyApplyAndBuyDetailsResponse> {
        return callWithErrorHandling {
            apiServices.synchronyApplyAndBuyDetails()
        }
    }

    // Wallet preferences

    suspend fun getPreferredWallet(): Resource<WalletPreferencesResponse> {
        return callWithErrorHandling {
            apiServices.getWalletPreferences()
        }
    }

    /**
     * Stores the preferred payment source on the server under the given provider name.
     * Registration flows call this only when no supported wallet exists.
     */
    suspend fun setPreferredWallet(
        paymentSourceId: Int,
        fundingProviderName: String,
    ): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.setWalletPreferences(
                WalletPreferencesRequest(
                    userPaymentSourceId = paymentSourceId,
                    fundingProviderName = fundingProviderName
                )
            )
        }
    }

    /**
     * Takes both values from the wallet, so its fundingProviderName must already be filled, for
     * example by populateCardsWithNeededData.
     */
    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }

    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            apiServices.deleteWalletPreferences()
        }
    }

    /**
     * Clears the preferred wallet only if its user payment source id equals paymentSourceId
     */
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        // The preference is deleted only when it is read successfully and points to
        // paymentSourceId. For example, with 42 preferred and 7 deleted, the second condition
        // fails and nothing is removed.
        val result = getPreferredWallet()
        if (result.isNotNullAndSuccess() && result.data?.userPaymentSourceId == paymentSourceId) {
            return clearPreferredWallet()
        } else {
            // This is returned as ERROR in both cases, whether the read failed or the ids differ,
            // and it carries the read call's message and errorKey.
            return Resource(Status.ERROR, EmptyRequestResult(), result.message, result.errorKey)
        }
    }

    // ---- from WalletsRepository.9.kt ----

    suspend fun getPendingRewards(): Resource<PendingRewardsResponse?> {

        // Loading is posted before the request, so observers can show progress immediately.
        pendingRewardsResponseLoading.postValue(true)

        val result = this@WalletsRepository.callWithErrorHandling {
            // loyaltyProgramId is forced non-null here, while getPointsBalance passes it as it is.
            this@WalletsRepository.apiServices.getPendingRewards(GetPendingRewardsRequest(currentProgram = this@WalletsRepository.config.loyaltyProgramId!!))
        }

        // Exactly one of the two LiveData gets the outcome. The same Resource is also returned to
        // the caller.
        if (result.status == Status.SUCCESS){
            _pendingRewardsResponse.postValue(result.data)
        } else {
            _pendingRewardsResponseError.postValue(result.message)
        }

        return result
    }

    suspend fun ziplineAddAccount(email: String, pin: String): Resource<ZiplineAuthResponse?> {
        return callWithErrorHandling {
            val request = ZiplineAddRequest(email, pin)
            apiServices.ziplineAddAccount(request)
        }
    }

    suspend fun getPointsBalance(): Resource<GetPointsBalanceResponse?> {
        return callWithErrorHandling {
            val request = GetPointsBalanceRequest(currentProgram = config.loyaltyProgramId)
            apiServices.getPointsBalance(request)
        }
    }

    /**
     * These three URLs are localized string resources, so they follow the app's current language
     * resources.
     */
    fun ziplineEnrollUrl() = R.string.url_zipline_enroll.localized()

    fun ziplineVerifyUrl() = R.string.url_zipline_verify.localized()

    fun ziplineForgotPasswordUrl() = R.string.url_zipline_forgot_password.localized()

    suspend fun ziplineAuthenticateTransaction(
        userPaymentSourceId: Long,
        pin: String
    ): Resource<ZiplineAuthResponse?> {
        return callWithErrorHandling {
            val request = ZiplineAuthRequest(userPaymentSourceId, pin)
            apiServices.ziplineAuthenticateTransaction(request)
        }
    }

    suspend fun getApplyAndBuyUrl(): Resource<ValeroApplyAndBuyUrlResponse?> {
        return callWithErrorHandling {
            apiServices.getValeroApplyAndBuyUrl()
        }
    }

    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse?> {
        val publicKeyResource = callWithErrorHandling {
            apiServices.v5GetWalletPublicKey()
        }

        if (publicKeyResource.status == Status.SUCCESS && publicKeyResource.data != null) {
            val walletPublicKey = publicKeyResource.data!!.publicKey
            // The true flag makes the PAN carry the Apply&Buy prefix before encryption. The wallet
            // is registered as CREDIT, and a first card becomes preferred under
            // "prepaid_closed_loop".
            val encryptedPayload = applyAndBuyV5EncryptCardData(cardData, walletPublicKey, true)
            val requestBody = V5WalletRegisterRequest(
                walletType = "CREDIT",
                encBlock = EncryptionBlock(encryptedPayload),
                kountSessionId = kountSDKManager.sessionId
            )
            return addPrePaidCard(requestBody)
        } else {
            return Resource.error(publicKeyResource.message, null)
        }
    }

    suspend fun completeValeroCardEnrollment(sessionToken: String): Resource<RegisterNewValeroCardResponse?> {
        return callWithErrorHandling {
            val applyAndBuyCompletionRequest = ValeroApplyAndBuyCompletionRequest(sessionToken)
            apiServices.registerNewValeroCard(applyAndBuyCompletionRequest)
        }
    }

    // ---- from WalletsRepository.10.kt ----

    private fun applyAndBuyV5EncryptCardData(
        cardData: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean
    ): String {
        // remove spaces and dashes if any
        var cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        // With the flag set, the number gains a prefix chosen by its length;
        // startRegisterCapstoneFleetCard passes false and sends the number without one.
        if (prependApplyAndByCardNumber){
            cardNumber = prependApplyAndBuyCardNumber(cardNumber)
        }
        // remove "/" if any, then put "20" in front of the two-digit year: MMYY -> MM20YY
        val expDate = if (cardData.expDate.isNotBlank()){
            val expDateTrimmed = cardData.expDate.replace("/", "").trim()
            val month = expDateTrimmed.substring(0, 2)
            val year = expDateTrimmed.substring(2)
            month + "20" + year
        } else {
            ""
        }

        val jsonObject = JSONObject().apply {
            put("pan", cardNumber)
            put("expDate", expDate)
            if (cardData.cvv.isNotEmpty())
                put("cvv", cardData.cvv)

            if (cardData.zipCode.isNotEmpty())
                put("zipCode", cardData.zipCode)
        }

        // As in v5EncryptCardData, the key string is Base64-encoded again before it is passed on.
        return RSA.v5Encrypt(
            jsonObject.toString(),
            Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT),
            false,
            "RSA/ECB/OAEPPadding"
        )
    }

    /**
     * Prepends the Apply&Buy prefix: "707101" for 12-digit card numbers, "70003800" otherwise.
     */
    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // A 12-digit number becomes 18 characters long. Any other length, such as 16 digits,
        // becomes 16 + 8 = 24 characters.
        return if (cardNum.length == 12) "707101$cardNum" else "70003800$cardNum"
    }

    /**
     * The config value is returned as it is, so null is possible when the setting is absent.
     */
    fun isWalletGroupingEnabled(): Boolean? {
         return config.isWalletGroupingEnabled
    }

    /**
     * Collects device data and registers the PayPal nonce as a digital wallet.
     */
    fun onPayPalSuccess(nonce: String, deviceId: String){

        // When dataCollector is null or reports an error, no request is sent and no registration
        // event is posted. On success the registration runs in GlobalScope and its outcome arrives
        // through braintreeRegistrationEvent.
        dataCollector?.collectDeviceData(application) { deviceData, error ->
            if (error == null) {
                // Positional fields: payment type "token", device id, name and provider "PayPal",
                // type "DIGITAL_WALLET", then the nonce, device data and Kount session id.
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

        // Same sequence as onPayPalSuccess, with "Venmo" as name and provider.
        dataCollector?.collectDeviceData(application) { deviceData, error ->
            if (error == null) {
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

    /**
     * Reduces the server result to a Boolean event. Any status other than SUCCESS posts false,
     * including a failure inside callWithErrorHandling.
     */
    internal suspend fun registerBraintreeWallet(request: RegisterDigitalWalletRequest){
        val result = callWithErrorHandling {
            apiServices.registerBraintreePayment(request)
        }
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
        // The order matters: the Venmo, PayPal and device-data clients all take this
        // BraintreeClient. Its token provider calls back into loadBraintreeClientToken whenever
        // Braintree asks for a token.
        braintreeClient = BraintreeClient(application, ExampleClientTokenProvider(this))

        venmoClient = VenmoClient(fragmentActivity, braintreeClient!!)
        payPalClient = PayPalClient(fragmentActivity, braintreeClient!!)
        dataCollector = DataCollector(braintreeClient!!)
    }

    /**
     * Bridges the server token call to Braintree's callback. On success it passes clientToken,
     * which must be non-null when the Resource succeeds; otherwise it calls onFailure. The
     * Resource is returned as well.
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

        // The request is sent after device data collection finishes, whatever the collection
        // result is. Nothing happens when dataCollector or payPalClient is null.
        dataCollector?.collectDeviceData(fragmentActivity) { deviceData, error ->
            if (config.shouldVaultPayPal) {

                // Vault requests keep the PayPal account for later use. Their description text
                // comes from a localized string resource.
                val requestVault = PayPalVaultRequest()
                requestVault.billingAgreementDescription = R.string.network_trouble_label.localized()

                payPalClient?.tokenizePayPalAccount(fragmentActivity, requestVault)

            } else {

                // Checkout requests authorize 1.00 USD with the login landing page instead of
                // vaulting the account.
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

        // The cast throws ClassCastException when the activity does not implement VenmoListener.
        venmoClient?.setListener(fragmentActivity as VenmoListener)

        val request = VenmoRequest(2)
        // Vaulting is off, so the account is not stored by Braintree in this flow.
        request.setShouldVault(false)

        // Tokenization starts once device data collection completes, whether or not it reported an
        // error.
        dataCollector?.collectDeviceData(fragmentActivity) { deviceData, error ->
            venmoClient?.tokenizeVenmoAccount(fragmentActivity, request)
        }
    }

    // ---- from WalletsRepository.11.kt ----

    suspend fun startRegisterCapstoneFleetCard(
        cardNumber: String
    ): Resource<CapstoneFleetCardRegisterResponse> {
        // Only the card number is set. With a blank expiry and no prefix, the encrypted JSON holds
        // the pan and an empty expDate and has no cvv or zipCode.
        val cardData = CardData(cardNumber, "", "", "")
        val bindWalletKey = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        return if (bindWalletKey.status == Status.SUCCESS && bindWalletKey.data != null) {
            val request = RegisterCapstoneFleetCardRequest(
                deviceId = config.deviceId,
                encBlock = EncryptionBlock(
                    applyAndBuyV5EncryptCardData(
                        cardData,
                        bindWalletKey.data!!.publicKey,
                        false
                    )
                ),
                kountSessionId = kountSDKManager.sessionId
            )
            // addCapstoneCard may also set this card as preferred, which registerFleetCard does
            // not do.
            addCapstoneCard(request)
        } else {
            Resource.error(bindWalletKey.message, null)
        }
    }

    private suspend fun addCapstoneCard(
        requestBody: RegisterCapstoneFleetCardRequest
    ): Resource<CapstoneFleetCardRegisterResponse> {
        val registerResource = callWithErrorHandling {
            apiServices.registerCapstoneFleetCard(requestBody)
        }
        if (registerResource.status != Status.SUCCESS) return registerResource
        // set preferred if there is no any wallet
        val walletsResource = getWallets(true)
        val walletsData = walletsResource.data
        // The preference is skipped when a supported wallet exists. A null wallet list counts as
        // having none, and the new card is then preferred under "prepaid_closed_loop".
        if (walletsData != null && walletsData.hasSupportedWallets()) return registerResource
        val paymentSourceId = registerResource.data?.userPaymentSourceId ?: return registerResource
        setPreferredWallet(paymentSourceId, "prepaid_closed_loop")
        return registerResource
    }

    // BIM Direct Enrollment
    suspend fun getBimEnrollUrl(): Resource<BimEnrollUrlResponse> =
        callWithErrorHandling { apiServices.getBimEnrollUrl() }

    suspend fun getBimEnrollStatus(): Resource<BimStatusResponse> =
        callWithErrorHandling { apiServices.getBimEnrollStatus() }

    suspend fun setBimEnrollStatus(status: BimSetEnrollmentStatusRequest): Resource<BimStatusResponse> =
        callWithErrorHandling { apiServices.setBimEnrollStatus(status) }

    suspend fun buyDirectEnrollment(bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling { apiServices.buyDirectEnrollment(bimBuyDirectEnrollmentRequest) }

    fun ziplineEmcCode(): String {
        return ""
    }

    /**
     * Supplies Braintree client tokens by launching loadBraintreeClientToken in GlobalScope, so
     * getClientToken returns at once and the callback fires later from that coroutine.
     */
    class ExampleClientTokenProvider(val walletsRepository: WalletsRepository) :
        ClientTokenProvider {
        override fun getClientToken(callback: ClientTokenCallback) {
            GlobalScope.launch {
                walletsRepository.loadBraintreeClientToken(callback)
            }
        }
    }
}
