/*
 * Carries a station id and favorite flag plus an array of favorite-station entries, and flattens
 * them into an Android Parcel and back. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two sides must change together. When no array is passed, it
 * holds one entry built from the same id and flag, e.g. id "42", true gives [FavoriteStation("42",
 * true)].
 */
package com.p97.stations.data.network.request

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class StationsFavoriteRequest(
    val id: String,
    val isFavorite: Boolean,
    val favoriteStations: Array<FavoriteStation> = arrayOf(
        FavoriteStation(id, isFavorite)
    )
) : Parcelable {

    data class FavoriteStation(
        val id: String,
        val isFavorite: Boolean = false
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Booleans travel as ints: true as 1, false as 0; reading treats any non-zero value as
            // true.
            parcel.writeInt(if (isFavorite) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FavoriteStation> {
            override fun createFromParcel(parcel: Parcel): FavoriteStation {
                return FavoriteStation(parcel)
            }

            override fun newArray(size: Int): Array<FavoriteStation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Stations are stored as a count followed by each station's fields, without null markers
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        Array(parcel.readInt()) { FavoriteStation.CREATOR.createFromParcel(parcel) }
    )

    // Equality depends only on the favorite stations
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationsFavoriteRequest) return false
        // Arrays.equals compares entry by entry with FavoriteStation's data-class equality rather
        // than by array reference.
        return Arrays.equals(favoriteStations, other.favoriteStations)
    }

    override fun hashCode(): Int {
        // Hashes only the array contents, matching equals.
        return Arrays.hashCode(favoriteStations)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // The count goes before the entries so the reading constructor knows how many to create.
        parcel.writeInt(favoriteStations.size)
        for (station in favoriteStations) {
            station.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StationsFavoriteRequest> {
        override fun createFromParcel(parcel: Parcel): StationsFavoriteRequest {
            return StationsFavoriteRequest(parcel)
        }

        override fun newArray(size: Int): Array<StationsFavoriteRequest?> {
            return arrayOfNulls(size)
        }
    }
}
