/*
 * Carries a versioned one-time passcode request whose fields are all optional, plus a nested
 * ProviderData holding a contact and a delivery type. writeToParcel and the Parcel constructor
 * must keep the same field order: encBlock, referenceNumber, providerData, then stepWiseRequestId.
 * ProviderData parcels its own two strings. It is embedded after its flag by calling its
 * writeToParcel and CREATOR directly.
 */
package com.p97.wallets.data.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class SynchronyGenerateOTPRequestDataV5(
    val encBlock: EncryptionBlock? = null,
    val referenceNumber: String? = null,
    val providerData: ProviderData? = null,
    val stepWiseRequestId: Int? = null
) : Parcelable {
    // Each optional value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<EncryptionBlock>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProviderData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (encBlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            encBlock.writeToParcel(parcel, flags)
        }
        // referenceNumber needs no flag because writeString and readString carry null themselves.
        parcel.writeString(referenceNumber)
        if (providerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            providerData.writeToParcel(parcel, flags)
        }
        // A value of 42 writes 1 then 42 and reads back as 42. A null writes only 0, and the
        // reader then skips the second readInt.
        if (stepWiseRequestId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepWiseRequestId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ProviderData(
        val contact: String,
        val deliveryType: String
    ) : Parcelable {
        /**
         * Both strings are required, so a null read here throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contact)
            parcel.writeString(deliveryType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProviderData> {
            override fun createFromParcel(parcel: Parcel): ProviderData {
                return ProviderData(parcel)
            }

            override fun newArray(size: Int): Array<ProviderData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * newArray only allocates, and each slot starts null.
     */
    companion object CREATOR : Parcelable.Creator<SynchronyGenerateOTPRequestDataV5> {
        override fun createFromParcel(parcel: Parcel): SynchronyGenerateOTPRequestDataV5 {
            return SynchronyGenerateOTPRequestDataV5(parcel)
        }

        override fun newArray(size: Int): Array<SynchronyGenerateOTPRequestDataV5?> {
            return arrayOfNulls(size)
        }
    }
}
