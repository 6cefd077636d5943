/*
 * Fetches fleet card prompts for a user payment source. The Retrofit service is injected lazily
 * through Koin, and the base class's callWithErrorHandling turns the network call into a Resource
 * for callers.
 */
package com.p97.fleet.data

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.fleet.data.network.FleetApiServices
import com.p97.fleet.data.request.FleetPromptsRequest
import com.p97.fleet.data.response.FleetPromptsResponse

import org.koin.core.component.inject

class FleetRepository(
    application: Application,
) : BaseRepository(application) {

    private val apiServices: FleetApiServices by inject()

    suspend fun getFleetCardPrompts(
        userPaymentSourceId: Int,
    ): Resource<FleetPromptsResponse> = callWithErrorHandling {
        apiServices.getFleetCardPrompts(
            request = FleetPromptsRequest(userPaymentSourceId),
        )
    }
}
