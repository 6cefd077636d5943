/*
 * Mutable, parcelable form data for a reward card, with length checks for card number, name, PIN
 * and validation code. Writing to and reading from a parcel use the same order of four strings.
 */
package com.p97.loyalty.businessobjects

import android.os.Parcel
import android.os.Parcelable

import java.util.Arrays
import java.util.Collections

class RewardCardInfo(var cardNumber: String = "",
                     var userName: String = "",
                     var pin: String = "",
                     var validationCode: String = "") : Parcelable {
    /**
     * Finds the smallest length across all matchers and accepts the card number if it is at least
     * that long; for example, matchers with lengths [16, 19] and [12] need 12 characters, and with
     * no usable matchers the bar stays at 100.
     */
    fun isCardNumberValid(matchers: List<LoyaltyPatternMatcher>): Boolean {
        val length = cardNumber.length
        var minNumberLength = 100
        for (lengthArray in matchers) {
            // Matchers with an empty length array add no minimum.
            if (lengthArray.lenght.isEmpty()) continue
            var minLength = Collections.min(Arrays.asList(*lengthArray.lenght.clone()))
            if (minLength < minNumberLength) {
                minNumberLength = minLength
            }
        }
        return length >= minNumberLength
    }

    fun isCardNumberValid(numberMaxLength: Int): Boolean {
        return cardNumber.length == numberMaxLength
    }

    fun isNameValid(): Boolean {
        return userName.length > 0
    }

    fun isPinValid(): Boolean {
        return pin.length == 4
    }

    fun getLastFourCardNumber(): String {
        // Expects at least four characters; for example, "12345678" gives "5678".
        return cardNumber.substring(cardNumber.length - 4)
    }

    fun isValidationCodeValid(): Boolean {
        // True only for exactly six characters.
        return validationCode.length > 0 && validationCode.length == 6
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(userName)
        parcel.writeString(pin)
        parcel.writeString(validationCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardCardInfo> = object : Parcelable.Creator<RewardCardInfo> {
            override fun createFromParcel(parcel: Parcel): RewardCardInfo {
                // Reads the strings in the order writeToParcel wrote them; the non-null assertions
                // rely on all four having been written as non-null values.
                return RewardCardInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(i: Int): Array<RewardCardInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
