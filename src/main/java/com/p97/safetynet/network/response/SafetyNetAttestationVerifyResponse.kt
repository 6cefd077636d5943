package com.p97.safetynet.network.response

/**
 * Attestation and nonce checks come back as separate flags, so a caller must check both.
 */
data class SafetyNetAttestationVerifyResponse(
    var AttestationPassed: Boolean,
    var NonceVerificationPassed: Boolean,
)
