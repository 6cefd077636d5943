/*
 * Destination site whose fields are all optional strings. It is parcelable for passing between
 * Android components and marked for a generated Moshi adapter.
 */
package com.p97.transactions.data.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DestinationSite(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null,
) : Parcelable
