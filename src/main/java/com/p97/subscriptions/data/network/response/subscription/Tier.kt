package com.p97.subscriptions.data.network.response.subscription

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
class Tier : Parcelable {

    /**
     * Only id is renamed. The other properties rely on their names matching the JSON keys exactly.
     */
    @Json(name = "subscriptionTierId")
    var id: String? = null
    var tierName: String? = null
    var tierDesc: String? = null
    /**
     * Stays 0.00 when the key is absent.
     */
    var tierPrice: Double? = 0.00

}
