/*
 * Extends the session-free store API with signed-in variants, so an implementation of this
 * interface also offers every call of NonAuthStationsApiServices. The authenticated store list and
 * details mirror their public counterparts at paths ending in authenticated, with the same
 * parameters and result types. It adds a favorite update that posts a StationsFavoriteRequest and
 * returns an array of strings, and v6 app home info fetched with the same StationInfoRequest body
 * from an authenticated or an unauthenticated path.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StationsApiServices : NonAuthStationsApiServices {

    /**
     * As with getStores, the GET form sends filters as query parameters while the POST overload
     * below sends a StoresRequest body.
     */
    @GET("/v5/stores/authenticated")
    fun getStoresAuth(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radiusMiles") radius: Double,
        @Query("fuelBrands") fuelBrands: Array<String?>?,
        @Query("limit") max: Int
    ): Call<BaseRequestResult<StationsResponse>>

    @POST("/v5/stores/authenticated")
    fun getStoresAuth(@Body storesRequest: StoresRequest): Call<BaseRequestResult<StationsResponse>>

    @GET("/v5/stores/details/authenticated/{id}")
    suspend fun getStoreDetailsAuth(@Path("id") id: String): BaseRequestResult<Station>

    @POST("/v5/user/stores")
    suspend fun updateFavorite(@Body favoriteRequest: StationsFavoriteRequest): BaseRequestResult<Array<String?>>

    @POST("/v6/app/home/authenticated")
    suspend fun getAuthorizedHomeInfo(@Body body: StationInfoRequest): BaseRequestResult<StationInfoResponse>

    @POST("/v6/app/home/unauthenticated")
    suspend fun getNonAuthorizedHomeInfo(@Body body: StationInfoRequest): BaseRequestResult<StationInfoResponse>
}
