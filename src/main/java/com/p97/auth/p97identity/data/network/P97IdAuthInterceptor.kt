/*
 * Adds identity headers to each outgoing OkHttp request. The device id header is always added.
 * When P97IdentityManager holds credentials, tryToProceed and prepareHeaders also attach a Bearer
 * Authorization header and an SMS token header, each only when its token is non-empty. The
 * credentials are read on each intercept call, so the headers reflect the state at send time.
 */
package com.p97.auth.p97identity.data.network

import android.text.TextUtils
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdentityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent

class P97IdAuthInterceptor() : Interceptor {

    /**
     * Koin resolves this on first access, so Koin must be started before the first request goes
     * through this interceptor.
     */
    private val p97IdentityManager by KoinJavaComponent.inject<P97IdentityManager>(P97IdentityManager::class.java)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val p97IdCredentials = p97IdentityManager.p97IdCredentials

        if (p97IdCredentials != null) {
            return tryToProceed(chain, p97IdCredentials)
        }

        return chain
            .proceed(
                chain
                    .request()
                    .newBuilder()
                    .addHeader("x-p97-deviceid", p97IdentityManager.deviceId)
                    .build()
            )
    }

    private fun tryToProceed(
        chain: Interceptor.Chain,
        credentials: P97IdCredential
    ): Response {
        val builder = chain.request().newBuilder()
        prepareHeaders(builder, credentials, p97IdentityManager)
        return chain.proceed(builder.build())
    }

    private fun prepareHeaders(
        builder: Request.Builder,
        credentials: P97IdCredential,
        authSessionManager: AuthSessionManager
    ) {
        builder.addHeader("x-p97-deviceid", p97IdentityManager.deviceId)
        val accessToken: String = credentials.getAccessToken()
        // An empty token would give a header of "Bearer " with nothing after it, so the header is
        // left off.
        if (accessToken.isNotEmpty()) {
            builder.addHeader("Authorization", java.lang.String.format("Bearer %s", accessToken))
        }
        val smsToken: String? =
            authSessionManager.smsCredentials.accessToken
        // TextUtils.isEmpty is true for both null and empty, so the !! below runs only on a
        // non-empty token.
        if (!TextUtils.isEmpty(smsToken)) {
            builder.addHeader("x-p97-smsToken", smsToken!!)
        }
    }
}
