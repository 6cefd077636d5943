/*
 * Models one car wash product as decoded from JSON by Moshi and passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel share one fixed field order, and
 * getPriceCurrencyCode picks which of the two currency fields to use.
 */
package com.p97.stations.data.network.response.gasstation.carwashservice

import android.os.Parcel
import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashItem(
    var standardProductCode: String?,
    var description: String?,
    var unitPrice: Double,
    var uom: String?,
    var formattedPrice: String?,
    var currencyCode: String? = null,
    // Prefer `currencyCode` when present; fallback to `currency` when not.
    var currency: String? = null,
) : Parcelable {

    /**
     * Reads the seven values in exactly the order writeToParcel writes them; changing only one
     * side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standardProductCode)
        parcel.writeString(description)
        parcel.writeDouble(unitPrice)
        parcel.writeString(uom)
        parcel.writeString(formattedPrice)
        parcel.writeString(currencyCode)
        parcel.writeString(currency)
    }

    /**
     * With currencyCode null and currency "EUR", returns "EUR"; returns null only when both are
     * null.
     */
    fun getPriceCurrencyCode(): String? {
        return currencyCode ?: currency
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * Placeholder entry with a zero price and an empty formatted price; its label is resolved
         * once, when the companion object is first initialized, so later locale changes do not
         * update it.
         */
        var NO_CARWASH_ITEM: CarWashItem = CarWashItem(
            standardProductCode = null,
            description = getLocalizedString(R.string.p66_custom_no_carwash_label),
            unitPrice = 0.00,
            uom = null,
            formattedPrice = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarWashItem> {
            override fun createFromParcel(parcel: Parcel): CarWashItem {
                return CarWashItem(parcel)
            }

            override fun newArray(size: Int): Array<CarWashItem?> {
                return arrayOfNulls(size)
            }
        }

    }
}
