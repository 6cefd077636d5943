package com.p97.wallets.data

import android.app.Application
import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.VenmoClient
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets
import kotlin.text.Regex

class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig
) : BaseRepository(application), KoinComponent {

    companion object {
        private const val BODY_ECD = "ecd"
        private const val BODY_EXPIRE = "expire"
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        private const val WALLETS_CACHE_KEY = "wallets_cache_key"
    }

    private var braintreeClient: BraintreeClient? = null
    private var dataCollector: DataCollector? = null
    private var payPalClient: PayPalClient? = null
    private var venmoClient: VenmoClient? = null
    var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    val apiServices: WalletModuleApiServices by inject()

    private var visaCheckoutEnvironment: String = ""
    private var visaCheckoutApiKey: String = ""
    private var visaCheckoutProfileName: String = ""
    private var visaCheckoutDisplayName: String = ""

    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    val pendingRewardsResponseLoading = SingleLiveEvent<Any>()
    private val _pendingRewardsResponseError = MutableLiveData<String>()
    val pendingRewardsResponseError: LiveData<String> = _pendingRewardsResponseError
    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse>()
    val pendingRewardsResponse: LiveData<PendingRewardsResponse> = _pendingRewardsResponse
    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent

    private suspend fun isReadyToPay(wallets: List<SupportedFunding>) {
        try {
            // The preference is set to false only when this check throws.
            SamsungPayUtils.isSamsungPayPresent(application)
        } catch (e: Exception) {
            // Samsung Pay check failed, so mark it as unavailable
            PreferenceManager.getDefaultSharedPreferences(application).edit {
                putBoolean("samsung_pay_enabled_key", false)
                Log.d("SAMSUNG_PAY", "checkSamsungPayStatus - failed")
            }
        }
        // Set before the readiness check runs. It becomes null when no "google_pay" entry or
        // payload is present.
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
    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse> {
        val walletPublicKeyResponse = callWithErrorHandling {
            apiServices.getWalletPublicKey(cardType)
        }
        // Both a success status and a non-null body are required. Otherwise the error carries the
        // key response's message.
        if (walletPublicKeyResponse.status == Status.SUCCESS && walletPublicKeyResponse.data != null) {
            // The same card type picked the public key. Any type other than the two named ones
            // uses the TNS request path.
            return when (cardType) {
                "p97Fleet" -> {
                    val encryp = encryptFleetCard(walletPublicKeyResponse.data!!.publicKey, cardData)
                    addFleetCard(
                        RegisterFleetCardRequest(
                            deviceId = config.getDeviceId(),
                            encryptionBlock = EncryptionBlock(encryp),
                            sessionId = kountSDKManager.sessionId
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

    private fun handleKeyAndBuildWorldPayRequest(cardData: CardData, publicKey: String): V5WalletRegisterRequest {
        // Spaces and dashes are removed so the number is digits only before it goes into the JSON.
        val cardNumber = cardData.cardNumber
            .replace(" ", "").replace("-", "").trim()
        // Used when no expiry was entered.
        var expDate =  "122099"
        if (cardData.expDate.isNotBlank()) {
            // Moves the year to four digits and keeps the month in front, so "1225" becomes
            // "122025". A month/year separator is kept, so "12/25" gives "12/2025".
            expDate = ("20" + cardData.expDate.takeLast(2)).let { it2 ->
                cardData.expDate.dropLast(2) + it2
            }
        }
        // This whole JSON is the plaintext for one RSA-OAEP block, so it must fit that key's size
        // limit. If it does not, doFinal throws and v5Encrypt returns "".
        val cardDataJson = "{\"pan\":\"$cardNumber\"," +
                "\"cvv\":\"${cardData.cvv}\"," +
                "\"expDate\":\"$expDate\"," +
                "\"zipCode\":\"${cardData.zipCode}\"}"
        val encrypt = v5Encrypt(
            cardDataJson,
            publicKey,
            urlEncoded = false,
            method = "RSA/ECB/OAEPPadding"
        )

        // The card details travel only inside the encryption block.
        return V5WalletRegisterRequest(
            "",
            null,
            null,
            EncryptionBlock(encrypt),
            sessionId = kountSDKManager.sessionId
        )
    }

    /**
     * Any exception here returns an empty string instead of throwing, including a null or
     * malformed key and an unknown cipher name. Callers get "" as the encrypted value.
     */
    fun v5Encrypt(text: String, encodedPublicKey: String?, urlEncoded: Boolean, method: String?): String {
        return try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = X509EncodedKeySpec(
                Base64.decode(encodedPublicKey, Base64.DEFAULT))
            val publicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val cipherText = cipher.doFinal(text.toByteArray())
            val encrypted = Base64.encode(cipherText, Base64.DEFAULT).toString(Charsets.UTF_8)
            // Base64.DEFAULT wraps lines and adds a trailing newline. Those breaks are stripped so
            // the value is one unbroken string.
            val replace = Regex("(\\r|\\n)").replace(encrypted, "")

            if (urlEncoded) {
                // Escapes the '+', '/' and '=' characters of Base64 for use in a URL or form
                // field.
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
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        // Drops the slash, so "12/25" becomes "1225". When blank, "1299" is used instead.
        val expDate = if (cardData.expDate.isNotBlank()) {
            cardData.expDate.replace("/", "").trim()
        } else "1299"
        // Only the cleaned card number goes through RSA.encrypt. The other card fields are passed
        // as separate request arguments.
        val encrypt = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")

        // The card number must have at least six characters after cleaning, or substring throws.
        // Both bin and the last four come from the same cleaned string.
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

}
