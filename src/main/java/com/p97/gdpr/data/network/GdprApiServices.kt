/*
 * Declares the Retrofit suspend endpoints for consent status, per-provider consent withdrawal,
 * user-data request and deletion, and account deletion, all returning a BaseRequestResult wrapper;
 * the v5 and unversioned user-data pairs differ in path and token header name.
 */
package com.p97.gdpr.data.network

import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.gdpr.model.request.DeleteAccountRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface GdprApiServices {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative v5 and user paths below.
     */
    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>

    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(@Path("serviceProviderId") serviceProviderId: Int?): BaseRequestResult<EmptyRequestResult>

    @GET("v5/user/data")
    suspend fun requestUserData(): BaseRequestResult<EmptyRequestResult>

    @DELETE("v5/user/data")
    suspend fun deleteUserData(@Header("x-p97-eptoken") epToken: String): BaseRequestResult<EmptyRequestResult>

    @GET("user/data")
    suspend fun requestUserDataV1(): BaseRequestResult<EmptyRequestResult>

    @DELETE("user/data")
    suspend fun deleteUserDataV1(@Header("x-p97-pinToken") epToken: String): BaseRequestResult<EmptyRequestResult>

    /**
     * HTTP is used because a plain DELETE annotation cannot send a body; version is 1.0.0 unless
     * the caller passes another.
     */
    @HTTP(method = "DELETE", path = "v5/oauth/deleteAccount", hasBody = true)
    suspend fun deleteAccount(
        @Query("version") version: String = "1.0.0",
        @Body deleteRequest: DeleteAccountRequest
    ): BaseRequestResult<EmptyRequestResult>
}
