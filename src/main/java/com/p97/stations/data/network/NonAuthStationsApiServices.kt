/*
 * Retrofit declarations for store calls that need no user session: nearby stores by query or by
 * request body, service filters, one store's details, and services near a point. The store list
 * calls return Call objects the caller must execute or enqueue; the rest are suspend functions
 * returning the parsed result.
 */
package com.p97.stations.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NonAuthStationsApiServices {
    @GET("/v5/stores/")
    fun getStores(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radiusMiles") radius: Double,
        @Query("fuelBrands") fuelBrands: Array<String?>?,
        @Query("limit") max: Int
    ): Call<BaseRequestResult<StationsResponse>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("v5/stores/services")
    suspend fun getStoreFilters(): BaseRequestResult<List<OtherService>>

    @POST("/v5/stores/")
    fun getStores(
        @Body storesRequest: StoresRequest
    ): Call<BaseRequestResult<StationsResponse>>

    @GET("/v5/stores/details/{id}")
    suspend fun getStoreDetails(@Path("id") id: String): BaseRequestResult<Station>

    @GET("/stores/services-withinrange")
    suspend fun getStoreServicesWithingRange(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): BaseRequestResult<List<OtherService>>
}
