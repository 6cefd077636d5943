/*
 * Carries one language entry and makes it Parcelable by writing its id, name and default flag in a
 * fixed order.
 */
package com.p97.i18n.network.response

import android.os.Parcel
import android.os.Parcelable

data class LanguageResponse(val languageId: String, val languageName: String, val isDefault: Boolean) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<LanguageResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageResponse {
            // Must read in the order writeToParcel writes; a null string throws on the non-null
            // assertion, and any nonzero int means default.
            return LanguageResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LanguageResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageId)
        parcel.writeString(languageName)
        parcel.writeInt(if (isDefault) 1 else 0)
    }
}
