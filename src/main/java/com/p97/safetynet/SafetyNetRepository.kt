/*
 * Exposes two SafetyNet attestation calls as suspend functions: fetching a nonce and posting a JWS
 * result for verification. Each call runs through callWithErrorHandling, which returns a Resource.
 */
package com.p97.safetynet

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.safetynet.network.SafetyNetApiServices
import com.p97.safetynet.network.response.SafetyNetAttestationVerifyResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SafetyNetRepository(application: Application) : BaseRepository(application),
    KoinComponent {
    /**
     * Koin resolves this lazily on first use, so the API singleton must be registered before
     * either call runs.
     */
    val apiServices by inject<SafetyNetApiServices>()

    suspend fun getSafetyNetAttestationNonce(): Resource<String> = callWithErrorHandling {
        apiServices.getSafetyNetAttestationNonce()
    }

    suspend fun postSafetyNetAttestationVerify(jwsResult: String): Resource<SafetyNetAttestationVerifyResponse> =
        callWithErrorHandling {
            apiServices.postSafetyNetAttestationVerify(jwsResult)
        }
}
