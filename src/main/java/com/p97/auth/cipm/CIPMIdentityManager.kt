/*
 * Keeps the sign-in session for the CIPM flow. The injected CIPMCredentialPrefsManager holds the
 * saved credentials, and the session counts as authorized exactly when saved credentials exist.
 * fetchTokensInfo saves credentials from a successful token response. refreshToken is blocking and
 * allowed at most once a minute under a shared lock: it replaces the saved tokens and expiry, or
 * on HTTP 401 clears them and posts to refreshTokenFailsEvent. logout and loadCredentials both end
 * in setState, which persists the state name and posts it to authStateChangedEvent.
 */
package com.p97.auth.cipm

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.okta.oidc.clients.web.WebAuthClient
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.PrefsManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.okta.OktaCredential
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CIPMIdentityManager(val context: Context) : AuthSessionManager, KoinComponent,
    CoroutineScope {

    companion object {
        private val TAG: String = CIPMIdentityManager::class.java.name
        const val CIPM_PREFS_NAME = "cipmIdentityPrefs"
        private const val PREF_DEVICE_ID = "pref_cipm_identity_device_id"
        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_AUTH_STAT = "AUTH_STAT"

        private const val PREF_CODE = "code"
        private const val PREF_PHONE = "phone"
    }

    private val credentialPrefs: CIPMCredentialPrefsManager by inject()


    private val api: AuthApiServices by inject()

    private val preferences: SharedPreferences =
        context.getSharedPreferences(CIPM_PREFS_NAME, Context.MODE_PRIVATE)
    private val biometricManager: BiometricManager by inject()

    /**
     * The getter returns AUTHORIZED whenever saved credentials exist, whatever the field holds.
     * Otherwise it returns the last value set, for example NONE after logout.
     */
    override var authState: AuthState = AuthState.NONE
        get() = if (isAuthorized()) AuthState.AUTHORIZED else field
        set(value) {
            field = value
        }

    override var authStateChangedEvent = LiveEvent<Resource<AuthState>>()
    override var resetPasswordFlowEvent = LiveEvent<Unit>()
    override var operationCancelledEvent = SingleLiveEvent<Unit>()
    override val refreshTokenFailsEvent = SingleLiveEvent<Boolean>()
    override var smsCredentials = SMSCredentialsResponse(null, null, null, null)
    override var authCredentials: Credential? = null

    /**
     * Returns the same object as authStateChangedEvent, so observers of either name receive the
     * same posts.
     */
    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent
    override var oktaTokens: OktaCredential? = null
    override var webAuthclient: WebAuthClient? = null
    override fun initOkta(activity: FragmentActivity) {
    }

    override fun cancelPhoneVerification() {
    }

    override fun showSignInDialog(activity: FragmentActivity) {
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
    }

    override fun resetPassword(email: String) {
    }

    override fun verifyResetSms(sms: String) {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
    }

    override fun isPhoneNotVerified(token: String) {
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun verifySms(code: String) {
    }

    override fun resendSms() {
    }

    override fun resendPhoneNumberVerification() {
    }

    override fun resendResetSms() {
    }

    override fun hasBiometricSupport(): Boolean {
        return true
    }

    override fun toggleBiometrics(isEnabled: Boolean) {
    }

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    override fun isAuthorized(): Boolean {
        // Authorization depends only on whether saved credentials are present. Nothing else in
        // this class is consulted.
        return credentialPrefs.savedCredentials != null
    }

    override fun isBiometricsEnabled(): Boolean {
        // All three checks must hold: the stored flag, which is false when it was never written,
        // device support reported by biometricManager, and hasBiometricSupport, which always
        // returns true here.
        return preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && biometricManager.isBiometricSupported() && hasBiometricSupport()
    }

    override fun loadCredentials(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ) {
        // The flags and callback are not passed on. The outcome is reported only through
        // authStateChangedEvent, as AUTHORIZED or NONE from the saved credentials.
        fetchCredential()
    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        return null
    }

    override fun logout() {
        launch {
            try {
                val credential = credentialPrefs.savedCredentials
                credential?.let {
                    // The server call sends both tokens, and it is skipped when nothing is saved.
                    api.logout(LogoutRequest(it.accessToken, it.refreshToken))
                }

            } catch (ex: Exception) {
                // A failed logout call is only printed, so the local sign-out below still runs.
                ex.printStackTrace()
            } finally {
                // The finally block runs this cleanup in every case: success, exception, or no
                // saved credentials.
                credentialPrefs.cleanCredentials()
                biometricManager.cleanUpPassCodeData()
                cleanCookies()

                authCredentials = null

                // NONE is both stored and posted so that observers leave the signed-in state.
                setState(Resource.success(AuthState.NONE))
            }
        }
    }

    val credentials: CIPMCredential?
        get() {
        return credentialPrefs.savedCredentials
    }

    val deviceId: String
        get() {
        return PrefsManager.getInstance(context).globallyUniqueId;
    }

    private var authorized = false
    /**
     * This is 60,000 ms, the minimum gap between two refresh attempts that passed the check.
     */
    private val ONE_MINUTE = 1 * 60000L
    /**
     * This is the lock object that serializes every refreshToken call.
     */
    private val synchron = "0"
    /**
     * The call suspends on the API. On success with a response body, credentials are saved before
     * the result is mapped by getApiResource. Any exception becomes a generic localized error with
     * no data.
     */
    suspend fun fetchTokensInfo(
        request: V6OAuthRequest): Resource<V6OAuthResponse> {
        return try {
            val apiResponse = api.fetchTokensInfo(request)
            if (apiResponse.success) {
                apiResponse.response?.let { credentialPrefs.createAndSaveCredentials(it) }
            }
            getApiResource(apiResponse)

        } catch (ex: java.lang.Exception) {
            myLog(ex.localizedMessage ?: "")
            Resource.error(getLocalizedString("error_something_went_wrong"), null)
        }
    }

    /**
     * The field is volatile so that each thread reads the latest value. The starting value 0 lets
     * the first call through, and the field changes only after a successful refresh.
     */
    @Volatile
    var lastTimeTokenRefresh: Long = 0

    @Throws(IOException::class)
    fun refreshToken(){
        synchronized(synchron){
            // Example: with the last refresh at 100,000 ms, a call at 150,000 gives 90,000, which
            // is below 100,000, so it is skipped. A call at 160,000 gives exactly 100,000 and
            // runs. A failed attempt leaves the timestamp as it was, so a retry is not delayed.
            if (System.currentTimeMillis() - ONE_MINUTE >= lastTimeTokenRefresh) {

                //getting credentials
                val credentials = credentialPrefs.savedCredentials ?: return
                // Without saved credentials or a refresh token, the method returns without any
                // network call.
                val refreshToken = credentials.refreshToken ?: return
                myLog("START REFRESH TOKEN")

                val refreshTokenRequest = RefreshTokenRequest(
                    refreshToken = refreshToken
                )

                // execute() blocks the calling thread while the lock is held. Callers should run
                // this off the main thread, and concurrent callers wait here and then usually fail
                // the time check.
                val response = api.callRefreshToken(refreshTokenRequest).execute()
                val refreshTokenResponse = response.body()

                // Success needs all three: HTTP 200, a body, and the body's success flag.
                if(response.code() == 200 && refreshTokenResponse != null && refreshTokenResponse.success){

                    val res = refreshTokenResponse.response

                    myLog("END REFRESH TOKEN\n" + res?.accessTokenExpiresOn)
                    // updating credentials with new refresh token
                    val savedCredentials = credentialPrefs.savedCredentials
                    savedCredentials?.let { cred->
                        cred.accessToken = res?.accessToken ?: ""
                        cred.refreshToken = res?.refreshToken ?: ""

                        // The pattern reads the date and time up to whole seconds, in UTC. Any
                        // fraction and the trailing 'Z' are ignored. A string that does not match
                        // leaves the expiry empty, and the new tokens are still saved.
                        val sdf =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val dt: Date? = res?.accessTokenExpiresOn?.let { runCatching { sdf.parse(it) }.getOrNull() }

                        // The expiry is kept as epoch milliseconds, or null when the string is
                        // absent or unparsable.
                        cred.accessTokenExpiresOn = dt?.time

                        credentialPrefs.saveCredentials(cred)
                        lastTimeTokenRefresh = System.currentTimeMillis()

                    }
                }
                // Other failure codes leave the credentials and the timestamp unchanged.
                if(response.code() == 401){


                    // The toast is posted to the main looper because this method may run on a
                    // background thread.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context.applicationContext, getLocalizedString("error_label_session_expired_title"), Toast.LENGTH_LONG).show()
                    }

                    // Clearing the credentials makes isAuthorized false, and the event posted next
                    // tells observers that the refresh failed.
                    credentialPrefs.cleanCredentials()
                    refreshTokenFailsEvent.postValue(true)
                }
            }
        }
    }

    /**
     * With no error, this returns success carrying the response. Otherwise the message key is
     * error.key, or partnerApiMessage when the key is null or blank, or the generic key when that
     * is null too. The raw error.key is attached to the result.
     */
    private fun <T> getApiResource(apiResponse: BaseRequestResult<T>): Resource<T> {
        val error = apiResponse.error
        if (error == null) {
            return Resource.success(apiResponse.response)
        } else {

            val errorMessageKey: String? =
                if (error.key.isNullOrBlank()) error.partnerApiMessage
                else error.key
            val errorMessage = getLocalizedString(errorMessageKey ?: "error_something_went_wrong")
            return Resource.error(errorMessage, apiResponse.response, error.key)
        }
    }

    /**
     * Each read builds a new SupervisorJob on the IO dispatcher, so coroutines launched here share
     * no parent job and one failure does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    private fun fetchCredential() {
        if (isAuthorized()) {
            setState(Resource.success(AuthState.AUTHORIZED))
        } else {
            setState(Resource.success(AuthState.NONE))
        }
    }

    /**
     * Null data is stored as NONE, but the result is posted exactly as given. The state name is
     * written asynchronously with apply().
     */
    private fun setState(result: Resource<out AuthState>) {
        authState = result.data ?: AuthState.NONE
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        authStateChangedEvent.postValue(result)
    }

    private fun cleanCookies() {
        // Passing null means no callback is notified when the removal of all WebView cookies
        // finishes.
        CookieManager.getInstance().removeAllCookies(null)
    }
}
