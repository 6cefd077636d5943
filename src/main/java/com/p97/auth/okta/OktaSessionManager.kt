/*
 * Manages an Okta OIDC session on Android. It signs in through WebAuthClient, keeps the access
 * token and its expiry in the default SharedPreferences, and refreshes the token through the
 * SessionClient once it is within 180 seconds of expiry. initOkta must run first, because it sets
 * mWebAuth, mSessionClient, mActivity, the progress dialog and mEncryptionManager, which later
 * methods dereference with !!. When login biometrics are switched on in preferences and the device
 * user is not yet authenticated, token reads and refreshes wait behind an AppSecurityHelper
 * biometric prompt. Every auth state change goes through setState, which saves the state name and
 * posts the resource to authStateChangedEvent.
 */
package com.p97.auth.okta

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.OIDCConfig
import com.okta.oidc.RequestCallback
import com.okta.oidc.ResultCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.security.EncryptionManager
import com.okta.oidc.storage.security.GuardedEncryptionManager
import com.okta.oidc.util.AuthorizationException
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts as its own CoroutineScope, so callbacks from the Okta SDK and from the biometric prompt can
 * launch work on the main dispatcher.
 */
open class OktaSessionManager(val context: Context, val config: Config, private val updatePhoneInput: Boolean,
                         val mOidcConfig:OIDCConfig) :
    AuthSessionManager, KoinComponent, CoroutineScope {

    private var authorized: Boolean = false
    /**
     * Set by initOkta and published again as webAuthclient; sign-in, sign-out and storage
     * migration all go through it.
     */
    var mWebAuth: WebAuthClient? = null
    /**
     * Taken from mWebAuth in initOkta; refreshToken and the sign-in callback read its tokens.
     */
    private var mSessionClient: SessionClient? = null
    /**
     * Reading this before initOkta throws UninitializedPropertyAccessException; the prompt and
     * sign-out paths also cast it to FragmentActivity.
     */
    lateinit var mActivity: Activity
    /**
     * Read-only view of tokenRefreshed, which is posted true after a refresh whether it succeeded
     * or failed, and after retrieveTokens finds a stored token, so it marks completion rather than
     * success.
     */
    val tokenRefreshedEvent: SingleLiveEvent<Boolean>
        get() = tokenRefreshed

    override val authStateChangeEvent: LiveEvent<Resource<AuthState>>
        get() = authStateChangedEvent

    /**
     * Holds the auth state, the access token, its expiry in epoch seconds, the login-biometrics
     * flag and the generated device id, under the companion keys.
     */
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Starts from the saved state; the setter only logs, and saving happens in setState.
     */
    override var authState: AuthState = getLastState()
        set(value) {
            Log.d("Auth State", value.toString());
            field = value
        }

    private fun getLastState(): AuthState {
        // A missing key yields "NONE"; valueOf throws IllegalArgumentException for a stored string
        // that matches no AuthState constant, while values written by setState use the enum name
        // and round-trip.
        val savedState = preferences.getString(PREF_AUTH_STAT, "NONE")
        return AuthState.valueOf(savedState!!)
    }

    override fun isAuthorized(): Boolean {
        // AUTHORIZED_LIMITED counts as authorized too; the answer comes only from authState.
        return authState == AuthState.AUTHORIZED || authState == AuthState.AUTHORIZED_LIMITED
    }

    override fun setAuthorized(isAuthorized: Boolean) {
        authorized = isAuthorized
    }

    override var smsCredentials: SMSCredentialsResponse = SMSCredentialsResponse(null, null, null, null)
    override var authCredentials: Credential? = null
    private var oktaProgressDialog: OktaProgressDialog? = null
    /**
     * Both helpers are resolved by Koin on first access, not at construction.
     */
    private val biometricManager: BiometricManager by inject()
    private val loginBiometricManager:AppSecurityHelper by inject()
    var tokenRefreshed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override fun toggleBiometrics(isEnabled: Boolean) {
    }

    /**
     * Posted when a refresh reports an error or when retrieveTokens finds no stored access token.
     */
    override val refreshTokenFailsEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override fun isBiometricsEnabled(): Boolean {
        return biometricManager.isBiometricsEnabled()
    }

    override fun hasBiometricSupport(): Boolean {
        return biometricManager.isBiometricSupported()
    }

    fun setState(state: Resource<AuthState>) {
        // Null data maps to NONE for the stored state, but the original resource is still posted
        // unchanged; apply writes the preference asynchronously.
        authState = state.data ?: AuthState.NONE
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        authStateChangedEvent.postValue(state)
    }

    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()

    /**
     * In-memory access token with its expiry in epoch seconds; fetchCredential does nothing while
     * this is null.
     */
    override var oktaTokens: OktaCredential? = null
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var webAuthclient: WebAuthClient? = null
    var mEncryptionManager: EncryptionManager? = null

    override fun showSignUpDialog(activity: FragmentActivity) {
    }

    override fun resendSms() {
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
    }

    /**
     * Backing store for the device id fallback in getDeviceId.
     */
    open var globalAndroidId: String?
        get() = preferences.getString(GLOBAL_UNIQUE_ID, null)
        set(uniqueId) {
            preferences.edit().putString(GLOBAL_UNIQUE_ID, uniqueId).apply()
        }

    override fun resendResetSms() {
    }

    override fun sendPhone(countryCode: String, phoneNumber: String) {
    }

    override fun verifySms(code: String) {
    }

    override fun logout() {
    }

    override fun updatePassword(newPassword: String) {
    }

    override fun resendPhoneNumberVerification() {
    }

    override fun verifyResetSms(sms: String) {
    }

    override fun cancelPhoneVerification() {
    }

    override fun isPhoneNotVerified(token: String) {
    }

    override fun resetPassword(email: String) {
    }

    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        // Ignores both flags and the callback; it only starts fetchCredential on this scope and
        // returns at once.
        launch {
            fetchCredential()
        }

    }

    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        return null
    }

    /**
     * Refreshes only when the token has at most 180 seconds left: with expiry 10_000 and now 9_850
     * the gap is 150, so it refreshes; at now 9_800 the gap is 200 and nothing happens. A null
     * accessTokenExpiresOn throws through !!.
     */
    internal suspend fun fetchCredential() {
        if (oktaTokens != null) {
            val expiryTimeInSeconds = oktaTokens!!.accessTokenExpiresOn!!
            val expiryBuffer = 180L
            val currentTimeInSeconds = System.currentTimeMillis() / 1000
            if (expiryTimeInSeconds - currentTimeInSeconds <= expiryBuffer) {
                // A missing key and a stored false both lead straight to refreshToken; only a
                // stored true can bring up the prompt.
                val loginBiometricsEnabled = preferences.contains(PREF_LOGINBIOMETRICS_ENABLED)
                if (loginBiometricsEnabled) {
                    val isLoginBiometricsEnabled = preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
                    if (isLoginBiometricsEnabled) {
                        if (mEncryptionManager!!.isUserAuthenticatedOnDevice) {
                            launch {
                                refreshToken()
                            }
                        } else {
                            // The user is not authenticated on the device, so the refresh waits
                            // for a successful biometric prompt.
                            loginBiometricManager.showBiometricPromptCompat(mActivity as FragmentActivity,
                               object : AppSecurityHelper.AuthenticateCallback(mActivity,mEncryptionManager!!) {
                                   override fun onSuccess() {
                                       launch {
                                           refreshToken()
                                       }
                                   }

                                   // Failing the prompt calls fetchCredential again, which
                                   // re-checks expiry and shows the prompt again while the token
                                   // is still near expiry; cancelling it posts operationCancelledEvent.
                                   override fun onFingerprintCancel() {
                                       launch {
                                           operationCancelledEvent.postValue(Unit)
                                       }
                                   }

                                   override fun onFingerprintError(error: String) {
                                       launch {
                                           fetchCredential()
                                       }
                                   }

                               }
                            )
                        }
                    } else {
                        launch {
                            refreshToken()
                        }
                    }
                }else {
                    launch {
                        refreshToken()
                    }
                }
            }
        }
    }

    /**
     * Returns early when the session client holds no tokens. The awaited async block covers only
     * the SDK call; the refresh result is handled in the RequestCallback.
     */
    internal suspend fun refreshToken() {
        if (mSessionClient!!.tokens == null) return
            GlobalScope.async {
                try {
                    mSessionClient!!.refreshToken(object : RequestCallback<Tokens, AuthorizationException> {
                        override fun onSuccess(tokens: Tokens) {
                            try {
                                preferences.edit().putString(ACCESS, tokens.accessToken).apply()
                                // Expiry is stored as absolute seconds: now 1_000_000 plus
                                // expiresIn 3_600 gives 1_003_600, the value that fetchCredential
                                // and retrieveTokens compare against.
                                preferences.edit().putLong(EXPIRY, System.currentTimeMillis() / 1000 + tokens.expiresIn)
                                    .apply()
                                oktaTokens = OktaCredential(
                                    tokens.accessToken!!,
                                    System.currentTimeMillis() / 1000 + tokens.expiresIn
                                )
                                setState(Resource.success(AuthState.AUTHORIZED))
                                tokenRefreshed.postValue(true)
                            } catch (e: AuthorizationException) {
                                handleEncryptionError(e,object :OnSuccessListener{
                                    override fun onSuccess() {
                                        launch {
                                            refreshToken()
                                        }
                                    }
                                })

                            }
                        }

                        // The stored state drops to NONE and refreshTokenFailsEvent fires, yet
                        // tokenRefreshed is still posted true.
                        override fun onError(msg: String?, e: AuthorizationException) {
                            Log.i("Exception", e.errorDescription + " : " + e.error)
                            setState(Resource.success(AuthState.NONE))
                            launch {
                                refreshTokenFailsEvent.postValue(true)
                            }
                            tokenRefreshed.postValue(true)
                        }
                    })
                } catch (e: AuthorizationException) {
                    Log.d("Okta credential refresh", e.toString())
                    handleEncryptionError(e,object :OnSuccessListener{
                        override fun onSuccess() {
                            launch { fetchCredential() }
                        }
                    })

                }
            }.await()
    }

    /**
     * Builds the SDK objects through ServiceLocator, then restores the session. An unauthenticated
     * session sets NONE. With login biometrics on, tokens load directly if the user is already
     * authenticated on the device; otherwise they load only after the prompt succeeds and the keys
     * are valid. With biometrics off or never set, a GuardedEncryptionManager is first replaced
     * through clearStorage.
     */
    override fun initOkta(activity: FragmentActivity) {
        mWebAuth = ServiceLocator.provideWebAuthClient(activity,mOidcConfig)
        mSessionClient = mWebAuth?.sessionClient
        mActivity = activity
        oktaProgressDialog = ServiceLocator.provideOktaProgressDialog(activity)
        webAuthclient = mWebAuth
        // A null manager from ServiceLocator throws here, before any session check.
        mEncryptionManager = ServiceLocator.provideEncryptionManager(activity)!!
                if (mSessionClient!!.isAuthenticated) {
                    val loginBiometricsEnabled = preferences.contains(PREF_LOGINBIOMETRICS_ENABLED)
                    if (loginBiometricsEnabled) {
                        val isLoginBiometricsEnabled = preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
                        if (isLoginBiometricsEnabled) {
                            if (mEncryptionManager!!.isUserAuthenticatedOnDevice) {
                                retrieveTokens()
                            } else {
                                    loginBiometricManager.showBiometricPromptCompat(activity,
                                        object : AppSecurityHelper.AuthenticateCallback(activity,mEncryptionManager!!) {
                                            override fun onSuccess() {
                                                if (mEncryptionManager!!.isValidKeys){
                                                    retrieveTokens()
                                                }
                                            }
                                            // Cancelling or failing this prompt leaves authState
                                            // as it was loaded from preferences.
                                            override fun onFingerprintCancel() {
                                            }
                                            override fun onFingerprintError(error: String) {
                                            }
                                        }
                                    )
                            }
                        } else {
                            if (mEncryptionManager is GuardedEncryptionManager) {
                                // retrieveTokens still finds the token after this, because it
                                // reads preferences rather than the cleared session client.
                                clearStorage()
                            }
                            retrieveTokens()
                        }
                    } else {
                        if (mEncryptionManager is GuardedEncryptionManager) {
                            clearStorage()
                        }
                        retrieveTokens()
                    }
                } else {
                    setState(Resource.success(AuthState.NONE))
                }
    }
     /**
      * Loads the token from preferences. A missing EXPIRY reads as 0, which looks expired and
      * triggers loadCredentials. Within 180 seconds of expiry it starts an asynchronous refresh;
      * otherwise it sets AUTHORIZED straight away. tokenRefreshed is posted true in both cases,
      * before any refresh ends. Without an ACCESS key it signals failure and logs out.
      */
     fun retrieveTokens() {
                val contains: Boolean = preferences.contains(ACCESS)
                if (contains) {
                    val accessToken: String = preferences.getString(ACCESS, null)!!
                    val expiresAt: Long = preferences.getLong(EXPIRY, 0)
                    oktaTokens = OktaCredential(accessToken, expiresAt)
                    val expiryTimeInSeconds = oktaTokens!!.accessTokenExpiresOn!!
                    val expiryBuffer = 180L
                    val currentTimeInSeconds = System.currentTimeMillis() / 1000
                    if (expiryTimeInSeconds - currentTimeInSeconds <= expiryBuffer) {
                        loadCredentials()
                    } else {
                        setState(Resource.success(AuthState.AUTHORIZED))
                    }
                    tokenRefreshed.postValue(true)
                } else {
                    refreshTokenFailsEvent.postValue(true)
                    oktaLogout()
                }
    }
    /**
     * Codes 5001, 5004 and 5005 show the biometric prompt and resume through the listener on
     * success; 5003 logs out and posts tokenRefreshed; any other code is ignored and changes no
     * state.
     */
    internal fun handleEncryptionError(e: AuthorizationException, listener: OnSuccessListener){
        when (e.code) {
            5001,
            5004,
            5005 -> {
                loginBiometricManager.showBiometricPromptCompat(mActivity as FragmentActivity,
                    object : AppSecurityHelper.AuthenticateCallback(mActivity,mEncryptionManager!!) {
                        override fun onSuccess() {
                            listener.onSuccess()
                        }
                    }
                )
            }
            5003 ->{
                oktaLogout()
                tokenRefreshed.postValue(true)
            }
        }
    }

    /**
     * Sets up a callback with the Okta Web Auth SDK. This is needed to receive information back from the SDK.
     */
     open fun setupCallback(client: WebAuthClient, activity: Activity) {
        client.registerCallback(object : ResultCallback<AuthorizationStatus, AuthorizationException> {
            override fun onSuccess(status: AuthorizationStatus) {
                // On AUTHORIZED it hides the dialog, copies the tokens with expiry set to
                // expiresIn plus now in seconds, saves both values and sets AUTHORIZED; SIGNED_OUT
                // sets NONE, and other statuses change nothing.
                if (status == AuthorizationStatus.AUTHORIZED) {
                    oktaProgressDialog!!.hide()
                    if (mSessionClient != null) {
                        if (mSessionClient!!.tokens != null) {
                            oktaTokens = OktaCredential(mSessionClient!!.tokens.accessToken!!,mSessionClient!!.tokens.expiresIn + System.currentTimeMillis() / 1000)
                        }
                    }

                    preferences.edit().putString(ACCESS, mSessionClient!!.tokens.accessToken).apply()
                    preferences.edit().putLong(EXPIRY, System.currentTimeMillis() / 1000 + mSessionClient!!.tokens.expiresIn).apply()
                    setState(Resource.success(AuthState.AUTHORIZED))
                    tokenRefreshed.postValue(true)
                }
                if (status == AuthorizationStatus.SIGNED_OUT) {
                    setState(Resource.success(AuthState.NONE))
                }
            }

            // Cancelling sign-in hides the dialog and leaves the user unauthorized.
            override fun onCancel() {
                oktaProgressDialog!!.hide()
                setState(Resource.success(AuthState.NONE))
            }

            // NONE is set right after the prompt is scheduled, so the state stays NONE until the
            // prompt succeeds and the refresh started by loadCredentials sets AUTHORIZED.
            override fun onError(msg: String?, exception: AuthorizationException?) {
                oktaProgressDialog!!.hide()
                handleEncryptionError(exception!!,object :OnSuccessListener{
                    override fun onSuccess() {
                        loadCredentials()
                    }
                })
                setState(Resource.success(AuthState.NONE))

            }
        }, activity)
    }

    /**
     * Starts the login process for OIDC.
     */
    private fun showOktaScreen(appCompatActivity: FragmentActivity) {
        // The callback is registered before signIn so that the result reaches this manager; the
        // dialog shown next is hidden by the callback's handlers.
        setupCallback(mWebAuth!!, appCompatActivity)
        if (appCompatActivity != null) {
            oktaProgressDialog!!.show()
            mWebAuth!!.signIn(appCompatActivity, null)
        }
    }

    override fun showSignInDialog(activity: FragmentActivity) {
        showOktaScreen(activity)
    }

    /**
     * With login biometrics on, storage is cleared first, which also resets the flag to false
     * unless migration throws. State becomes NONE, the callback is registered again and Okta
     * sign-out runs only after a successful prompt. Without biometrics it sets NONE and signs out
     * with no prompt.
     */
    fun oktaLogout() {
        val isLoginBiometricsEnabled = preferences.getBoolean(PREF_LOGINBIOMETRICS_ENABLED, false)
        if (isLoginBiometricsEnabled){
            clearStorage()
            loginBiometricManager.showBiometricPromptCompat(mActivity as FragmentActivity,
                object : AppSecurityHelper.AuthenticateCallback(mActivity,mEncryptionManager!!) {
                    override fun onSuccess() {
                        launch {
                            setState(Resource.success(AuthState.NONE))
                            setupCallback(mWebAuth!!, mActivity)
                            mWebAuth!!.signOutOfOkta(mActivity)
                        }
                    }
                }
            )
        }else{
            launch {
                setState(Resource.success(AuthState.NONE))
                mWebAuth!!.signOutOfOkta(mActivity)
            }
        }
    }

    /**
     * Clears the session, removes the current manager's keys, then installs a simple encryption
     * manager in ServiceLocator, migrates the web client to it and turns the biometrics flag off.
     * Any exception in these last steps is swallowed, and the flag then keeps its old value.
     */
    fun clearStorage() {
        mSessionClient!!.clear()
        val manager = ServiceLocator.provideEncryptionManager(mActivity)
        manager!!.removeKeys()
        try {
            val encryptionManager = ServiceLocator.createSimpleEncryptionManager(mActivity)
            ServiceLocator.setEncryptionManager(encryptionManager!!)
            mWebAuth!!.migrateTo(encryptionManager)
            preferences.edit().putBoolean(PREF_LOGINBIOMETRICS_ENABLED, false).apply()
        } catch (ex: Exception) {

        }
    }

    override fun handleIntent(intent: Intent) {
    }

    /**
     * Uses ANDROID_ID unless it is null, empty or equal (ignoring case) to the listed constant. In
     * that case it falls back to a random UUID, made once and kept in preferences, so later calls
     * return the same id until preferences are cleared.
     */
    open fun getDeviceId():String {
        val deviceId: String? =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (deviceId == null || deviceId == "" || deviceId.equals("9774d56d682e549c", ignoreCase = true)) {
            var uniqueId = globalAndroidId
            if (uniqueId == null || uniqueId == "") {
                uniqueId = UUID.randomUUID().toString()
                globalAndroidId = uniqueId
            }
            uniqueId
        } else {
            deviceId
        }
    }
    /**
     * Preference keys shared by the read and write paths; renaming one orphans the values already
     * stored.
     */
    companion object {
        private val TAG = OktaSessionManager::class.java.name
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val ACCESS = "ACCESS"
        private const val EXPIRY = "EXPIRY"
        private const val PREF_LOGINBIOMETRICS_ENABLED = "LOGINBIOMETRICS_ENABLED"
        private const val GLOBAL_UNIQUE_ID = "GLOBAL_UNIQUE_ID"
    }
    /**
     * Every launch in this class runs on the main thread, and because this is a plain Job, a
     * failing child cancels it along with its other children.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    /**
     * Used by handleEncryptionError to resume work after the biometric prompt succeeds.
     */
    interface OnSuccessListener {
        fun onSuccess()
    }
}
