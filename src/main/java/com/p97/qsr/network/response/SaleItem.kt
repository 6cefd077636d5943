/*
 * Holds one sale line item, with an id, a quantity, optional note, link and image fields, and two
 * optional AdjustedAmount values, and makes it Parcelable. equals and hashCode are written out by
 * hand over all nine constructor properties. Parcelling writes the strings and the quantity in
 * declaration order, then writes each amount after a 1 or 0 presence marker. CREATOR reads back
 * exactly that sequence, so any change to the field order must be made in both methods.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class SaleItem(
    val itemId: String,

    val itemNote: String?,

    val linkedItemId: String?,

    val p97StandardId: String,

    val quantity: Int,

    val imageUrl: String?,

    val description: String?,

    val adjustedAmount: AdjustedAmount?,

    val originalAmount: AdjustedAmount?

) : Parcelable {
    /**
     * Compares field by field, and nullable fields count as equal when both are null. The amounts
     * are compared with AdjustedAmount's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaleItem) return false

        if (itemId != other.itemId) return false
        if (itemNote != other.itemNote) return false
        if (linkedItemId != other.linkedItemId) return false
        if (p97StandardId != other.p97StandardId) return false
        if (quantity != other.quantity) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (adjustedAmount != other.adjustedAmount) return false
        if (originalAmount != other.originalAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field into the result with a multiplier of 31, and a null field adds 0. The
        // order of the fields therefore changes the result.
        var result = itemId.hashCode()
        result = 31 * result + (itemNote?.hashCode() ?: 0)
        result = 31 * result + (linkedItemId?.hashCode() ?: 0)
        result = 31 * result + p97StandardId.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (adjustedAmount?.hashCode() ?: 0)
        result = 31 * result + (originalAmount?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemNote)
        parcel.writeString(linkedItemId)
        parcel.writeString(p97StandardId)
        parcel.writeInt(quantity)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        // A 1 is written before a present amount and a lone 0 when it is absent, so the reader can
        // tell whether AdjustedAmount data follows.
        adjustedAmount?.let {
            parcel.writeInt(1)
            adjustedAmount.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        originalAmount?.let {
            parcel.writeInt(1)
            originalAmount.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SaleItem> {
        override fun createFromParcel(parcel: Parcel): SaleItem {
            // Named arguments are evaluated in the order written here, which matches the write
            // order. This order matters because each read moves the parcel position forward.
            return SaleItem(
                itemId = parcel.readString()!!,
                itemNote = parcel.readString(),
                linkedItemId = parcel.readString(),
                p97StandardId = parcel.readString()!!,
                quantity = parcel.readInt(),
                imageUrl = parcel.readString(),
                description = parcel.readString(),
                adjustedAmount = if(parcel.readInt() == 0) null
                else AdjustedAmount.CREATOR.createFromParcel(parcel),
                originalAmount = if(parcel.readInt() == 0) null
                else AdjustedAmount.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SaleItem?> {
            return arrayOfNulls(size)
        }
    }

}
