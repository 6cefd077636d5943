/*
 * A prompt with a type, a required flag and an optional data type, made Parcelable so it can be
 * passed between Android components.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class CapstoneFleetCardPrompt(
    val promptType:String,
    val isRequired:Boolean=true,
    val dataType:String?=null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promptType)
        // isRequired is stored as 1 or 0, and the constructor reads any nonzero int back as true,
        // so true round-trips through 1.
        dest.writeInt(if (isRequired){
            1
        }else{
            0
        })
        dest.writeString(dataType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CapstoneFleetCardPrompt> {
        override fun createFromParcel(parcel: Parcel): CapstoneFleetCardPrompt {
            return CapstoneFleetCardPrompt(parcel)
        }

        override fun newArray(size: Int): Array<CapstoneFleetCardPrompt?> {
            return arrayOfNulls(size)
        }
    }
}
