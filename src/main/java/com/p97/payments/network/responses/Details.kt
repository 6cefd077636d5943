/*
 * Parcelable Moshi model holding a store id and a nested total discount; missing JSON fields stay
 * null.
 */
package com.p97.payments.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Details(@Json(name = "store_id") val storeId: String? = null,
                   @Json(name = "total_discount") val totalDiscount: TotalDiscount? = null) : Parcelable
