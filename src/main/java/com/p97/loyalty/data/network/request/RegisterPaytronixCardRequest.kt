/*
 * Wraps a card ID, optional PaytronixSecurityData and a program ID so the request can travel
 * through a Parcel. The nested security data is written inline, right after a 1-or-0 marker that
 * says whether it is present.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class RegisterPaytronixCardRequest(
        var loyaltyCardId: String? = null,
        var securityData: PaytronixSecurityData? = null,
        var loyaltyProgramId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                // A 0 marker means no security data was written, so nothing more is read for it.
                // Otherwise the nested fields are read in place, before loyaltyProgramId.
                if (it == 0) null else {
                    PaytronixSecurityData(parcel)
                }
            },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyCardId)
        securityData.also {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(loyaltyProgramId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterPaytronixCardRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterPaytronixCardRequest {
            return RegisterPaytronixCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterPaytronixCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
