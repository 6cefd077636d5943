package com.p97.auth.cipm.repository

import android.app.Application
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.base.BaseRepository
import com.p97.common.data.Resource

/**
 * Thin layer over the identity manager so callers depend on the repository rather than on the
 * manager directly.
 */
class CIPMAuthRepository(
    application: Application,
    private val identityManager: CIPMIdentityManager
) : BaseRepository(application) {

    /**
     * Exchanges the OAuth authorization code for access and refresh tokens.
     *
     * @return A [Resource] containing [V6OAuthResponse] with the tokens
     */
    suspend fun fetchTokensInfo(request: V6OAuthRequest): Resource<V6OAuthResponse> {
        // Passes the request through unchanged; errors come back inside the Resource rather than
        // being thrown here.
        return identityManager.fetchTokensInfo(request)
    }
}
