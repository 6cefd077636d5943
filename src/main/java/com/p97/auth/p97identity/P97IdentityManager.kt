/*
 * Runs an account session against an identity service: an encrypted session start, session steps,
 * phone verification, token refresh, logout, and terms and consent calls. Callback-style methods
 * launch coroutines in this object's own scope on the main dispatcher. They either call onComplete
 * with a Resource or post a Resource<AuthState> through setState to authStateChangedEvent. Whether
 * the user counts as authorized comes only from credentialPrefs holding saved credentials. A
 * private SharedPreferences file keeps the last state name, the biometrics flag and the phone and
 * country code. startSession sets sessionKey and iv, and the step methods hand this manager to
 * runSessionStep and runFinalStep.
 */
package com.p97.auth.p97identity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.clients.web.WebAuthClient
import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.PrefsManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.okta.OktaCredential
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.EpTokenResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.network.interceptor.Config
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When updatePhoneInput is true, sendPhoneCode also writes the validated number into the user's
 * entries after validation succeeds.
 */
open class P97IdentityManager(
    private val context: Context,
    private val config: Config,
    private val updatePhoneInput: Boolean,// set to true if phone number include in auth process
    ) : AuthSessionManager, KoinComponent, CoroutineScope {

    companion object {
        private val TAG: String = P97IdentityManager::class.java.name
        const val P97ID_PREFS_NAME = "p97IdentityPrefs"
        /**
         * Holds the AuthState enum name that setState writes and lastState reads back with
         * valueOf.
         */
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_PHONE = "phone"
        private const val PREF_CODE = "code"
        private const val PREF_DEVICE_ID = "pref_p97identity_device_id"
        private const val PREF_AZURE_CONFIG = "azure_config"
    }



    /**
     * Posted with true only when the refresh endpoint answers HTTP 200 with success false.
     */
    override val refreshTokenFailsEvent = SingleLiveEvent<Boolean>()


    /**
     * Every launch in this class uses this context, so callbacks and setState calls made inside
     * those blocks run on the main thread.
     */
    override val coroutineContext: CoroutineContext =  Job() + Dispatchers.Main

    internal val api by inject<P97IdentityAuthService>()

    internal val credentialPrefs: P97IdCredentialPrefsManager by inject()

    private val preferences = context.getSharedPreferences(P97ID_PREFS_NAME, Context.MODE_PRIVATE)

    private val biometricManager by inject<BiometricManager>()

    override var authStateChangedEvent = LiveEvent<Resource<AuthState>>()
    override var operationCancelledEvent = SingleLiveEvent<Unit>()

    override var resetPasswordFlowEvent = LiveEvent<Unit>()

    /**
     * The getter ignores the backing field, so setState's assignment never changes what is read.
     * Reads return only AUTHORIZED or NONE, depending on isAuthorized.
     */
    override var authState: AuthState = AuthState.NONE
        get() = if (isAuthorized()) AuthState.AUTHORIZED else AuthState.NONE

    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(null, null, null, null)

    /**
     * Lock object for the synchronized block in refreshToken.
     */
    private val synchron = "0"

    /**
     * 60,000 ms, the minimum gap refreshToken keeps between refresh calls.
     */
    private val ONE_MINUTE = 60 * 1000L

    /**
     * Written by setAuthorized, but isAuthorized checks saved credentials instead of this flag.
     */
    private var authorized = false

    override var authCredentials: Credential? = null

    override var oktaTokens: OktaCredential? = null

    override var webAuthclient: WebAuthClient? = null

    /**
     * Set by startSession: the AES key generated there and the iv returned by beginSession, which
     * is null if the response is absent.
     */
    var sessionKey: SecretKey? = null
    var iv: String? = null

    /**
     * Updated only after a successful refresh response. Marked volatile so the check in
     * refreshToken sees the latest value across threads.
     */
    @Volatile
    var lastTimeTokenRefresh: Long = 0

    override val authStateChangeEvent get() = authStateChangedEvent

    /**
     * Kept in preferences rather than memory, so resendSms and isPhoneNotVerified can use the
     * number after a restart.
     */
    private var privatePhone: String?
        set(value) = preferences.edit { putString(PREF_PHONE, value) }
        get() = preferences.getString(PREF_PHONE, null)

    private var privateCode: String?
        set(value) = preferences.edit { putString(PREF_CODE, value) }
        get() = preferences.getString(PREF_CODE, null)

    /**
     * On error, the message source is the error key if it is non-blank, otherwise
     * partnerApiMessage, otherwise "error_something_went_wrong". The chosen text is then
     * localized. For example, a blank key with partnerApiMessage "X" gives
     * getLocalizedString("X"). The error Resource still carries the response and the raw key.
     */
    internal fun <T : Any> getApiResource(result: BaseRequestResult<T>): Resource<T> =
        if (result.error == null) Resource.success(result.response)
        else Resource.error(
            getLocalizedString(
                result.error?.run { if (this@run.key.isNullOrBlank()) this@run.partnerApiMessage else this@run.key }
                    ?: "error_something_went_wrong"
            ),
            result.response,
            result.error?.key
        )

    fun startSession(email: String, operation: AuthOperationType, userType:String? = null, countryCode:String? = null, onComplete: (Resource<StartSessionResponse?>) -> Unit) {
        launch {
            try {
                // The server public key wraps a fresh AES key into encKey. If publicKey is
                // missing, the !! throws, and the catch below reports a generic error.
                val encryptionKey = api.getPublicKey()
                sessionKey = EncryptionUtils.generateAESKey()
                val encryptionKeyGen =
                    EncryptionUtils.generateEncryptionKey(encryptionKey.response?.publicKey!!, sessionKey!!)

                val result = api.beginSession(BeginSessionRequest(email, operation.value,
                    encKey = encryptionKeyGen,
                    userNameType = userType,
                    countryCode = countryCode))
                iv = result.response?.iv
                onComplete(getApiResource(result))
            } catch (e: Exception) {
                onComplete(
                    Resource.error(getLocalizedString("error_something_went_wrong"), null)
                )
            }
        }
    }

    fun doSessionStep(payload: P97IdentitySessionStepPayload, onComplete: (Resource<ExecuteStepResponse?>) -> Unit) {
        launch {
            // runSessionStep receives this manager as its context along with the caller's
            // callback.
            runSessionStep(payload, this@P97IdentityManager, onComplete)
        }
    }


    fun requestUserType(operation: AuthOperationType, onComplete: (Resource<UserTypeResponse?>) -> Unit) {
        launch {
            try {
                val result = api.getUserType(operation.value)
                onComplete(getApiResource(result))
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(
                    Resource.error(getLocalizedString("error_something_went_wrong"), null)
                )
            }
        }
    }

    fun requestServiceIds(scope: CoroutineScope, onComplete: (Resource<UserTypeResponse?>) -> Unit) {
        launch {
            try {
                api.getServiceProviderIds()
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(
                    Resource.error(getLocalizedString("error_something_went_wrong"), null)
                )
            }
        }
    }

    fun getTermsUrls(scope: CoroutineScope, onComplete: (Resource<TermsResponse>) -> Unit) {
        launch {
            try {
                val result = api.getTermsUrls()
                onComplete(getApiResource(result))
            } catch (e: Exception) {
                Log.e(TAG, "requestUserType: ", e)
                onComplete(
                    Resource.error(getLocalizedString("error_something_went_wrong"), null)
                )
            }
        }
    }

    fun doFinalStep(payload: P97IdentitySessionStepPayload, onComplete: (Resource<EndSessionResponse?>) -> Unit) {
        launch {
            runFinalStep(payload, this@P97IdentityManager, onComplete)
        }
    }

    /**
     * Open so subclasses can supply another id. By default it comes from PrefsManager's
     * globallyUniqueId.
     */
    open val deviceId: String get() = PrefsManager.getInstance(context).globallyUniqueId

    /**
     * Read from credentialPrefs on every access, so it reflects saves and clears at once.
     */
    val p97IdCredentials: P97IdCredential? get() = credentialPrefs.getSavedCredentials()

    //region AuthSessionManager implementation

    override fun isPhoneNotVerified(token: String) {
        // With both a stored country code and a stored phone, validation goes straight to the
        // server with the token. If either is empty, UPDATE_PHONE is posted so the number is asked
        // for.
        if (!TextUtils.isEmpty(privateCode) && !TextUtils.isEmpty(privatePhone)) {
            sendPhoneCode(
                privateCode!!,
                privatePhone!!,
                token
            )
        } else {
            setState(
                Resource.success(
                    AuthState.UPDATE_PHONE
                )
            )
        }
    }

    override fun isAuthorized() = p97IdCredentials != null

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    /**
     * All three must hold. hasBiometricSupport always returns true here, so the result rests on
     * the saved flag and the device check.
     */
    override fun isBiometricsEnabled() =
        preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && biometricManager.isBiometricSupported() && hasBiometricSupport()

    override fun showSignUpDialog(activity: FragmentActivity) {

    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {

    }

    override fun showSignInDialog(activity: FragmentActivity) {

    }

    override fun hasBiometricSupport(): Boolean = true

    override fun resendSms() {
        // Requires sendPhone to have stored a code and a phone; otherwise the !! throws a
        // NullPointerException.
        sendPhone(privateCode!!, privatePhone!!)
    }

    override fun cancelPhoneVerification() {
    }

    override fun handleIntent(intent: Intent) {

    }

    /**
     * Falls back to "NONE" when nothing is stored. valueOf throws if the stored name is not an
     * AuthState constant.
     */
    private val lastState: AuthState get() = AuthState.valueOf(preferences.getString(PREF_AUTH_STAT, "NONE")!!)

    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        // Ignores both flags and the callback, and only posts a state derived from saved
        // credentials.
        fetchCredential()
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        // Returns null for every input.
        return null
    }

    override fun toggleBiometrics(isEnabled: Boolean) {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
        // A loading Resource with the previous state is posted before the request starts.
        setState(
            Resource.loading(
                lastState
            )
        )
        launch {
            // Stored before the request, so resend methods can reuse the values even if the change
            // fails.
            privatePhone = phoneNumber
            privateCode = countryCode
            try {
                val result = api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))
                if (result.success) {
                    // After the change succeeds, the server's verification status chooses the next
                    // state. If the response or phoneStatus is null, no state is posted, and the
                    // loading state stays.
                    val resultPhone = api.getPhoneNumberVerificationStatus()
                    resultPhone.response?.phoneStatus?.let {
                        when(it){
                            PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> {
                                setState(
                                    Resource.success(
                                        AuthState.UPDATE_PHONE
                                    )
                                )
                            }
                            PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> {
                                setState(
                                    Resource.success(
                                        AuthState.PHONE_VERIFICATION
                                    )
                                )
                            }
                            PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED -> {
                                setState(
                                    Resource.success(
                                        AuthState.AUTHORIZED
                                    )
                                )
                            }
                        }
                    }


                } else {
                    (result.error)?.let {
                        // A server error key is localized. A missing error object falls back to
                        // the generic message, with lastState kept as data.
                        setState(
                            Resource.error(
                                getLocalizedString(it.key),
                                lastState
                            )
                        )
                    } ?: run {
                        setState(
                            Resource.error(
                                getLocalizedString("error_something_went_wrong"),
                                lastState
                            )
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                // An exception from either call keeps the previous state and reports the generic
                // localized error.
                setState(
                    Resource.error(
                        getLocalizedString("error_something_went_wrong"),
                        lastState
                    )
                )
            }
        }
    }

    override fun resendPhoneNumberVerification() {
        sendPhone(privateCode!!, privatePhone!!)
    }

    override fun verifySms(code: String) {
        // no implementation
    }

    override fun verifyResetSms(sms: String) {

    }

    override fun resendResetSms() {
    }

    override fun resetPassword(email: String) {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun initOkta(activity: FragmentActivity) {
    }

    /**
     * The server logout is attempted only when credentials are saved. The finally block runs
     * handleLogout whether the call succeeds, fails or is skipped.
     */
    override fun logout() {
        launch {
            try {
                val creds = credentialPrefs.getSavedCredentials()
                creds?.let {
                    api.logout(LogoutRequest(it.accessToken, it.refreshToken))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                handleLogout()
            }
        }
    }

    /**
     * Returns result.success when credentials exist, false on an exception, and true when nothing
     * is saved. In every case the finally block clears local data first.
     */
    suspend fun logoutSync(): Boolean {
        try {
            val creds = credentialPrefs.getSavedCredentials()
            creds?.let {
                val result = api.logout(LogoutRequest(it.accessToken, it.refreshToken))
                return result.success
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        } finally {
            handleLogout()
        }
        return true
    }

    /**
     * Clears saved credentials, biometric passcode data, web cookies and authCredentials, then
     * posts NONE.
     */
    private fun handleLogout() {
        credentialPrefs.cleanCredentials()
        biometricManager.cleanUpPassCodeData()
        cleanCookies()
        authCredentials = null
        setState(
            Resource.success(AuthState.NONE)
        )
    }

    private fun fetchCredential() {
        if (isAuthorized()) {
            setState(
                Resource.success(AuthState.AUTHORIZED))
        }
        else {
            setState(
                Resource.success(AuthState.NONE)
            )

        }
    }

    // endregion

    fun setState(state: Resource<AuthState>) {
        // Stores data, or NONE when data is null, as the persisted state name. postValue lets this
        // be called from any thread.
        authState = state.data ?: AuthState.NONE
        preferences.edit { putString(PREF_AUTH_STAT, authState.name) }
        authStateChangedEvent.postValue(state)
    }

    private fun cleanCookies() {
        // Passing null skips the completion callback, so cookies are removed asynchronously.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Not a suspend function, and it reaches a blocking execute(), so callers must be off the main
     * thread. Concurrent callers are serialized by the lock.
     */
    fun refreshToken(): P97IdCredential? {
        var cred: P97IdCredential? = null
        synchronized(synchron) {
            // If the last refresh was at 100,000 ms and now is 130,000, then 70,000 < 100,000, so
            // null is returned without a call. At 170,000, 110,000 is not below 100,000, so a
            // refresh runs.
            if (System.currentTimeMillis() - ONE_MINUTE < lastTimeTokenRefresh) {
                // prevent auth refresh spamming
                cred = null
            } else {
                // do auth refresh
                p97IdCredentials?.let {
                    refreshTokenByApiCall(it)?.run {
                        cred = this
                    }
                }
            }
        }
        return cred
    }

    private fun refreshTokenByApiCall(cred: P97IdCredential): P97IdCredential? {
        // Built from the saved credential's auth type and refresh token plus the tenantId from
        // config.
        val refreshTokenRequest =
            V6RefreshTokenRequest(
                p97AuthType = (cred.p97AuthType.toString()),
                refreshToken = cred.refreshToken,
                tenantId = config.tenantId
            )
        try {
            api.refreshTokenV6(refreshTokenRequest)
                .execute()
                .let {  resp ->
                    if (resp.code() == 200) {
                        if (resp.body()?.success == true){
                            resp.body()?.response?.run {
                                // Null tokens become empty strings. The credential is updated in
                                // place, saved, and the refresh time is recorded.
                                cred.accessToken = accessToken ?: ""
                                cred.refreshToken = refreshToken ?: ""
                                credentialPrefs.saveCredentials(cred)
                                lastTimeTokenRefresh = System.currentTimeMillis()
                            }
                            // Returned even when the body has no response object, in which case
                            // nothing was saved or timestamped.
                            return cred
                        } else {
                            // A 200 with success false clears credentials, signals listeners, and
                            // starts a full logout.
                            credentialPrefs.cleanCredentials()
                            refreshTokenFailsEvent.postValue(true)
                            logout()
                        }
                    }
                 }
        } catch (e: Exception){ }
        return null
    }

    /**
     * get user terms by provided url
     */
    fun requestTerms(url: String, onComplete: (Resource<TermsResponse>) -> Unit) {
        launch {
            try {
                val result = api.getTerms(url)
                onComplete(getApiResource(result))
            } catch (e: java.lang.Exception) {
                myLog(e.localizedMessage)
                onComplete(
                    Resource.error(getLocalizedString("error_something_went_wrong"), null)
                )
            }
        }
    }

    private fun sendPhoneCode(code: String, phone: String, token: String) {
        // A loading state is posted before validation starts.
        setState(
            Resource.loading(
                lastState
            )
        )
        launch {
            try {
                val result = api.validatePhoneNumber(ValidatePhoneNumberRequest(code, phone, token))
                if (result.success){
                    if (updatePhoneInput) {
                        // Finds the entry whose nameKey is "phone_number" and upserts code and
                        // phone joined together, so code "+1" and phone "5550100" become
                        // "+15550100". If no such entry exists, the !! throws, and the catch posts
                        // the network error.
                        val phoneId = api.getUserAllEntries().response?.find { it.nameKey == "phone_number" }

                        api.updateUserInput(UpsertUserInputRequestObject(listOf(
                            UpsertUserInputRequest("$code$phone", phoneId?.id!!)
                        )))
                    }
                    setState(
                        Resource.success(
                            AuthState.AUTHORIZED
                        )
                    )
                    // AUTHORIZED is already posted when this cast runs, so a response of another
                    // type throws here, and the catch posts a second, error state.
                    smsCredentials = (result.response as? SMSCredentialsResponse?)!!
                } else {
                    // These messages are fixed English text, not localized like the other error
                    // paths.
                    setState(
                        Resource.error(
                            "Phone validation fail",
                            AuthState.PHONE_VERIFICATION
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                setState(
                    Resource.error(
                        "Network error",
                        lastState))
            }
        }
    }

   /**
    * Withdraws consent for each provider in the status list, one call at a time. Nothing happens
    * if the status call is unsuccessful, and exceptions reach the caller.
    */
   suspend fun withdrawConsent(){
        val response = api.getTermsStatus()
        if (response.success) {
            (response.response as? TermsStatusResponse)?.statuses?.forEach {
                api.withdrawConsent(it.serviceProviderId)
            }
        }
   }

    suspend fun verifySmsCode(code: String): Resource<EpTokenResponse?> {
        // Unlike the callback methods, these suspend functions let network exceptions propagate to
        // the caller.
        return getApiResource( api.verifySmsCode(verificationCode = code))
    }

    suspend fun requestForSMSCode(): Resource<EmptyRequestResult> {
        return  getApiResource(api.requestForSMSCode())
    }

    /**
     * Requests a new SMS verification code.
     */
    suspend fun resendSmsCode(): Resource<EmptyRequestResult> {
        // Uses the same endpoint as requestForSMSCode, so a resend is just a new request.
        return getApiResource(api.requestForSMSCode())
    }
}
