package com.p97.wallets.data.request

import com.squareup.moshi.Json

/**
 * Verifies the Synchrony OTP on the v5 register path; the session is the reference number the
 * registration returned, as for [SynchronyGenerateOTPRequestDataV5].
 */
data class SynchronyVerifyOTPRequestDataV5(
    @Json(name = "referenceNumber") val sessionId: String,
    @Json(name = "providerData") val data: ProviderData
) {
    data class ProviderData(
        val code: String
    )
}
