/*
 * Carries a post-pay claim transaction across Android Parcels: its id, pump number and sale items.
 * writeToParcel writes the fields in a fixed order, then each SaleItem writes itself into the same
 * parcel. CREATOR reads them back in that same order, so the two must change together.
 */
package com.p97.payments.network.responses.postpay.claim

import android.os.Parcel
import android.os.Parcelable

data class PostPayTransaction(val trxId: String,
                              val pumpNumber: Int,
                              val saleItems: List<SaleItem>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(trxId)
            writeInt(pumpNumber)
            // This count tells createFromParcel how many SaleItem records follow. For example, two
            // items write 2 and then both records.
            writeInt(saleItems.size)
            saleItems.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostPayTransaction> {
        override fun createFromParcel(parcel: Parcel): PostPayTransaction {
            with(parcel) {
                val trxId = readString()!!
                val pumpNumber = readInt()

                val saleItemsSize = readInt()
                val saleItemsList = ArrayList<SaleItem>(saleItemsSize)
                for (i in 0 until saleItemsSize) {
                    // SaleItem.CREATOR must read exactly what SaleItem.writeToParcel wrote, or
                    // every later field is misread.
                    val saleItem = SaleItem.CREATOR.createFromParcel(this)
                    saleItemsList.add(saleItem)
                }

                return PostPayTransaction(trxId, pumpNumber, saleItemsList)
            }
        }

        override fun newArray(size: Int): Array<PostPayTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
