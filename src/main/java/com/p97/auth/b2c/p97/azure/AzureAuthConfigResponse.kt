package com.p97.auth.b2c.p97.azure

/**
 * The tenant's Azure B2C setup from /b2c/v4/policyconfig: the authorize endpoint, the app id and
 * the policy names. A policy's URL is the endpoint followed by the policy name.
 */
data class AzureAuthConfigResponse(
    val authUrl: String,
    val applicationId: String,
    val signUpSignIn: String,
    val signUp: String,
    val passwordReset: String? = null
) {
    /**
     * The int is the request code the sign-in dialog is started with.
     */
    enum class PolicyType(val int: Int) {
        AZURE_SIGN_UP_SIGN_IN(1),
        AZURE_SIGN_UP(2),
        AZURE_PASSWORD_RESET(3)
    }

    private fun policy(policyType: PolicyType): String = when (policyType) {
        PolicyType.AZURE_SIGN_UP_SIGN_IN -> signUpSignIn
        PolicyType.AZURE_SIGN_UP -> signUp
        PolicyType.AZURE_PASSWORD_RESET -> passwordReset ?: signUpSignIn
    }

    fun getAuthUrl(policyType: PolicyType): String = authUrl + policy(policyType)

    /**
     * The token endpoint: "authorize" and the one character after it become "token?", as
     * B2CSessionManager builds it for stored credentials.
     */
    fun getTokenUrl(policyType: PolicyType): String =
        getAuthUrl(policyType).replace("authorize(.?)".toRegex(), "token?")
}
