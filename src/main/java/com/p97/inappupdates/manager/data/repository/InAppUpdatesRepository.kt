package com.p97.inappupdates.manager.data.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.inappupdates.manager.data.network.InAppUpdateApiServices
import com.p97.inappupdates.manager.data.response.AppInfoResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 *
 * @property apiServices InAppUpdateApiServices
 * @constructor
 *
 * @param application
 */
class InAppUpdatesRepository(application: Application, private val apiServices: InAppUpdateApiServices) :
    BaseRepository(application) {

    /**
     * get if need app update
     * @param tenantID String
     * @param appVersion String
     * @return Resource<AppInfoResponse>
     */
    suspend fun getNeedAppUpdate(tenantID: String, appVersion: String): Resource<AppInfoResponse> {
        // Errors from the tenant update check come back wrapped in the returned Resource through
        // callWithErrorHandling rather than being thrown.
        return callWithErrorHandling {
            apiServices.getNeedAppUpdate(tenantID, appVersion)
        }
    }

    /**
     * Check is app available in store
     *
     * @param applicationId Application ID
     * @return Response<ResponseBody> returns the response body with a 200 response code
     * available if app is available in play store (https://play.google.com/store/apps/details?id=<applicationId>)
     */
    suspend fun checkIsAppAvailableInStore(applicationId: String): Response<ResponseBody> {
        // The id is put into the query string as is, without URL encoding. The Play Store page is
        // expected to answer 200 only when the app is listed.
        var queryUrl = "https://play.google.com/store/apps/details?id=$applicationId"
        // This call has no callWithErrorHandling wrapper, so network failures reach the caller as
        // exceptions.
        return apiServices.getIsAppAvailableInStore(queryUrl)
    }

}
