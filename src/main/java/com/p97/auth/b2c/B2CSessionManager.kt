/*
 * Runs a user's sign-in session through a browser-style OAuth authorization flow, covering token
 * loading and refresh, phone-number verification and logout, and keeps most of its state in the
 * default SharedPreferences so it survives restarts. Every state change goes through setState,
 * which stores the AuthState name and then posts the Resource, so observers and getLastState
 * agree. The screens need the remote auth config, which loadCredentials fetches and saves before
 * fetchCredential rebuilds a Credential from the credential store and refreshes it when it is
 * close to expiry. After authorization, the phone status decides between UPDATE_PHONE,
 * PHONE_VERIFICATION and AUTHORIZED. sendPhone stores the country code and number that later
 * resends and validations read back.
 */
package com.p97.auth.b2c

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.gson.Gson
import com.okta.oidc.clients.web.WebAuthClient
import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequest
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.ValidatePhoneNumberRequest
import com.p97.auth.b2c.data.network.B2CAuthService
import com.google.api.client.auth.oauth2.BearerToken
import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.json.jackson2.JacksonFactory
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse.PolicyType
import com.p97.auth.b2c.p97.azure.CustomAzureDialogFragmentController
import com.p97.auth.b2c.wuman.android.auth.AuthorizationDialogController
import com.p97.auth.b2c.wuman.android.auth.AuthorizationFlow
import com.p97.auth.b2c.wuman.android.auth.OAuthManager
import com.p97.auth.b2c.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.LoadCredentialsCallback
import com.p97.auth.common.UserAuthType
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.okta.OktaCredential
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.interceptor.Config
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When updatePhoneInput is true, a successful phone validation also overwrites the user's stored
 * phone_number entry with the country code joined to the number.
 */
class B2CSessionManager(
    val context: Context,
    val config: Config,
    private val updatePhoneInput: Boolean
) : AuthSessionManager, KoinComponent, CoroutineScope {

    override val refreshTokenFailsEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Every launch body starts on the main thread under one shared Job; work is moved off the main
     * thread only where withContext is used.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * setState posts here on every transition; authStateChangeEvent exposes this same object.
     */
    override var authStateChangedEvent: LiveEvent<Resource<AuthState>> = LiveEvent()
    override var operationCancelledEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    override var resetPasswordFlowEvent: LiveEvent<Unit> = LiveEvent()

    /**
     * showAzureScreen replaces this on each call, so it always holds the manager of the most
     * recent flow.
     */
    private var mOAuthManager: OAuthManager? = null

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Key under which the single OAuth credential is stored, loaded and deleted in
     * credentialStore.
     */
    private val USER_ID = "azureb2c"
    /**
     * Starts from the persisted state name; valueOf throws IllegalArgumentException at
     * construction if the stored name matches no AuthState.
     */
    override var authState = getLastState()
        set(value) {
            Log.debug("Auth state: " + value.name)
            field = value
        }

    private var authorized: Boolean = false
    /**
     * Set for the whole of logout's coroutine, so the fetchCredential call made inside logout
     * cannot start a second logout.
     */
    private var loggingOut: Boolean = false
    override var oktaTokens: OktaCredential? = null
    override var webAuthclient: WebAuthClient? = null

    private val handler = Handler(Looper.getMainLooper())

    private val jsonFactory: JsonFactory = JacksonFactory()
    private val httpTransport: HttpTransport = AndroidHttp.newCompatibleTransport()
    /**
     * Shared by the authorization flow, which writes the credential after sign-in, and by
     * fetchCredential and logout, which load and delete it under USER_ID.
     */
    private val credentialStore: SharedPreferencesCredentialStore =
        SharedPreferencesCredentialStore(context, "mOAuthManager", jsonFactory)

    private val api: B2CAuthService by inject()

    private val biometricManager: BiometricManager by inject()

    /**
     * Returns the current field at once. When it is null and the state is AUTHORIZED, a coroutine
     * runs fetchCredential, which reaches the setter through saveCredential, so only a later read
     * sees the loaded credential.
     */
    override var authCredentials: Credential? = null
        get() {
        launch {
            if (field == null && authState == AuthState.AUTHORIZED) {
                fetchCredential()
            }
        }
        return field
    }
        set(value) {
            field = value
        }

    /**
     * Each token and expiry has its own preference key; keys that are missing come back as null
     * fields rather than failing.
     */
    override var smsCredentials: SMSCredentialsResponse
        get() {
        val accessToken = preferences.getString(PREF_SMS_TOKEN, null)
        val accessTokenExpiresOn = preferences.getString(PREF_SMS_EXP, null)
        val refreshToken = preferences.getString(PREF_REF_SMS_TOKEN, null)
        val refreshTokenExpiresOn = preferences.getString(PREF_REF_SMS_EXP, null)
        return SMSCredentialsResponse(
            refreshToken = refreshToken,
            refreshTokenExpiresOn = refreshTokenExpiresOn,
            accessToken = accessToken,
            accessTokenExpiresOn = accessTokenExpiresOn
        )
    }
        set(credentials) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit()
            .putString(PREF_SMS_TOKEN, credentials.accessToken)
            .putString(PREF_SMS_EXP, credentials.accessTokenExpiresOn)
            .putString(PREF_REF_SMS_TOKEN, credentials.refreshToken)
            .putString(PREF_REF_SMS_EXP, credentials.refreshTokenExpiresOn)
            .apply()
    }

    /**
     * Deserializes the stored JSON on every call; returns null when nothing is stored or the
     * string is empty.
     */
    private fun getAzureAuthConfig(): AzureAuthConfigResponse? {
        val stored = preferences.getString(PREF_AZURE_CONFIG, null)
        return if (!stored.isNullOrEmpty()) {
            Gson().fromJson<AzureAuthConfigResponse?>(stored, AzureAuthConfigResponse::class.java)
        } else {
            null
        }
    }

    /**
     * A null value is ignored, so the previously stored config stays in place.
     */
    private fun setAzureAuthConfig(value: AzureAuthConfigResponse?) {
        if (value != null) {
            val string = Gson().toJson(value)
            preferences.edit()
                .putString(PREF_AZURE_CONFIG, string)
                .apply()
        }
    }

    private fun getPhone(): String? {
        return preferences.getString(PREF_PHONE, null)
    }

    private fun setPhone(phone: String) {
        preferences.edit().putString(PREF_PHONE, phone).apply()
    }

    private fun getCode(): String? {
        return preferences.getString(PREF_CODE, null)
    }

    private fun setCode(code: String) {
        preferences.edit().putString(PREF_CODE, code).apply()
    }

    /**
     * Falls back to NONE when no state has been stored yet.
     */
    private fun getLastState(): AuthState {
        return AuthState.valueOf(preferences.getString(PREF_AUTH_STAT, "NONE")!!)
    }

    private fun getAuthType(): UserAuthType {
        val authType = preferences.getString(PREF_AUTH_TYPE, "NONE")!!
        return UserAuthType.valueOf(authType)
    }

    private fun setAuthType(value: UserAuthType) {
        preferences.edit().putString(PREF_AUTH_TYPE, value.name).apply()
    }

    /**
     * All three checks must pass: the user's stored toggle, device support, and
     * hasBiometricSupport. With FAKE_BIOMETRICS false, the last check repeats the device-support
     * check.
     */
    override fun isBiometricsEnabled(): Boolean {
        return (preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false)
                && biometricManager.isBiometricSupported()
                && hasBiometricSupport())
    }

    override fun setAuthorized(isAuthorized: Boolean) {
        this.authorized = isAuthorized
    }

    /**
     * Both the full and the limited authorized states count as signed in.
     */
    override fun isAuthorized(): Boolean {
        return authState == AuthState.AUTHORIZED || authState == AuthState.AUTHORIZED_LIMITED
    }

    /**
     * Any failure, whether an unsuccessful response or an exception, is only logged. The config
     * then stays absent, and fetchCredential and showAzureScreen report "credentials load error"
     * with state NONE.
     */
    private suspend fun fetchAzureConfig() {
        try {
            val config = api.getV4AzureAuthConfig(config.tenantId)

            if (config.success) {
                config.response?.let {
                    saveAzureAuthConfigResponse(it)
                }
            } else {
                Log.d(TAG, "Azure config load failure")
            }
        } catch (ex: Exception) {
            Log.d(TAG, "Azure config load failure")
        }
    }

    /**
     * Builds an authorization flow from the stored config for the given policy and maps its result
     * to the next state. Sign-up leads to UPDATE_PHONE, password reset leads to AUTHORIZED, and
     * sign-up/sign-in goes through the phone-status check. The web view cache is disabled for
     * every policy except sign-up/sign-in.
     */
    private fun showAzureScreen(activity: FragmentActivity, policyType: PolicyType, deleteCookies: Boolean) {
        if (getAzureAuthConfig() == null) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            return
        }
        val appId = getAzureAuthConfig()!!.applicationId
        val authUrl = getAzureAuthConfig()!!.getAuthUrl(policyType)
        val tokenUrl = getAzureAuthConfig()!!.getTokenUrl(policyType)
        val scopes = listOf<String>("openid", appId, "offline_access")

        val flowBuilder = AuthorizationFlow.Builder(
            BearerToken.authorizationHeaderAccessMethod(),
            httpTransport,
            jsonFactory,
            GenericUrl(tokenUrl),
            ClientParametersAuthentication(appId, null),
            appId,
            authUrl
        )
            .setScopes(scopes)

        val flow: AuthorizationFlow =
            flowBuilder.setCredentialStore(credentialStore).build()

        // The second argument is true for sign-up and password reset, and false only for the
        // combined sign-up/sign-in policy.
        val controller =
            getAuthorizationDialogController(activity, policyType != PolicyType.AZURE_SIGN_UP_SIGN_IN, deleteCookies)

        mOAuthManager = OAuthManager(flow, controller)

        // The policy's int value is passed as the last argument together with the main-looper
        // handler. Each outcome below ends in a posted state, apart from the branch that opens the
        // password-reset screen.
        mOAuthManager!!.authorizeExplicitly(USER_ID, { future ->
            if (future.isDone) {
                try {
                    // The tokens are assigned to non-null String, so a missing credential, access
                    // token or refresh token throws here. The catch below then turns that into an
                    // error state instead of saving the credential.
                    val credential = future.result!!

                    // Both tokens must be present; only their presence is logged, never their values
                    val accessToken: String = credential.getAccessToken()
                    Log.d("accesstoken", "received, length " + accessToken.length)

                    val refreshToken: String = credential.getRefreshToken()
                    Log.d("refresh", "received, length " + refreshToken.length)

                    saveCredential(credential)

                    // The state is set before the auth type. For sign-in, the phone check launches
                    // a coroutine on the main dispatcher that runs only after this callback
                    // returns, so it reads the SIGN_IN type written just below.
                    if (policyType == PolicyType.AZURE_SIGN_UP) {
                        setState(Resource.success(AuthState.UPDATE_PHONE))
                        setAuthType(UserAuthType.SIGN_UP)
                    } else if (policyType == PolicyType.AZURE_PASSWORD_RESET) {
                        setState(Resource.success(AuthState.AUTHORIZED))
                        setAuthType(UserAuthType.SIGN_IN)
                    } else if (policyType == PolicyType.AZURE_SIGN_UP_SIGN_IN) {
                        checkPhoneStatusToSetNextState()
                        setAuthType(UserAuthType.SIGN_IN)
                    }
                } catch (e: Exception) {
                    // A message containing user_cancelled counts as a deliberate cancel: the
                    // previous state is re-posted as success and operationCancelledEvent fires,
                    // with no error shown.
                    if (e is CancellationException) {
                        if (e.message != null && e.message!!.contains("user_cancelled")) {
                            setState(Resource.success(getLastState()))
                            operationCancelledEvent.postValue(Unit)
                            return@authorizeExplicitly
                        }

                        if (policyType == PolicyType.AZURE_PASSWORD_RESET) {
                            setState(Resource.error("error", getLastState()))
                        } else {
                            setState(Resource.error("error", getLastState()))
                        }
                    } else {
                        // When the error text contains FORGOT_PASSWORD_CODE, the password-reset
                        // policy starts with cookies deleted, and no error state is posted for
                        // this attempt.
                        if (e.message != null && e.message!!.contains(FORGOT_PASSWORD_CODE)) {
                            showAzurePasswordResetScreen(activity)
                            return@authorizeExplicitly
                        }
                        setState(Resource.error("error", getLastState()))
                    }
                }
            }
        }, handler, policyType.int)
    }

    /**
     * Posts loading with the last state, then reads the user's entries and looks for the
     * phone_number key. A missing or empty value leads to UPDATE_PHONE. A value that is present
     * leads to UPDATE_PHONE for a SIGN_UP auth type and to AUTHORIZED otherwise. A thrown
     * exception, an unsuccessful response or an empty list posts an error carrying UPDATE_PHONE,
     * so UPDATE_PHONE becomes the stored state.
     */
    private fun checkPhoneStatusToSetNextState() {
        setState(Resource.loading(getLastState()))
        launch {
            val response = try {
                api.getUserAllEntries()
            } catch (e: Exception) {
                setState(Resource.error("Failed to obtain phone number status.", AuthState.UPDATE_PHONE))
                return@launch
            }

            if (response.success && !response.response.isNullOrEmpty()) {

                val entry = response.response?.firstOrNull {
                    it.nameKey == "phone_number"
                }

                if (entry?.value.isNullOrEmpty()) {
                    setState(Resource.success(AuthState.UPDATE_PHONE))
                } else {
                    when (getAuthType()) {
                        UserAuthType.SIGN_UP -> setState(Resource.success(AuthState.UPDATE_PHONE))
                        else -> setState(Resource.success(AuthState.AUTHORIZED))
                    }
                }
            } else {
                setState(Resource.error("Failed to obtain phone number status.", AuthState.UPDATE_PHONE))
            }
        }
    }

    /**
     * Saves the whole config as JSON, which getAzureAuthConfig reads back, and also saves several
     * of its fields under their own keys.
     */
    private fun saveAzureAuthConfigResponse(azureAuthConfigResponse: AzureAuthConfigResponse) {
        setAzureAuthConfig(azureAuthConfigResponse)
        preferences.edit().putString(PREF_AUTH_URL, azureAuthConfigResponse.authUrl).apply()
        preferences.edit().putString(PREF_APP_ID, azureAuthConfigResponse.applicationId).apply()
        preferences.edit().putString(PREF_AUTH_POLICY_SIGN_IN, azureAuthConfigResponse.signUpSignIn).apply()
        preferences.edit().putString(PREF_AUTH_POLICY_SIGN_UP, azureAuthConfigResponse.signUp).apply()
    }

    /**
     * The in-memory credential is assigned before the store write, so it stays set even when
     * storing fails with IOException, which is only printed.
     */
    private fun saveCredential(credential: Credential) {
        try {
            authCredentials = credential
            credentialStore.store(USER_ID, credential)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun showAzurePasswordResetScreen(activity: FragmentActivity) {
        showAzureScreen(activity, PolicyType.AZURE_PASSWORD_RESET, true)
    }

    private fun getAuthorizationDialogController(
        activity: FragmentActivity,
        disableWebViewCache: Boolean, deleteCookies: Boolean
    ): AuthorizationDialogController {
        return CustomAzureDialogFragmentController(activity, disableWebViewCache, deleteCookies)
    }

    /**
     * A biometric error posts an error and falls back to the web sign-in. A single failed match
     * goes straight to the web sign-in. On success the state becomes AUTHORIZED and an SMS is
     * resent using the stored code and phone.
     */
    private fun biometricsSignIn(activity: FragmentActivity) {
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                setState(Resource.error("Biometrics Sign In failed", getLastState()))
                b2cSignIn(activity)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                setState(Resource.success(AuthState.AUTHORIZED))
                resendSms()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                b2cSignIn(activity)
            }
        })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText("Use password")
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    private fun b2cSignIn(activity: FragmentActivity) {
        showAzureScreen(activity, PolicyType.AZURE_SIGN_UP_SIGN_IN, true)
    }

    /**
     * Always opens the combined sign-up/sign-in policy with cookies deleted.
     */
    override fun showSignInDialog(activity: FragmentActivity) {
        b2cSignIn(activity)
    }

    override fun showSignUpDialog(activity: FragmentActivity) {
        showAzureScreen(activity, PolicyType.AZURE_SIGN_UP, true)
    }

    /**
     * Returns at once; the work runs in a coroutine. The config is fetched only when none is
     * stored, and then the stored credential is loaded and validated.
     */
    override fun loadCredentials(isJWTRejected: Boolean, isSMSRejected: Boolean, callback: LoadCredentialsCallback?) {
        launch {
            if (getAzureAuthConfig() == null)
                fetchAzureConfig()
            fetchCredential()
        }
    }

    /**
     * Unlike loadCredentials, this does not fetch a missing config, so without one it posts an
     * error with state NONE and returns null.
     */
    override fun loadCredentialsSync(
        isJWTRejected: Boolean,
        isSMSRejected: Boolean,
        callback: LoadCredentialsCallback?
    ): Credential? {
        var result: Credential? = null
        // This blocks the calling thread until fetchCredential assigns a result.
        runBlocking {
            result = fetchCredential()
        }
        return result
    }

    /**
     * The token URL comes from the auth URL plus policy: "authorize" and at most one following
     * character become "token?". For example, "base/authorize?p=" plus "pol" gives
     * "base/token?p=pol". A token URL that GenericUrl rejects posts an error with state NONE and
     * rethrows the exception.
     */
    private fun setupCredentials(authUrl: String, authPolicy: String, appId: String): Credential {
        val tokLink = (authUrl + authPolicy).replace("authorize(.?)".toRegex(), "token?")
        val tokenUrl: GenericUrl
        try {
            tokenUrl = GenericUrl(tokLink)
        } catch (e: IllegalArgumentException) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            e.printStackTrace()
            throw e
        }
        return Credential.Builder(
            BearerToken.authorizationHeaderAccessMethod()
        )
            .setJsonFactory(JacksonFactory())
            .setTransport(httpTransport)
            .setClientAuthentication(
                ClientParametersAuthentication(
                    appId,
                    null
                )
            )
            .setTokenServerUrl(tokenUrl)
            .build()
    }

    /**
     * Rebuilds a Credential for the policy that matches the stored auth type and fills it from the
     * store. It refreshes the credential when it expires within 60 seconds, then either keeps the
     * session or logs out. It returns the credential whenever it was loaded from the store, even
     * if the refresh then failed.
     */
    internal suspend fun fetchCredential(): Credential? {
        val authConfig = getAzureAuthConfig()
        if (authConfig == null) {
            setState(Resource.error("credentials load error", AuthState.NONE))
            return null
        }
        val authUrl: String = authConfig.authUrl
        // SIGN_UP users use the sign-up policy's token endpoint; every other auth type, including
        // NONE, uses sign-up/sign-in.
        val authPolicy: String = if (UserAuthType.SIGN_UP == getAuthType()) {
            authConfig.signUp
        } else {
            authConfig.signUpSignIn
        }
        val appId: String = authConfig.applicationId
        val credential = setupCredentials(authUrl, authPolicy, appId)
        var isStored = false
        try {
            isStored = credentialStore.load(USER_ID, credential)
        } catch (io: IOException) {
            Log.error(io)
            // After an IOException, isStored stays false, so the code below also logs out unless a
            // logout is already running.
            setState(Resource.error("credentials load error", AuthState.NONE))
        }

        // A token close to expiry is refreshed; a failed refresh invalidates the session
        var isTokenValid = true
        // For example, 45 seconds left triggers a refresh, 120 seconds does not, and a null expiry
        // is treated as valid without a refresh.
        val secondsLeft = credential.getExpiresInSeconds()
        if (secondsLeft != null && secondsLeft <= 60) {
            isTokenValid = refreshToken(credential)
        }

        // A session is kept only when a credential was loaded from the store and any refresh
        // succeeded. Otherwise logout runs, if none is already running, clearing the stored
        // credential and resetting the state to NONE.
        if (isStored && isTokenValid) {
            saveCredential(credential)
            // A known previous state is re-posted as is. A stored NONE, for example right after a
            // fresh sign-in, goes through the phone check to choose the state.
            if (getLastState() != AuthState.NONE) {
                setState(Resource.success(getLastState()))
            } else {
                checkPhoneStatusToSetNextState()
            }

        } else if (!loggingOut) {
            logout()
        }
        return if (isStored) {
            credential
        } else {
            null
        }
    }

    /**
     * Runs the blocking token request on the IO dispatcher. Any exception is logged and reported
     * as false, which fetchCredential treats as an invalid session.
     */
    private suspend fun refreshToken(credential: Credential): Boolean =
        withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
            try {
                return@withContext credential.refreshToken()
            } catch (e: Exception) {
                Log.error("B2C credential refresh", e)
                return@withContext false
            }
        }

    /**
     * Depends on sendPhone having stored both values earlier; if either is missing, the !! throws
     * NullPointerException on the caller's thread.
     */
    override fun resendPhoneNumberVerification() {
        val code = getCode()!!
        val phone = getPhone()!!
        sendPhone(code, phone)
    }

    override fun cancelPhoneVerification() {
        checkPhoneStatusToSetNextState()
    }

    /**
     * Validates the SMS token only when both the country code and the phone from an earlier
     * sendPhone are stored; otherwise the user is sent back to UPDATE_PHONE.
     */
    override fun isPhoneNotVerified(token: String) {
        if (!TextUtils.isEmpty(getCode()) && !TextUtils.isEmpty(getPhone())) {
            val code = getCode()!!
            val phone = getPhone()!!
            sendPhoneCode(code, phone, token)
        } else {
            setState(Resource.success(AuthState.UPDATE_PHONE))
        }
    }

    /**
     * The code and number are stored before the request, so resends and validation reuse them even
     * if this request fails. An error message uses the error key when present and otherwise
     * partnerApiMessage, both localized. A null phone status, or any status not listed, leaves the
     * state at loading.
     */
    override fun sendPhone(countryCode: String, phoneNumber: String) {
        setState(Resource.loading(getLastState()))
        launch {
            setPhone(phoneNumber)
            setCode(countryCode)

            try {
                val sendCodeResult = api.changePhoneNumber(ChangePhoneNumberRequest(countryCode, phoneNumber))
                if (!sendCodeResult.success) {
                    if (sendCodeResult.error != null) {
                        val error = sendCodeResult.error!!
                        val message = error.key ?: error.partnerApiMessage!!
                        setState(Resource.error(getLocalizedString(message), getLastState()))
                    } else {
                        setState(Resource.error(getLocalizedString("error_something_went_wrong"), getLastState()))
                    }
                    return@launch
                }

                val phoneStatusResponse = api.getPhoneNumberVerificationStatus()
                val phoneStatus = phoneStatusResponse.response?.phoneStatus
                if (phoneStatus != null)
                    when (phoneStatus) {
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_SET -> setState(Resource.success(AuthState.UPDATE_PHONE))
                        PhoneVerifyStatus.PhoneStatus.PHONE_NOT_VERIFIED -> setState(Resource.success(AuthState.PHONE_VERIFICATION))
                        PhoneVerifyStatus.PhoneStatus.PHONE_VERIFIED -> setState(Resource.success(AuthState.AUTHORIZED))
                        else -> {}
                    }
            } catch (e: Exception) {
                setState(Resource.error(getLocalizedString("error_something_went_wrong"), getLastState()))
            }
        }
    }

    /**
     * Same path as resendPhoneNumberVerification: it resends to the stored code and phone and
     * throws if either is missing.
     */
    override fun resendSms() {
        val code = getCode()!!
        val phone = getPhone()!!
        sendPhone(code, phone)
    }

    override fun showPasswordResetScreen(activity: FragmentActivity) {
        showAzurePasswordResetScreen(activity)
    }

    override fun resendResetSms() {
        /*NOOP*/
    }

    override fun verifyResetSms(sms: String) {
        /*NOOP*/
    }

    override fun resetPassword(email: String) {
        /*NOOP*/
    }

    override fun updatePassword(newPassword: String) {
        /*NOOP*/
    }

    /**
     * Posts loading, then validates the token. A failed validation returns to PHONE_VERIFICATION.
     * On success, with updatePhoneInput set, the phone_number entry is overwritten with code and
     * phone joined, for example "44" and "123" giving "44123". The state then becomes AUTHORIZED
     * and the response is stored as smsCredentials. Any exception, including a missing entry or
     * id, posts "Network error" with the last state.
     */
    private fun sendPhoneCode(code: String, phone: String, token: String) {
        setState(Resource.loading(getLastState()))

        launch {
            try {
                val response = api.validatePhoneNumber(ValidatePhoneNumberRequest(code, phone, token))
                if (!response.success) {
                    setState(Resource.error("Phone validation fail", AuthState.PHONE_VERIFICATION))
                    return@launch
                }
                if(updatePhoneInput){
                    val phoneUserInput = api.getUserAllEntries().response?.firstOrNull {
                        it.nameKey == "phone_number"
                    }
                    val updatedValue = code + phone
                    val response = UpsertUserInputRequestObject(
                        listOf(
                            UpsertUserInputRequest(
                                updatedValue,
                                phoneUserInput!!.id!!
                            )
                        )
                    )
                    api.updateUserInput(response)
                }
                setState(Resource.success(AuthState.AUTHORIZED))
                smsCredentials = response.response!!
            } catch (e: Exception) {
                setState(Resource.error("Network error", getLastState()))
            }
        }
    }

    override val authStateChangeEvent: LiveEvent<Resource<AuthState>> get() = authStateChangedEvent

    override fun hasBiometricSupport(): Boolean {
        // With FAKE_BIOMETRICS false, this reflects only the device's biometric support.
        return biometricManager.isBiometricSupported() || FAKE_BIOMETRICS
    }

    override fun toggleBiometrics(isEnabled: Boolean) {
        preferences.edit().putBoolean(PREF_BIOMETRICS_ENABLED, isEnabled).apply()
    }

    /**
     * A Resource without data is stored as NONE. The field and the preference are updated before
     * posting, so observers that call getLastState already see the new state.
     */
    private fun setState(state: Resource<AuthState>) {
        authState = state.data ?: AuthState.NONE
        preferences.edit().putString(PREF_AUTH_STAT, authState.name).apply()
        authStateChangedEvent.postValue(state)
    }

    /**
     * Clears passcode data and cookies, then loads the credential again only so it can be deleted
     * from the store. The finally block resets the auth type and state to NONE and clears
     * loggingOut even when a step throws. Errors posted by that inner fetchCredential are followed
     * by this final NONE.
     */
    override fun logout() {
        launch {
            loggingOut = true
            try {
                biometricManager.cleanUpPassCodeData()
                cleanCookies()
                // fetchCredential is called here to get the credential to delete. While this
                // logout runs, that call does not start another logout.
                credentialStore.delete(USER_ID, fetchCredential())
                authCredentials = null
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                setAuthType(UserAuthType.NONE)
                setState(Resource.success(AuthState.NONE))
                loggingOut = false
            }
        }
    }

    override fun initOkta(activity: FragmentActivity) {
    }

    override fun handleIntent(intent: Intent) {
    }

    private fun cleanCookies() {
        // Removes every WebView cookie; the null argument means no completion callback is
        // requested.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun verifySms(code: String) {

    }

    companion object {
        /**
         * While false, biometric support depends only on the device.
         */
        private const val FAKE_BIOMETRICS = false
        private val TAG: String = B2CSessionManager::class.java.name

        private const val PREF_AZURE_CONFIG = "azure_config"
        private const val PREF_AUTH_URL = "authUrl"
        private const val PREF_APP_ID = "appId"
        private const val PREF_AUTH_POLICY_SIGN_IN = "authPolicySignIn"
        private const val PREF_AUTH_POLICY_SIGN_UP = "authPolicySignUp"
        /**
         * Holds the AuthState name written by setState and read by getLastState.
         */
        private const val PREF_AUTH_STAT = "AUTH_STAT"
        private const val PREF_AUTH_TYPE = "auth_type"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_SMS_TOKEN = "smsToken"
        private const val PREF_SMS_EXP = "smsExp"
        private const val PREF_REF_SMS_TOKEN = "refSmsToken"
        private const val PREF_REF_SMS_EXP = "refSmsExp"
        private const val PREF_PHONE = "phone"
        private const val PREF_CODE = "code"
        /**
         * Looked for as a substring of the authorization error message to switch to the
         * password-reset policy.
         */
        private const val FORGOT_PASSWORD_CODE = "AADB2C90118"
    }
}
