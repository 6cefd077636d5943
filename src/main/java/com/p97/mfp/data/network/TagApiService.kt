/*
 * A Retrofit endpoint that posts a TagOperationRequest as JSON. It suspends until the server's
 * wrapped empty result arrives.
 */
package com.p97.mfp.data.network

import com.p97.mfp.data.network.request.TagOperationRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TagApiService {

    @POST("v1/mobileApp/tagUser")
    @Headers("Content-Type: application/json")
    suspend fun tagOperation(@Body request: TagOperationRequest): BaseRequestResult<EmptyRequestResult>
}
