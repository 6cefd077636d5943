@file:JvmName("PDISignInViewModelKt")

package com.p97.ui.loyalty.pdi.signIn

/**
 * Error keys compared against repository responses; they must match the key text exactly.
 */
const val TOKEN_EXPIRATION_ERROR = "excentus_login_credentials_required"
const val EMAIL_VERIFICATION_ERROR = "excentus_email_verification_required"
