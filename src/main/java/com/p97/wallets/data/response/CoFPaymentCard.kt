/*
 * Describes the validation rules for a card type (pattern, format, allowed lengths, expiry and
 * Luhn flags, CVV length) and passes them between Android components as a Parcelable. Because
 * length is an array, equality generated for a data class would compare it by reference, so equals
 * and hashCode are written by hand. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class CoFPaymentCard(
    var cardType: String? = null,
    var pattern: String,
    var format: String,
    var length: Array<Int?>? = null,
    var expire: Boolean = false,
    var luhn: Boolean = false,
    var imageUrl: String? = null,
    var cvvLength: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoFPaymentCard> {
            override fun createFromParcel(parcel: Parcel): CoFPaymentCard {
                return CoFPaymentCard(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Array<Int?>(parcel.readInt()) { parcel.readInt() },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CoFPaymentCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Equality and hash compare every field, using the contents of length rather than its
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoFPaymentCard

        if (length != null) {
            if (other.length == null) return false
            if (!length.contentEquals(other.length)) return false
        } else if (other.length != null) return false
        if (cardType != other.cardType) return false
        if (pattern != other.pattern) return false
        if (format != other.format) return false
        if (expire != other.expire) return false
        if (luhn != other.luhn) return false
        if (imageUrl != other.imageUrl) return false
        if (cvvLength != other.cvvLength) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the content hash of the array (0 when it is null) and folds each field in
        // with the multiplier 31. It covers the same fields that equals compares, so equal cards
        // give equal hashes.
        var result = length?.contentHashCode() ?: 0
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + pattern.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + expire.hashCode()
        result = 31 * result + luhn.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (cvvLength ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        parcel.writeString(cardType)
        parcel.writeString(pattern)
        parcel.writeString(format)
        length?.let { array ->
            parcel.writeInt(1)
            parcel.writeInt(array.size)
            array.forEach {
                // Every element must be non-null when writing, because !! throws on a null entry.
                // Reading back therefore yields only non-null entries.
                parcel.writeInt(it!!)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (expire) 1 else 0)
        parcel.writeInt(if (luhn) 1 else 0)
        parcel.writeString(imageUrl)
        // The CVV length uses the same presence-int scheme as the ids: 1 followed by the value, or
        // just 0 for null.
        cvvLength?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
