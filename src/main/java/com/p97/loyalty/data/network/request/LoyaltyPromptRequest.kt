/*
 * Parcelable prompt request naming a store, fuel position, payment source and user, so it can
 * travel in Android bundles.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyPromptRequest(
    val storeId: String,
    val userPaymentSourceId: Int,
    val outsideTransaction: Boolean,
    val fuelPositionId: String,
    val carwashSelection: String = "",
    val userId: String,
    val appTenantId: String,
    val type: String = "PayloadPromptRequest"
) : Parcelable
