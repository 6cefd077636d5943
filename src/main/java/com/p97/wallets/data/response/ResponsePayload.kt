/*
 * Carries an optional list of CapstoneFleetCardPrompt items across a Parcel. writeToParcel and the
 * Parcel constructor share one layout, so a change to either needs the same change in the other.
 * Each item is written and read by CapstoneFleetCardPrompt's own parcel code.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponsePayload(
    val prompts: List<CapstoneFleetCardPrompt>? = null
) : Parcelable {
    // A leading flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<CapstoneFleetCardPrompt>().apply {
            // The size read here sets the loop count. An empty list is written as flag 1 and size
            // 0, so it comes back empty rather than null.
            repeat(parcel.readInt()) {
                add(CapstoneFleetCardPrompt.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prompts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prompts.size)
            prompts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponsePayload> {
        override fun createFromParcel(parcel: Parcel): ResponsePayload {
            return ResponsePayload(parcel)
        }

        override fun newArray(size: Int): Array<ResponsePayload?> {
            return arrayOfNulls(size)
        }
    }
}
