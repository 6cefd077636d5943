/*
 * Retrofit contract for authenticated home calls; because it extends the unauthenticated
 * interface, one generated client serves both home endpoints.
 */
package com.p97.home.data.network

import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.CMSDataResponse
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiServices : NonAuthHomeApiServices {
    @POST("/v6/app/home/authenticated")
    suspend fun getAuthorizedHomeInfo(@Body request: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>

    /**
     * Image names travel as one keys query value, so callers must join them beforehand.
     */
    @GET("/cms/get-image-urls")
    suspend fun getImageResourceData(@Query("keys") imageNames: String): BaseRequestResult<CMSDataResponse>
}
