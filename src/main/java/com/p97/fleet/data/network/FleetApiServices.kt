/*
 * Declares the suspending Retrofit endpoint that posts a FleetPromptsRequest as JSON to
 * v5/fleet/get-prompts and returns the prompts wrapped in a BaseRequestResult.
 */
package com.p97.fleet.data.network

import com.p97.fleet.data.request.FleetPromptsRequest
import com.p97.fleet.data.response.FleetPromptsResponse
import com.p97.network.data.response.base.BaseRequestResult

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FleetApiServices {
    @Headers("Content-Type: application/json")
    @POST("v5/fleet/get-prompts")
    suspend fun getFleetCardPrompts(
        @Body request: FleetPromptsRequest,
    ): BaseRequestResult<FleetPromptsResponse>
}
