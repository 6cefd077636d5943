/*
 * Holds optional image and thumbnail URIs as a Parcelable, written and read back as two nullable
 * strings in a fixed order.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class ImageUriTemplates(val imageUri:String?,
                             val thumbnailUri:String?) : Parcelable {
    /**
     * Has no null check, so a null URI written by writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        parcel.writeString(thumbnailUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUriTemplates> {
        override fun createFromParcel(parcel: Parcel): ImageUriTemplates {
            return ImageUriTemplates(parcel)
        }

        override fun newArray(size: Int): Array<ImageUriTemplates?> {
            return arrayOfNulls(size)
        }
    }
}
