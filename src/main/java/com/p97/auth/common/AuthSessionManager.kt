/*
 * Defines the authentication session contract. It holds the current AuthState, the bearer
 * Credential and the SMS credentials that AuthInterceptor reads for every request, along with
 * observable events for state changes, password reset, cancellation and refresh failure. It also
 * declares operations for phone and SMS verification, password reset, biometrics, sign-in and
 * sign-up screens, and credential loading.
 */
package com.p97.auth.common

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.clients.web.WebAuthClient
import com.google.api.client.auth.oauth2.Credential
import com.p97.auth.okta.OktaCredential
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.network.data.response.SMSCredentialsResponse

interface AuthSessionManager {

    var authState: AuthState
    var authStateChangedEvent: LiveEvent<Resource<AuthState>>
    /**
     * AuthInterceptor adds its accessToken as a header only when the token is non-empty.
     */
    var smsCredentials: SMSCredentialsResponse
    /**
     * When null, AuthInterceptor forwards requests without adding any headers.
     */
    var authCredentials: Credential?
    var oktaTokens: OktaCredential?
    var resetPasswordFlowEvent: LiveEvent<Unit>
    var operationCancelledEvent: SingleLiveEvent<Unit>
    var webAuthclient: WebAuthClient?

    val authStateChangeEvent : LiveEvent<Resource<AuthState>>
    val refreshTokenFailsEvent:SingleLiveEvent<Boolean>

    fun isPhoneNotVerified(token: String)

    fun toggleBiometrics(isEnabled: Boolean)

    fun isAuthorized(): Boolean

    fun setAuthorized(isAuthorized: Boolean)

    fun isBiometricsEnabled(): Boolean

    fun hasBiometricSupport(): Boolean

    fun resendSms()

    fun resendResetSms()

    /**
     * AuthInterceptor calls this when a token refresh throws or leaves no access token.
     */
    fun logout()

    fun sendPhone(countryCode: String, phoneNumber: String)

    fun verifySms(code: String)

    fun updatePassword(newPassword: String)

    fun cancelPhoneVerification()

    fun loadCredentials(
        isJWTRejected: Boolean = false,
        isSMSRejected: Boolean = false,
        callback: LoadCredentialsCallback? = null
    )

    /**
     * AuthInterceptor calls this on a rejected response; exactly one flag is true there, and a
     * null result means the retry carries no Authorization header.
     */
    fun loadCredentialsSync(
        isJWTRejected: Boolean = false,
        isSMSRejected: Boolean = false,
        callback: LoadCredentialsCallback? = null
    ): Credential?

    fun resendPhoneNumberVerification()

    fun resetPassword(email: String)

    fun verifyResetSms(sms: String)

    fun showSignInDialog(activity: FragmentActivity)

    fun showSignUpDialog(activity: FragmentActivity)

    fun showPasswordResetScreen(activity: FragmentActivity)

    fun initOkta(activity: FragmentActivity)

    fun handleIntent(intent: Intent)
}
