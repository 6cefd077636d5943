/*
 * Sends a link click event through the injected Retrofit service and returns the outcome as a
 * Resource.
 */
package com.p97.offers.data.clickevents.repository

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.clickevents.network.ClickEventsServices

class ClickEventsRepository constructor(
    application: Application,
    private val apiServices: ClickEventsServices
) : BaseRepository(application) {

    /**
     * The call runs inside the inherited callWithErrorHandling, which produces the returned
     * Resource.
     */
    suspend fun sendClickEvent(linkId: Long): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.sendClickEvent(linkId)
    }
}
