/*
 * Writes a fleet-card registration request into an Android Parcel and rebuilds it from one.
 * writeToParcel lays the fields out in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, handing the encryption block and provider data to their own creators. Any
 * change to one side must be mirrored on the other.
 */
package com.p97.wallets.data.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class RegisterCapstoneFleetCardRequest(
    val referenceNumber: String? = null,
    val nickname: String? = null,
    val deviceId: String? = null,
    val encBlock: EncryptionBlock,
    val providerData: CapstoneFleetProviderData? = null,
    val kountSessionId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceNumber)
        parcel.writeString(nickname)
        parcel.writeString(deviceId)
        // The encryption block is required, so it is written with no presence marker and always
        // read back.
        encBlock.writeToParcel(parcel, flags)
        // A leading 0/1 marks whether provider data follows
        if (providerData == null) {
            // With no provider data, the layout is three strings, the block's fields, the int 0,
            // then kountSessionId.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerData.writeToParcel(parcel, flags)
        }
        parcel.writeString(kountSessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterCapstoneFleetCardRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterCapstoneFleetCardRequest {
            return RegisterCapstoneFleetCardRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<EncryptionBlock>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CapstoneFleetProviderData>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterCapstoneFleetCardRequest?> {
            return arrayOfNulls(size)
        }
    }
}
