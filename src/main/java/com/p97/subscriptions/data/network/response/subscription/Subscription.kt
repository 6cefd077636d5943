/*
 * Parcelable tenant subscription parsed from JSON by Moshi, where each @Json name maps a response
 * key to a shorter property name.
 */
package com.p97.subscriptions.data.network.response.subscription

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    @Json(name = "tenantId")
    val id: String,
    @Json(name = "subscriptionId")
    val subId: Int,
    @Json(name = "subscriptionName")
    val subName: String,
    @Json(name = "subscriptionDesc")
    val subDesc: String,
    @Json(name = "localizationId")
    val localId: String
) : Parcelable
