/*
 * Describes a station's fuel service: a status string plus optional arrays of fuel products and
 * fueling points, passed between Android components as a Parcelable. Because arrays compare by
 * reference, equals, hashCode and toString are written by hand to use array contents.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelingPoints
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FuelService(
        val status: String?,
        val fuelProducts: Array<FuelProduct>?,
        val fuelingPoints: Array<FuelingPoints>?
) : Parcelable {

    /**
     * Matches the status exactly against enum constant names, case included; a null or unknown
     * status, such as "enabled", gives null.
     */
    fun getStatusEnum():FuelServiceStatus?{
        return FuelServiceStatus.values().find { it.name==status }
    }

    /**
     * A data class's generated equals would compare the arrays by reference, so two separately
     * parsed copies would differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelService) return false

        // Equality compares status and the contents of fuelProducts and fuelingPoints.
        if (status != other.status) return false
        if (fuelProducts != null) {
            if (other.fuelProducts == null) return false
            if (!fuelProducts.contentEquals(other.fuelProducts)) return false
        } else if (other.fuelProducts != null) return false
        if (fuelingPoints != null) {
            if (other.fuelingPoints == null) return false
            if (!fuelingPoints.contentEquals(other.fuelingPoints)) return false
        } else if (other.fuelingPoints != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Only fuelProducts contents feed the hash, with 0 for null; objects that are equal have
        // equal contents there, so their hashes agree.
        return fuelProducts?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString prints "null" for a null array.
        return "FuelService(status=$status, fuelProducts=${fuelProducts.contentToString()}, fuelingPoints=${fuelingPoints.contentToString()})"
    }
}
