/*
 * Parcelable latitude and longitude pair; each coordinate defaults to 0.0 when not given.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoLocation(
    val latitude: Double = 0.0 , val longitude: Double = 0.0
) : Parcelable
