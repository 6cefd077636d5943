/*
 * Manages a user passcode against a remote service: it reads the passcode status and verifies,
 * creates, updates and locks the passcode. Every PIN submission first fetches a fresh nonce and
 * public key, and codePass RSA-encrypts "nonce+pin" before the request goes out. A successful
 * verify keeps the returned pin token in memory, and a later update sends it back. Successful
 * verify, create and update calls also store the PIN and the entry time through the prefs manager.
 * Public suspend methods both return a Resource and post results to LiveData, and any exception
 * thrown by an API call becomes a localized network-trouble error.
 */
package com.p97.passcode.data.repository

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.R
import com.p97.passcode.data.PasscodePrefsManager
import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Backing store for the passcode and lastPasscodeEnterTime properties below; those properties
     * keep no field of their own.
     */
    private val prefsManager = PasscodePrefsManager(application)

    val apiServices: PasscodeApiServices by inject()
    val auth0SessionManager: AuthSessionManager by inject()
    /**
     * One-shot outcome of each user action; verifyPass, setPass, lockPass and setResultCancel post
     * true or false here.
     */
    val actionResult = MutableLiveData<Event<Boolean>>()
    /**
     * Posted true only when setPass updates an existing SET or RESET passcode successfully.
     */
    var showOptionalSuccessScreen: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Latest known status or error; create, update and lock post here, as does updatePassStatus.
     */
    var passStatus: MutableLiveData<Resource<PasscodeStatusResponse.Status>> = MutableLiveData()
    private val CRYPTO_METHOD = "RSA"
    private val CRYPTO_TRANSFORM = "RSA/ECB/OAEPWithSHA1AndMGF1Padding"
    /**
     * Held only in memory, so it is lost with this instance; verifyPass sets it, updatePassImpl
     * sends it, and lockPass clears it in every branch.
     */
    var passcodeToken: String? = null
    private var passcode: String?
        get() = prefsManager.passcode
        set(value) {
            prefsManager.passcode = value
        }

    /**
     * Epoch milliseconds of the last successful passcode interaction; lockPass writes 0.
     */
    private var lastPasscodeEnterTime: Long
        get() = prefsManager.lastPasscodeEnteredTime
        set(value) {
            prefsManager.lastPasscodeEnteredTime = value
        }

    val passToken: String?
        get() = passcodeToken

    /**
     * Public wrapper that publishes the fetched status to passStatus and also returns it.
     */
    suspend fun updatePassStatus(): Resource<PasscodeStatusResponse.Status> {
        val result = getPassStatus()
        passStatus.postValue(result)
        return result
    }

    private suspend fun getPassStatus(): Resource<PasscodeStatusResponse.Status> {
        return try {
            val response = apiServices.getPasscodeStatus()
            if (response.success) {
                // A successful status fetch also refreshes the entry time, not just a verified
                // PIN.
                lastPasscodeEnterTime = System.currentTimeMillis()
                // Data can still be null here if the response body has no payload.
                Resource.success(response.response?.status)
            } else {
                Resource.error(getError(response.error), null)
            }
        } catch (exception: Exception) {
            Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }
    }

    /**
     * Every PIN request needs its own nonce and public key from this call; a failed result carries
     * only a message.
     */
    private suspend fun getNonce(): Resource<PasscodeNonceResponse> {
        return try {
            val response = apiServices.getPasscodeNonce()
            if (response.success) {
                Resource.success(response.response)
            } else {
                Resource.error(getError(response.error), null)
            }
        } catch (exception: Exception) {
            Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }
    }

    suspend fun verifyPass(pin: String): Resource<Boolean> {
        // The local name notwithstanding, this is the verify result, and observers get true only
        // when it succeeded.
        val nonceResp = verifyPassImp(pin)
        actionResult.postValue(Event(nonceResp.status == Status.SUCCESS))
        return nonceResp
    }

    private suspend fun verifyPassImp(pin: String): Resource<Boolean> {

        // A fresh nonce is fetched on every attempt, so each encrypted PIN differs even for the
        // same digits.
        val nonceResp = getNonce()
        if (nonceResp.status != Status.SUCCESS) {
            return Resource.error(nonceResp.message, null)
        }

        val requestBody = PasscodeRequest()
        requestBody.pin = codePass(pin, nonceResp.data)
            ?: return Resource.error(getLocalizedString(R.string.error_something_went_wrong), null)

        return try {
            val result = apiServices.verifyPasscode(requestBody)
            if (result.success) {
                // The token can be null when the response has no body; updatePassImpl would then
                // send null.
                passcodeToken = result.response?.pinToken
                passcode = pin
                lastPasscodeEnterTime = System.currentTimeMillis()
                Resource.success(true)
            } else {
                // The server's error key travels as the third argument so callers can tell
                // specific failures apart.
                Resource.error(getError(result.error), null, result.error?.key)
            }
        } catch (exception: Exception) {
            Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }
    }

    /**
     * The publicKey field holds Base64 of PEM text. The method decodes it, strips the PEM markers
     * and line breaks, then decodes the inner Base64 into X.509 key bytes for the RSA key. Any
     * exception is printed and swallowed, leaving encryptedPassword null, so the method returns
     * null.
     */
    private fun codePass(pin: String, passcodeNonceResponse: PasscodeNonceResponse?): String? {
        var encryptedPassword: ByteArray? = null
        try {
            val decode: ByteArray = Base64.decode(passcodeNonceResponse?.publicKey, Base64.DEFAULT)
            val utf8Charset = Charset.forName("utf-8")
            var publicKey = String(decode, utf8Charset)
            publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----", "")
            publicKey = publicKey.replace("-----END PUBLIC KEY-----", "")
            publicKey =
                publicKey.replace("\n", "").replace("\r", "") //Remove any newline characters
            val encodedPublicKey: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)

            val keySpec = X509EncodedKeySpec(encodedPublicKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance(CRYPTO_METHOD)
            val publicRSA = keyFactory.generatePublic(keySpec)
            val cipher: Cipher = Cipher.getInstance(CRYPTO_TRANSFORM)
            cipher.init(Cipher.ENCRYPT_MODE, publicRSA)
            // With nonce "abc" and pin "1234" the plaintext is "abc+1234"; a null nonce renders as
            // the text "null".
            val plainTextByte: ByteArray = "${passcodeNonceResponse?.nonce}+$pin".toByteArray(utf8Charset)
            encryptedPassword = cipher.doFinal(plainTextByte)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val result: String?
        if (encryptedPassword != null) {
            // Base64.DEFAULT wraps output every 76 characters, so newlines are removed to keep one
            // line; a 256-byte block becomes 344 characters.
            result = Base64.encodeToString(encryptedPassword, Base64.DEFAULT)
                .replace("\n", "")
        } else {
            result = null
        }
        return result
    }

    /**
     * Re-reads the status first, then creates or updates depending on whether a passcode already
     * exists.
     */
    suspend fun setPass(pin: String): Resource<Boolean> {
        val result = getPassStatus()

        // A fetch that ended in ERROR is not caught here; its data is null, so it falls to the
        // else branch below.
        if (result.status != Status.SUCCESS && result.status != Status.ERROR) {
            passStatus.postValue(
                Resource.error(
                    getLocalizedString(R.string.error_something_went_wrong),
                    null
                )
            )
            return Resource.error(getLocalizedString(R.string.error_something_went_wrong), null)
        }
        // UNSET leads to create, and SET or RESET lead to update; LOCKED, any other status and
        // null data all report failure with data false.
        return when (result.data) {
            PasscodeStatusResponse.Status.UNSET -> {
                // it.data is true only for a successful create; error results carry null data, so
                // they post false.
                createPassImpl(pin).also { actionResult.postValue(Event(it.data == true)) }
            }
            PasscodeStatusResponse.Status.SET, PasscodeStatusResponse.Status.RESET -> {
                updatePassImpl(pin).also {
                    actionResult.postValue(Event(it.data == true))
                    if (it.data == true) showOptionalSuccessScreen.postValue(true)
                }
            }
            else -> {
                actionResult.postValue(Event(false))
                Resource.error(
                    getLocalizedString(R.string.error_something_went_wrong),
                    false
                )
            }
        }
    }

    private suspend fun createPassImpl(pin: String): Resource<Boolean> {

        // Stays loading and is returned as such if the nonce status is neither SUCCESS nor ERROR.
        var response: Resource<Boolean> = Resource.loading(null)
        val result = getNonce()
        when (result.status) {
            Status.SUCCESS -> {
                try {
                    val requestBody = PasscodeRequest()
                    requestBody.pin = codePass(pin, result.data)
                        ?: return Resource.error(getLocalizedString(R.string.error_something_went_wrong), null)
                    response = apiServices.setPasscode(requestBody).let {
                        if (it.success) {
                            passcode = pin
                            lastPasscodeEnterTime = System.currentTimeMillis()
                            // On success the status is posted as SET locally instead of fetched
                            // again from the server.
                            passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                            Resource.success(true)
                        } else {
                            passStatus.postValue(Resource.error(getError(it.error), null))
                            Resource.error(getError(it.error), null)
                        }
                    }
                } catch (exception: Exception) {
                    response =
                        Resource.error(getLocalizedString(R.string.network_trouble_label), null)
                    passStatus.postValue(
                        Resource.error(
                            getLocalizedString(R.string.network_trouble_label),
                            null
                        )
                    )
                }
            }
            Status.ERROR -> {
                // A nonce failure is reported as network trouble whatever message getNonce
                // carried.
                response =
                    Resource.error(getLocalizedString(R.string.network_trouble_label), null)
                passStatus.postValue(
                    Resource.error(
                        getLocalizedString(R.string.network_trouble_label),
                        null
                    )
                )
            }
            else -> {}
        }

        return response
    }

    private suspend fun updatePassImpl(pin: String): Resource<Boolean> {
        val result = getNonce()
        // Any non-success nonce result, loading included, ends here with a network-trouble error.
        if (result.status != Status.SUCCESS) {
            passStatus.postValue(
                Resource.error(
                    getLocalizedString(R.string.network_trouble_label),
                    null
                )
            )
            return Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }

        return try {
            val requestBody = PasscodeUpdatetRequest()
            requestBody.pin = codePass(pin, result.data)
                ?: return Resource.error(getLocalizedString(R.string.error_something_went_wrong), null)
            // The token comes from the last successful verifyPass; it is null if none happened
            // since construction or the last lock.
            requestBody.pinToken = passcodeToken
            val requestResult = apiServices.updatePasscode(requestBody)
            if (requestResult.success) {
                passcode = pin
                lastPasscodeEnterTime = System.currentTimeMillis()
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                Resource.success(true)
            } else {
                passStatus.postValue(Resource.error(getError(requestResult.error), null))
                Resource.error(getError(requestResult.error), null)
            }
        } catch (e: Exception) {
            passStatus.postValue(
                Resource.error(
                    getLocalizedString(R.string.network_trouble_label),
                    null
                )
            )
            Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }
    }

    /**
     * Clears the pin token in every branch, so an update after a lock sends no token until the
     * next verify.
     */
    suspend fun lockPass(): Resource<Boolean> {
        return try {
            val response = apiServices.lockPasscode()
            if (response.success) {
                // Zero marks the entry time as expired rather than recent.
                lastPasscodeEnterTime = 0
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.LOCKED))
                passcodeToken = null
                actionResult.postValue(Event(true))
                Resource.success(true)
            } else {
                // A failed lock posts a success wrapper with null status instead of an error.
                passStatus.postValue(Resource.success(null))
                passcodeToken = null
                actionResult.postValue(Event(false))
                Resource.error(getError(response.error), false)
            }
        } catch (exception: Exception) {
            passStatus.postValue(Resource.success(null))
            passcodeToken = null
            actionResult.postValue(Event(false))
            Resource.error(getLocalizedString(R.string.network_trouble_label), false)
        }
    }

    /**
     * Lets the UI report an abandoned action to observers as a failed one.
     */
    fun setResultCancel() {
        actionResult.postValue(Event(false))
    }

    fun logout() {
        // Session logout is delegated entirely to the injected session manager.
        auth0SessionManager.logout()
    }

    companion object {
        /**
         * Public key string for other classes to compare; this class does not read it.
         */
        const val VERIFY_PIN_ERROR_KEY = "verify_pin_api_locked"
    }
}
