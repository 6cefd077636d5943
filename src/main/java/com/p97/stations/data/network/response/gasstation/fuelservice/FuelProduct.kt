/*
 * Describes one fuel grade at a station as decoded by Moshi, with ProductKey mapping short JSON
 * codes to enum values, and lets it travel through Android Parcels. writeToParcel writes a
 * presence flag before each nullable key or number, and the Parcel constructor reads those flags
 * in the same order to rebuild nulls. ProductKey also turns a grade into a display label, using
 * localized string keys with English fallbacks or string resources.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import android.os.Parcel
import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.stations.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelProduct(
    var key: ProductKey? = ProductKey.UNKNOWN,
    val gradeType: String? = null,
    val name: String? = null,
    val cashPrice: Float? = null,
    @Json(name = "standardProductCode") val standardCode: String? = null,
    @Json(name = "productCode") val productCode: String? = null,
    val creditPrice: Float? = null,
    val octaneRating: Int? = null,
    val uom: String? = null,
    val currencyCode: String? = null,
    val formattedCreditPrice: String? = null
) : Parcelable {

    /**
     * Each nullable non-string field is preceded by an int flag: 0 means null and nothing else
     * follows, while any other value means the value comes next. Strings are read directly because
     * Parcel strings carry their own null.
     */
    constructor(parcel: Parcel) : this(
        key = parcel.readInt().takeIf { it != 0 }?.let {
            // Reads the enum name written by writeToParcel; a name that is not in ProductKey makes
            // valueOf throw.
            ProductKey.valueOf(parcel.readString()!!)
        },
        gradeType = parcel.readString(),
        name = parcel.readString(),
        cashPrice = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readFloat()
        },
        standardCode = parcel.readString(),
        productCode = parcel.readString(),
        creditPrice = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readFloat()
        },
        octaneRating = parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        uom = parcel.readString(),
        currencyCode = parcel.readString(),
        formattedCreditPrice = parcel.readString()
    )

    /**
     * For example, with cashPrice null and creditPrice 3.5, this writes 0 for cash, then 1
     * followed by 3.5 for credit, with the two product code strings in between.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        key?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeString(gradeType)
        parcel.writeString(name)
        cashPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(standardCode)
        parcel.writeString(productCode)
        creditPrice?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        octaneRating?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(uom)
        parcel.writeString(currencyCode)
        parcel.writeString(formattedCreditPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<FuelProduct> {
            override fun createFromParcel(parcel: Parcel) = FuelProduct(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FuelProduct?>(size)
        }
    }

    enum class ProductKey {
        @Json(name = "R")
        REGULAR,

        @Json(name = "M")
        PLUS,

        @Json(name = "P")
        SUPER,

        @Json(name = "D")
        DIESEL,

        @Json(name = "O")
        NATURAL_GAS,

        @Json(name = "H35")
        H35,

        @Json(name = "H70")
        H70,

        @Json(name = "E")
        ETHANOL_FREE,

        @Json(name = "RENEWABLE_DIESEL")
        RENEWABLE_DIESEL,

        @Json(name = "")
        UNKNOWN;

        /**
         * Only NATURAL_GAS uses this; a few specific product codes switch the label to gasoline,
         * diesel or AdBlue, and any other code, or null, keeps the natural gas label.
         */
        private fun naturalGasLocalizedString(productCode: String?): String {
            return when(productCode) {
                "225" -> "fuel_brand_gasoline".localized("Gasoline")
                "425" -> "fuel_brand_diesel".localized("Diesel")
                "450" -> "fuel_brand_adblue".localized("AdBlue")
                else -> "pzv5_fuel_natural_gas".localized("Natural Gas")
            }
        }

        /**
         * Labels come from string keys with English fallbacks, except RENEWABLE_DIESEL and the
         * else branch, which use resources; UNKNOWN therefore shows the regular unleaded label.
         */
        fun localizedFullString(productCode: String? = null): String {
            return when (this) {
                REGULAR -> "pzv5_fuel_unleaded_regular".localized("Regular")
                PLUS -> "pzv5_fuel_unleaded_plus".localized("Plus/Midgrade")
                SUPER -> "pzv5_fuel_unleaded_super".localized("Premium/Super")
                DIESEL -> "pzv5_fuel_diesel".localized("Diesel")
                ETHANOL_FREE -> "pzv5_fuel_ethanol_free".localized("Ethanol free")
                NATURAL_GAS -> naturalGasLocalizedString(productCode)
                H35 -> "v4_hydrogen35".localized("H35")
                H70 -> "v4_hydrogen70".localized("H70")
                RENEWABLE_DIESEL -> R.string.p66_custom_fuel_renewable_diesel.localized()
                else -> R.string.p66_custom_fuel_unleaded_regular.localized()
            }
        }

        /**
         * Unlike localizedFullString, this uses only string resources and ignores any product
         * code, so NATURAL_GAS always gives one label; UNKNOWN again falls back to regular
         * unleaded.
         */
        fun translatedName(): String {

            return when (this) {
                REGULAR -> R.string.p66_custom_fuel_unleaded_regular.localized()
                PLUS -> R.string.p66_custom_fuel_unleaded_plus.localized()
                SUPER -> R.string.p66_custom_fuel_unleaded_super.localized()
                DIESEL -> R.string.p66_custom_fuel_diesel.localized()
                ETHANOL_FREE -> R.string.pzv5_fuel_ethanol_free.localized()
                NATURAL_GAS -> R.string.p66_custom_fuel_natural_gas.localized()
                H35 -> R.string.v4_hydrogen35.localized()
                H70 -> R.string.v4_hydrogen70.localized()
                RENEWABLE_DIESEL -> R.string.p66_custom_fuel_renewable_diesel.localized()
                else -> R.string.p66_custom_fuel_unleaded_regular.localized()
            }
        }

        // Looks up the key; when no translation exists (the key comes back unchanged) the fallback is used.
        fun String.localized(fallback: String? = null): String {
            val localizedString = getLocalizedString(this)
            // With no fallback, the lookup result is returned even when it is the unchanged key.
            return if (fallback == null || localizedString != this) localizedString else fallback
        }
    }
}
