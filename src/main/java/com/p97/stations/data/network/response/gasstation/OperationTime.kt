/*
 * Holds a station's opening and closing time strings for each weekday and carries them between
 * components as a Parcelable. writeToParcel writes the fourteen strings in a fixed order: the
 * seven opens from Sunday to Saturday, then the seven closes. CREATOR reads them back by position
 * into the constructor, so the two sequences must stay in step. isAllFieldsNull checks every
 * declared instance field by reflection rather than naming the day fields one by one.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Modifier

open class OperationTime(
    var sundayOpen: String? = null,
    var mondayOpen: String? = null,
    var tuesdayOpen: String? = null,
    var wednesdayOpen: String? = null,
    var thursdayOpen: String? = null,
    var fridayOpen: String? = null,
    var saturdayOpen: String? = null,
    var sundayClose: String? = null,
    var mondayClose: String? = null,
    var tuesdayClose: String? = null,
    var wednesdayClose: String? = null,
    var thursdayClose: String? = null,
    var fridayClose: String? = null,
    var saturdayClose: String? = null
) : Parcelable {

    fun isAllFieldsNull(): Boolean {
        // Static fields such as CREATOR are not part of the state and are skipped
        return this::class.java.declaredFields.all { field ->
            field.isAccessible = true
            // A field passes when it is static or its value is null, so a single non-null day
            // string makes the result false.
            Modifier.isStatic(field.modifiers) || try {
                field.get(this) == null
            } catch (e: IllegalAccessException) {
                // A field that still cannot be read is treated as null instead of making the check
                // fail.
                true
            }
        }
    }

    /**
     * Parcel.writeString accepts null, so each slot always takes exactly one entry and the
     * positions stay aligned with the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sundayOpen)
        parcel.writeString(mondayOpen)
        parcel.writeString(tuesdayOpen)
        parcel.writeString(wednesdayOpen)
        parcel.writeString(thursdayOpen)
        parcel.writeString(fridayOpen)
        parcel.writeString(saturdayOpen)
        parcel.writeString(sundayClose)
        parcel.writeString(mondayClose)
        parcel.writeString(tuesdayClose)
        parcel.writeString(wednesdayClose)
        parcel.writeString(thursdayClose)
        parcel.writeString(fridayClose)
        parcel.writeString(saturdayClose)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OperationTime> {
        /**
         * Reads the strings in the order they were written, mapping the first seven to sundayOpen
         * through saturdayOpen and the next seven to sundayClose through saturdayClose.
         */
        override fun createFromParcel(parcel: Parcel): OperationTime = OperationTime(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OperationTime?> = arrayOfNulls(size)
    }

}
