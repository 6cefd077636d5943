package com.p97.inappupdates.manager.data.network

import com.p97.inappupdates.manager.data.response.AppInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * App services interface which manages API calls Exposes API call methods to be used by the repository
 */
interface InAppUpdateApiServices {

    /**
     * App Availability in Store API call method Used to check if the app is available in the play store.
     *
     * @param queryUrl Query URL to be hit (with the application id)
     * @return returns 200 response code with the HTML contents if app is available in play store
     */
    @GET
    suspend fun getIsAppAvailableInStore(@Url queryUrl: String): Response<ResponseBody>

    /**
     * API call to check if the app is needed to update
     *
     * @param appTenantId App Tenant ID
     * @param appVersion current app version to be checked for
     * @return BaseRequestResult<AppInfoResponse>
     */
    @GET("/v5/AppData/NeedAppUpdate")
    suspend fun getNeedAppUpdate(
        @Query("appTenantId") appTenantId: String,
        @Query("appVersion") appVersion: String
    ): BaseRequestResult<AppInfoResponse>
}
