/*
 * Retrofit endpoints for the token lifecycle: the v5 refresh call in two forms, a Call for
 * synchronous or callback use and a suspend function, plus the v6 token fetch that yields a
 * V6OAuthResponse and v6 logout, which returns no payload. Each sends its request object as the
 * POST body.
 */
package com.p97.auth.cipm.data.network

import com.p97.auth.cipm.data.network.request.RefreshTokenRequest
import com.p97.auth.cipm.data.network.request.V6OAuthRequest
import com.p97.auth.cipm.data.network.response.RefreshTokenResponse
import com.p97.auth.cipm.data.network.response.V6OAuthResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiServices {
    /**
     * Paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this service.
     */
    @POST("v5/oauth/refresh")
    fun callRefreshToken(@Body request: RefreshTokenRequest): Call<BaseRequestResult<RefreshTokenResponse>>

    @POST("v5/oauth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): BaseRequestResult<RefreshTokenResponse>

    @POST("v6/oauth/token")
    suspend fun fetchTokensInfo(@Body body: V6OAuthRequest): BaseRequestResult<V6OAuthResponse>

    @POST("v6/oauth/logout")
    suspend fun logout(@Body request: LogoutRequest): EmptyRequestResult
}
