/*
 * Parcelable loyalty program entry with id, name and status, all nullable; Moshi generates its
 * JSON adapter.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoyaltyService(
        val programId: String?,
        val programName: String?,
        val status: String?) : Parcelable
