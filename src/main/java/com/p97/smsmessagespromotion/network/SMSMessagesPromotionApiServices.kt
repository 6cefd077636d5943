/*
 * Retrofit contract for preferences, push-notification tokens, channel registration and app-update
 * checks, mixing blocking Call endpoints with suspend ones; paths with a leading slash ignore any
 * path segment in the base URL.
 */
package com.p97.smsmessagespromotion.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.AppInfoResponse
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SMSMessagesPromotionApiServices {

    @GET
    suspend fun getIsAppAvailableInStore(@Url url: String): Response<ResponseBody>

    /**
     * Returns an unstarted Call, so nothing is sent until the caller executes or enqueues it; this
     * relative path is appended to the base URL's path.
     */
    @GET("v5/preferences")
    fun getPreferences(): Call<BaseRequestResult<UserPreferencesResponse>>

    @POST("v5/preferences")
    fun postPreferences(@Body userPreferences: UserPreferencesRequest): Call<EmptyRequestResult>

    /**
     * The leading slash resolves against the host root, dropping any path from the base URL.
     */
    @POST("/v5/notifications")
    suspend fun postPushNotificationsToken(
        @Body pushNotificationsTokenRequest: PushNotificationsTokenRequest,
    ): BaseRequestResult<EmptyRequestResult>

    @DELETE("/v5/notifications")
    suspend fun deletePushNotificationsToken(
        @Query("token") token: String,
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * channelId is URL-encoded into the path segment.
     */
    @POST("/v5/ocm/{channelId}")
    suspend fun urbanRegisterChannel(
        @Path("channelId") channelId: String,
    ): BaseRequestResult<EmptyRequestResult>

    @GET("/v5/AppData/NeedAppUpdate")
    suspend fun getNeedAppUpdate(
        @Query("appTenantId") appTenantId: String,
        @Query("appVersion") appVersion: String,
    ): BaseRequestResult<AppInfoResponse>
}
