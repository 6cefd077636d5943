/*
 * Packages a fleet card registration request so it can be passed in an Android Parcel. It holds an
 * encryption block, optional fleet provider data and optional identifiers. writeToParcel emits the
 * fields in one fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must change together. The CREATOR companion rebuilds an instance through that constructor.
 */
package com.p97.wallets.data.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class RegisterFleetCardRequest(
    val deviceId: String? = null,
    val cardNickName: String? = null,
    val paymentType: String? = "FLEET",
    val encBlock: EncryptionBlock,
    val providerData: FleetProviderData? = null,
    val referenceNumber: String? = null,
    val kountSessionId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<EncryptionBlock>().createFromParcel(parcel),
        // Presence flag precedes the optional provider data
        if (parcel.readInt() == 0) null else FleetProviderData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(cardNickName)
        parcel.writeString(paymentType)
        // encBlock is non-null, so it is written with no presence flag, and the reader always
        // builds an EncryptionBlock at this point.
        encBlock.writeToParcel(parcel, flags)
        if (providerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerData.writeToParcel(parcel, flags)
        }
        parcel.writeString(referenceNumber)
        parcel.writeString(kountSessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RegisterFleetCardRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterFleetCardRequest {
            return RegisterFleetCardRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterFleetCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
