/*
 * Converts a wallet registration request to and from an Android Parcel. writeToParcel writes five
 * strings, the card data, the provider data and the optional Kount session id in a fixed order.
 * CREATOR.createFromParcel reads them back in the same order through the nested types' creators.
 */
package com.p97.wallets.data.request

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class RegisterDigitalWalletRequest(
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
        // Both nested objects are non-null and written without a presence flag, so the reader
        // always creates both.
        cardData.writeToParcel(parcel, flags)
        providerData.writeToParcel(parcel, flags)
        parcel.writeString(kountSessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterDigitalWalletRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterDigitalWalletRequest {
            return RegisterDigitalWalletRequest(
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

        override fun newArray(size: Int): Array<RegisterDigitalWalletRequest?> {
            return arrayOfNulls(size)
        }
    }
}
