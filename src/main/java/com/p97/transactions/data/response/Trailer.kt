package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The trailer a load travels on; Moshi reads it through TrailerJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Trailer(
    val name: String? = null,
    val trailerNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(trailerNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trailer> = object : Parcelable.Creator<Trailer> {
            override fun createFromParcel(parcel: Parcel) = Trailer(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Trailer?> = arrayOfNulls(size)
        }
    }
}
