/*
 * Fetches the subscription tier list: loadSubscriptions calls the Koin-injected API service on the
 * IO dispatcher through callWithErrorHandling and checks for SUCCESS.
 */
package com.p97.subscriptions

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Status
import com.p97.subscriptions.data.SubscriptionsApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionsRepository(application: Application) : BaseRepository(application), KoinComponent {

    val apiServices: SubscriptionsApiServices by inject()

    /**
     * Each call creates its own CoroutineScope and returns the launched Job.
     */
    private fun loadSubscriptions() = CoroutineScope(Dispatchers.IO).launch {
        val result = callWithErrorHandling { apiServices.getSubscriptionTierList() }

        if (result.status == Status.SUCCESS) {
            result.data
        }
    }


}
