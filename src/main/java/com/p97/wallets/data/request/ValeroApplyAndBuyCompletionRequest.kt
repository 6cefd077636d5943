/*
 * Carries one session token between Android components as a Parcelable. writeToParcel stores the
 * token as a single string, and the CREATOR companion rebuilds the request from that string.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

data class ValeroApplyAndBuyCompletionRequest(
    val sessionToken: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValeroApplyAndBuyCompletionRequest> {
        override fun createFromParcel(parcel: Parcel): ValeroApplyAndBuyCompletionRequest {
            // Reads back the only string writeToParcel wrote. The !! throws if that slot holds
            // null.
            return ValeroApplyAndBuyCompletionRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ValeroApplyAndBuyCompletionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
