package com.p97.wallets.data.request

/**
 * Body of the deprecated v4 Synchrony OTP verification.
 */
data class SynchronyVerifyOTPRequestData(
    val sessionId: String,
    val otp: String
)
