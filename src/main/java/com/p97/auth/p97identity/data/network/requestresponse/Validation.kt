/*
 * A named validation rule with an optional localization key and a list of Parameter values, made
 * Parcelable by hand. writeToParcel writes the key, the name, the parameter count and then each
 * parameter. Creator reads them back in that same order, so the two methods must change together.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Validation(
    @SerializedName("localizationKey") val localizationKey: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("params") val params: List<Parameter>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = Creator()
    }

    class Creator : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation {
            val loc = parcel.readString()
            // The name field is non-null, so a parcel holding null at this position throws here.
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val params = ArrayList<Parameter>(size)
            for (i in 0 until size) {
                params.add(Parameter.CREATOR.createFromParcel(parcel))
            }
            return Validation(loc, name, params)
        }
        override fun newArray(size: Int) = arrayOfNulls<Validation>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizationKey)
        dest.writeString(name)
        dest.writeInt(params.size)
        params.forEach { it.writeToParcel(dest, flags) }
    }
}
