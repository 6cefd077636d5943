/*
 * Declares a Retrofit endpoint that posts a click event for a link, with the link id placed in the
 * URL path.
 */
package com.p97.offers.data.clickevents.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import retrofit2.http.POST
import retrofit2.http.Path

interface ClickEventsServices {
    @POST("v5/ocm/ctaclick/{linkId}")
    suspend fun sendClickEvent(
        @Path("linkId") linkId: Long
    ): BaseRequestResult<EmptyRequestResult>
}
