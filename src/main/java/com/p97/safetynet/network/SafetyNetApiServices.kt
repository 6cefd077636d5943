/*
 * Retrofit endpoints for server-side attestation: one call fetches a nonce, the other posts a JWS
 * result and gets back pass flags.
 */
package com.p97.safetynet.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.safetynet.network.response.SafetyNetAttestationVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SafetyNetApiServices {

    @GET("SafetyNetAttestation/Nonce")
    suspend fun getSafetyNetAttestationNonce(): BaseRequestResult<String>

    /**
     * The JWS string is sent as the entire request body, serialized by the Retrofit instance's
     * converter.
     */
    @POST("SafetyNetAttestation/Verify")
    suspend fun postSafetyNetAttestationVerify(
        @Body jwsResult: String
    ): BaseRequestResult<SafetyNetAttestationVerifyResponse>
}
