package com.p97.auth.p97identity

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.java.KoinJavaComponent

/**
 * Runs when a response comes back 401: refreshes the P97 Identity tokens once and repeats the
 * request with the new access token. Gives up (returns null) when the request was already
 * repeated or no refreshed credential comes back.
 */
class P97IdAuthenticator : Authenticator {

    private val p97IdentityManager by KoinJavaComponent.inject<P97IdentityManager>(P97IdentityManager::class.java)

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val credential = p97IdentityManager.refreshToken() ?: return null
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${credential.accessToken}")
            .build()
    }
}
