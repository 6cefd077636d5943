/*
 * Parcelable subscription with the same JSON keys as Subscription plus a tier array, which Moshi
 * parses into a list of Tier objects.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TieredSubscription(
    @Json(name = "tenantId")
    val id: String,
    @Json(name = "subscriptionId")
    val subId: Int,
    @Json(name = "subscriptionName")
    val subName: String,
    @Json(name = "subscriptionDesc")
    val subDesc: String,
    @Json(name = "localizationId")
    val localId: String,
    @Json(name = "tier")
    val tiers: List<Tier>
) : Parcelable
