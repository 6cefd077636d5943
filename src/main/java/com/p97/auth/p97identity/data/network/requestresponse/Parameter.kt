package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One named argument of a field validation (minLength, maxLength, regexPattern, ...); the value is
 * a number, boolean or string as the server sends it.
 */
data class Parameter(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Any?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parameter> = Creator()
    }

    class Creator : Parcelable.Creator<Parameter> {
        override fun createFromParcel(parcel: Parcel): Parameter =
            Parameter(parcel.readString()!!, parcel.readValue(Parameter::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<Parameter>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeValue(value)
    }
}
