/*
 * Describes one input field and its list of Validation rules, read from JSON through the Gson
 * names and also carried across Android Parcels. writeToParcel emits three strings, then the
 * validation count, then each Validation. The parcel constructor reads them back in that same
 * order and hands each entry to Validation.CREATOR. Both sides, and Validation's own parceling,
 * must therefore stay aligned.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InputKey (
        @SerializedName("localizationKey")
        val localizationKey: String? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("inputType")
        val inputType: String?
,
        @SerializedName("validations")
        val validations: List<Validation>
) : Parcelable {
        /**
         * List(n) calls the lambda n times in order, and each call consumes the next Validation
         * from the parcel. A count of 0 gives an empty list. Only name is forced non-null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                List(parcel.readInt()) { Validation.CREATOR.createFromParcel(parcel) }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(localizationKey)
                parcel.writeString(name)
                parcel.writeString(inputType)
                // Validations are written as a count followed by each entry
                parcel.writeInt(validations.size)
                for (validation in validations) {
                        validation.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<InputKey> {
                override fun createFromParcel(parcel: Parcel): InputKey {
                        return InputKey(parcel)
                }

                override fun newArray(size: Int): Array<InputKey?> {
                        return arrayOfNulls(size)
                }
        }
}
