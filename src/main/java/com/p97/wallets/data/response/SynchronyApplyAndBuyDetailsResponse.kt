/*
 * Holds an apply-and-buy URL and an optional pre-qualify URL, and lets Android move them between
 * components as a Parcel. writeToParcel and the Parcel constructor must use the same order:
 * applyAndBuyUrl first, then preQualifyUrl.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyApplyAndBuyDetailsResponse(
    val applyAndBuyUrl: String,
    val preQualifyUrl: String? = null
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the first string was written as null. The second
     * read may return null, which matches the nullable preQualifyUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyAndBuyUrl)
        parcel.writeString(preQualifyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SynchronyApplyAndBuyDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): SynchronyApplyAndBuyDetailsResponse {
            return SynchronyApplyAndBuyDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyApplyAndBuyDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
