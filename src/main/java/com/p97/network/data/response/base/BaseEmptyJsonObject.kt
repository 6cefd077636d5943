/*
 * A JSONObject that parcels as a single int marker, so any keys it holds are dropped and
 * unparceling yields a fresh empty instance.
 */
package com.p97.network.data.response.base

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

class BaseEmptyJsonObject : JSONObject(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BaseEmptyJsonObject> {
        override fun createFromParcel(parcel: Parcel): BaseEmptyJsonObject {
            // Reads the marker written by writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return BaseEmptyJsonObject()
        }

        override fun newArray(size: Int): Array<BaseEmptyJsonObject?> {
            return arrayOfNulls(size)
        }
    }
}
