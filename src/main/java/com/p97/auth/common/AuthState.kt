/*
 * Steps of the authentication flow that AuthSessionManager.authState holds.
 */
package com.p97.auth.common

enum class AuthState {
    NONE,
    UPDATE_PHONE,
    PHONE_VERIFICATION,
    SMS_VERIFICATION,
    AUTHORIZED_LIMITED,
    AUTHORIZED,
    PASS_SMS_VERIFY,
    PASS_UPDATE
}
