/*
 * Serializes a wallet registration request into an Android Parcel and restores it. The fields are
 * written in declaration order, with each nested object writing its own fields inline.
 * CREATOR.createFromParcel must read in exactly that sequence, because a Parcel stores no field
 * names.
 */
package com.p97.wallets.data.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class RegisterDigitalWalletRequest2(
    val tokenizeType: String,
    val deviceId: String,
    val cardNickName: String,
    val paymentType: String,
    val paymentDeck: String,
    val cardData: BraintreeCardData,
    val providerData: BraintreeProviderData,
    val kountSessionId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenizeType)
        parcel.writeString(deviceId)
        parcel.writeString(cardNickName)
        parcel.writeString(paymentType)
        parcel.writeString(paymentDeck)
        // The card data and provider data have no null marker, so both must be present when
        // written and are always rebuilt on read.
        cardData.writeToParcel(parcel, flags)
        providerData.writeToParcel(parcel, flags)
        parcel.writeString(kountSessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterDigitalWalletRequest2> {
        override fun createFromParcel(parcel: Parcel): RegisterDigitalWalletRequest2 {
            return RegisterDigitalWalletRequest2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<BraintreeCardData>().createFromParcel(parcel),
                parcelableCreator<BraintreeProviderData>().createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterDigitalWalletRequest2?> {
            return arrayOfNulls(size)
        }
    }
}
