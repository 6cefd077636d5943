/*
 * Moshi-mapped verify result: two independent pass flags read from PascalCase JSON keys.
 */
package com.p97.safetynet.network.response

import com.squareup.moshi.Json

data class SafetyNetAttestationVerifyResponse(
    @Json(name = "AttestationPassed") var attestationPassed: Boolean,
    @Json(name = "NonceVerificationPassed") var nonceVerificationPassed: Boolean,
)
