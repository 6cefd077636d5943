/*
 * Wraps a list of BinRange entries and passes it through a Parcel as a count followed by each
 * entry. Each entry goes out through writeParcelable and comes back through readParcelable, which
 * uses this class's class loader to resolve the entry's class.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedBinRangesResponse(
    var cardSupports: List<BinRange>
): Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<BinRange>().apply {
                repeat(parcel.readInt()) {
                    // A null result is dropped, so the rebuilt list can hold fewer entries than
                    // the count read before the loop.
                    parcel.readParcelable<BinRange>(SupportedBinRangesResponse::class.java.classLoader)?.let { this.add(it) }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardSupports.size)
        cardSupports.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedBinRangesResponse> {
        override fun createFromParcel(parcel: Parcel): SupportedBinRangesResponse {
            return SupportedBinRangesResponse(parcel)
        }

        override fun newArray(size: Int): Array<SupportedBinRangesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
