package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Fleet prompt answers sent with the fleet card registration. Parcel layout: a 0/1 presence flag,
 * then the answers.
 */
data class FleetProviderData(
    val promptAnswers: PromptAnswerList? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readParcelable(PromptAnswerList::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (promptAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(promptAnswers, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FleetProviderData> {
        override fun createFromParcel(parcel: Parcel): FleetProviderData {
            return FleetProviderData(parcel)
        }

        override fun newArray(size: Int): Array<FleetProviderData?> {
            return arrayOfNulls(size)
        }
    }
}
