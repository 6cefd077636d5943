/*
 * Holds the single verification code for an MFA step.
 */
package com.p97.network.data.request

data class MFARequest(
    val verificationCode: String
)
