/*
 * OkHttp interceptor that adds the device-id header to every request and, when credentials exist,
 * a bearer token and an optional SMS token header. On a 401 it asks the identity manager to
 * refresh, then sends the request once more with the current credentials. A second 401, or no
 * credentials after the refresh, triggers logout. The identity manager is taken from Koin as the
 * AuthSessionManager and cast.
 */
package com.p97.auth.cipm.data.network

import android.text.TextUtils
import com.p97.auth.cipm.CIPMCredential
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.common.AuthSessionManager
import com.p97.common.utils.myLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CIPMAuthInterceptor() : Interceptor, KoinComponent {
    /**
     * Resolved when the interceptor is constructed; the cast throws if the bound
     * AuthSessionManager is not a CIPMIdentityManager.
     */
    private val cipmIdentityManager : CIPMIdentityManager = get<AuthSessionManager>() as CIPMIdentityManager


    override fun intercept(chain: Interceptor.Chain): Response {

        val credentials = cipmIdentityManager.credentials
        // Without credentials, only the device id is added and a 401 response is passed through
        // without refresh or logout.
        if(credentials == null){
            val requestBuilder =
                chain.request().newBuilder().addHeader("x-p97-deviceid", cipmIdentityManager.deviceId)
            return chain.proceed(requestBuilder.build())
        }

        val response = tryToProceed(chain, credentials)
        if (counter == 50) {
            counter = 0
        }
        counter++
        if (response.code == 401) {
            // The retry uses whatever credentials the manager holds once this call returns, so a
            // refresh that has not finished leaves the old tokens in place.
            cipmIdentityManager.refreshToken()
            val credentials = cipmIdentityManager.credentials
            if (credentials != null) {
                // Closed before the retry so the first response body is released, since only the
                // new response is returned.
                response.close()
                val newResponse = tryToProceed(chain, credentials)
                if (newResponse.code == 401) {
                    myLog("AuthInterceptor: logout because of 401")
                    cipmIdentityManager.logout()
                }
                return newResponse
            } else {
                cipmIdentityManager.logout()
                return response
            }
        }
        return response
    }

    var counter = 0

    /**
     * Synchronized on this interceptor instance, so concurrent requests build their headers and
     * proceed through here one at a time.
     */
    @Synchronized
    private fun tryToProceed(chain: Interceptor.Chain, credentials: CIPMCredential): Response {
        val requestBuilder =
            chain.request().newBuilder()

        prepareHeaders(
            requestBuilder,
            credentials,
            cipmIdentityManager as AuthSessionManager
        )
        return chain.proceed(requestBuilder.build())
    }

    private fun prepareHeaders(
        requestBuilder: Request.Builder,
        credentials: CIPMCredential,
        authSessionManager: AuthSessionManager,
    ) {
        requestBuilder.addHeader("x-p97-deviceid", cipmIdentityManager.deviceId)
        val accessToken = credentials.accessToken
        accessToken.let {
            // An empty access token sends the request without an Authorization header.
            if (it.isNotEmpty())
                requestBuilder.addHeader("Authorization", "Bearer $it")
        }
        val smsAccessToken = authSessionManager.smsCredentials.accessToken
        if(!TextUtils.isEmpty(smsAccessToken)) {
            requestBuilder.addHeader("x-p97-smsToken", smsAccessToken!!)
        }
    }
}
