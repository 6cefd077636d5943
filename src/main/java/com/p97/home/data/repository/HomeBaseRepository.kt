/*
 * Loads home-screen info for a location from either an authorized or a non-authorized endpoint,
 * chosen by the current session, and keeps it under one cache key through the base repository's
 * cached helpers. getHomeInfo goes through that cache, while refreshHomeInfo always calls the
 * endpoint. Every result is posted to homeInfoEvent. Successful results are stamped with the
 * request coordinates, and their station details are written to a local station store. The banner
 * image is loaded separately into homeBannerImage.
 */
package com.p97.home.data.repository

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.stations.data.repository.StationDAO
import com.p97.stations.data.repository.StationLocalCash
import org.koin.core.component.inject
import java.util.concurrent.Executors

open class HomeBaseRepository(application: Application, stationsDAO: StationDAO) :
    BaseRepository(application) {

    companion object {
        const val HOME_INFO_CACHE_KEY = "home_info_cache_key"
    }

    private val homeApiServices: HomeApiServices by inject()
    private val auth0SessionManager: AuthSessionManager by inject()
    val homeInfoEvent = SingleLiveEvent<Resource<HomeInfoResponse>>()
    /**
     * Lazy, so the single-thread executor and the store are only created on the first successful
     * insert.
     */
    private val localCache: StationLocalCash by lazy {
        StationLocalCash(
            Executors.newSingleThreadExecutor(),
            stationsDAO
        )
    }
    val homeBannerImage = MutableLiveData<String?>()

    suspend fun getHomeInfo(
        storeId: String?,
        location: Location,
        cacheDirty: Boolean = false,
        channelId: String? = null
    ): Resource<HomeInfoResponse> {
        // Dropping the entry first makes cached run the request instead of returning the stored
        // value.
        if (cacheDirty) cleanCacheEntry(HOME_INFO_CACHE_KEY)
        val response = cached(HOME_INFO_CACHE_KEY) {
            requestHomeInfo(storeId, location, channelId)
        }
        // A failed response must not stay cached
        if (response.status != Status.SUCCESS) cleanCacheEntry(HOME_INFO_CACHE_KEY)
        homeInfoEvent.postValue(response)
        return response
    }

    suspend fun refreshHomeInfo(
        storeId: String?,
        location: Location,
        channelId: String? = null
    ) = requestHomeInfo(storeId, location, channelId)

    private suspend fun requestHomeInfo(
        storeId: String?,
        location: Location,
        channelId: String? = null
    ): Resource<HomeInfoResponse> {
        val request = HomeInfoRequest(location.latitude, location.longitude, storeId, channelId)
        // An unauthorized session uses the non-authorized endpoint, and an authorized one uses the
        // authorized endpoint, with the same request body.
        val response = if (!auth0SessionManager.isAuthorized())
            callWithErrorHandling {
                homeApiServices.getNonAuthorizedHomeInfo(request)
            } else callWithErrorHandling {
            homeApiServices.getAuthorizedHomeInfo(request)
        }
        if (response.status == Status.SUCCESS) {
            // The response carries the coordinates it was fetched for, so a cached copy still
            // records its origin.
            response.data?.apply {
                latitude = location.latitude
                longitude = location.longitude
            }
            localCache.insert(response.data?.stationDetails)
        }
        // On a cache miss this posts once here and again in getHomeInfo.
        homeInfoEvent.postValue(response)
        return response
    }

    suspend fun getCachedResponse(): Resource<HomeInfoResponse>? {
        return getCached(HOME_INFO_CACHE_KEY)
    }

    suspend fun loadHomeBannerImage() {
        val response = callWithErrorHandling {
            homeApiServices.getImageResourceData("home_banner")
        }
        // A failure leaves the last banner value untouched. A success without the key posts an
        // empty string instead of null.
        if (isNotNullAndSuccess(response)) {
            homeBannerImage.postValue(
                response.data?.values?.get("home_banner") ?: ""
            )
        }
    }
}
