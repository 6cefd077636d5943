/*
 * Retrofit contract for the unauthenticated home endpoint, which HomeApiServices inherits.
 */
package com.p97.home.data.network

import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.POST

interface NonAuthHomeApiServices {
    /**
     * A leading slash makes Retrofit resolve from the host root, discarding any base-URL path.
     */
    @POST("/v5/app/home/unauthenticated")
    suspend fun getNonAuthorizedHomeInfo(@Body request: HomeInfoRequest): BaseRequestResult<HomeInfoResponse>
}
