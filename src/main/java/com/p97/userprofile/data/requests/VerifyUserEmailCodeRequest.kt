/*
 * Request body pairing an email address with the verification code to check.
 */
package com.p97.userprofile.data.requests

data class VerifyUserEmailCodeRequest(
    val email: String,
    val verificationCode: String
)
