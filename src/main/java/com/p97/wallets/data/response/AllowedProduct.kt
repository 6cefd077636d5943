/*
 * Holds one allowed product with its category and product codes and names, made Parcelable:
 * writeToParcel flattens the five fields and CREATOR rebuilds them through the Parcel constructor.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class AllowedProduct(
    val categoryCode:String,
    val categoryName:String,
    val code:String,
    val name:String,
    val displayName: String?,
):Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; the first four are asserted non-null,
     * so a null there throws, while displayName may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(categoryCode)
            writeString(categoryName)
            writeString(code)
            writeString(name)
            writeString(displayName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowedProduct> {
        override fun createFromParcel(parcel: Parcel): AllowedProduct {
            return AllowedProduct(parcel)
        }

        override fun newArray(size: Int): Array<AllowedProduct?> {
            return arrayOfNulls(size)
        }
    }

}
