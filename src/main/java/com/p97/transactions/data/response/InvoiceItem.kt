/*
 * Holds one invoice line, read from JSON through a Moshi-generated adapter, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order. The two must change
 * together whenever a field is added, removed or reordered.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceItem(
    val invoiceLineItemId: Long? = null,
    val invoiceId: Long,
    val displayOrder: Int? = null,
    val itemCode: String? = null,
    val itemDescription: String? = null,
    val amount: Float = 0.0f,
    val quantity: Int? = null,
    val extendedAmount: Float? = null,
    var formattedAmount: String? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (invoiceLineItemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(invoiceLineItemId)
            }
            // invoiceId is non-null, so it is written with no presence flag.
            writeLong(invoiceId)
            if (displayOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(displayOrder)
            }
            // Strings need no flag because writeString and readString handle null themselves.
            writeString(itemCode)
            writeString(itemDescription)
            writeFloat(amount)
            if (quantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(quantity)
            }
            if (extendedAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(extendedAmount)
            }
            writeString(formattedAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceItem {
            // Constructor arguments are evaluated left to right, which matches the write order.
            // For example, a null quantity writes only the 0 flag, so the reader reads that flag
            // and then reads no value.
            return InvoiceItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
        }

        /**
         * The array starts with null slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<InvoiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
