package com.p97.subscriptions.data

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.subscriptions.data.network.response.subscription.Subscription
import com.p97.subscriptions.data.network.response.subscription.TieredSubscription
import retrofit2.http.GET

/**
 * Paths are relative to the Retrofit base URL. Both calls suspend, so they must run inside a
 * coroutine.
 */
interface SubscriptionsApiServices {

    /**
     * Retrieves the tenant subscription list
     *
     * @return A result wrapping a List<Subscription>
     */
    @GET("tenantSubscriptionList")
    suspend fun getSubscriptionList(): BaseRequestResult<List<Subscription>>

    /**
     * Retrieves the tenant subscription tiers list
     *
     * @return A result wrapping a List<TieredSubscription>
     */
    @GET("tenantSubscriptionTierList")
    suspend fun getSubscriptionTierList(): BaseRequestResult<List<TieredSubscription>>

}
