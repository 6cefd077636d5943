/*
 * Carries one order's fields and turns them into a Parcel and back by hand. writeToParcel writes
 * the fields in declaration order. Each nullable non-string field is led by an int flag: 0 for
 * null, or 1 followed by the value. Strings go through writeString directly.
 * Creator.createFromParcel reads the same sequence in the same order, so any field that is added,
 * removed or reordered must change on both sides together. Lists are written as flag, size, then
 * each element's own writeToParcel, and are read back through that element type's CREATOR.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val createdOn: Long,
    val currencyCode: String?,
    val customerName: String?,
    val customerNote: String?,
    val loyaltyInfo: List<LoyaltyInfo>?,
    val orderId: String,
    val transactionId: String?,
    var orderStatus: OrderStatus?,
    val paidDateTime: Long?,
    val pickUpDateTime: Long,
    val saleItems: List<SaleItem>?,
    val storeId: String?,
    val storeInfo: StoreInfo?,
    val estimatedTax: Double?,
    val subTotal: Double?,
    val totalAmount: Double,
    var userArrived: Boolean?,
    val userPaymentSourceId: String?,
    val totalDiscount: Double?,
    val walletInfo: WalletInfo?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }

    class Creator : Parcelable.Creator<Order> {
        /**
         * Each argument consumes the next value or values from the parcel, so this argument order
         * must mirror writeToParcel exactly; one misplaced read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Order = Order(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<LoyaltyInfo>().apply {
                // Reads the element count written after the flag; an element is only added when
                // CREATOR returns non-null.
                repeat(parcel.readInt()) {
                    LoyaltyInfo.CREATOR.createFromParcel(parcel)?.let { add(it) }
                }
            },
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else OrderStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else (parcel.readLong()),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else mutableListOf<SaleItem>().apply {
                repeat(parcel.readInt()) {
                    SaleItem.CREATOR.createFromParcel(parcel)
                        ?.let { add(it) }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else StoreInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else (parcel.readDouble()),
            if (parcel.readInt() == 0) null else (parcel.readDouble()),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString(),
            if (parcel.readInt() == 0) null else (parcel.readDouble()),
            if (parcel.readInt() == 0) null else WalletInfo.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(createdOn)
            writeString(currencyCode)
            writeString(customerName)
            writeString(customerNote)
            // Example: two loyalty entries write 1, 2, then both entries; a null list writes just
            // 0.
            if (loyaltyInfo == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(loyaltyInfo.size)
                loyaltyInfo.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(orderId)
            writeString(transactionId)
            if (orderStatus == null) writeInt(0)
            else {
                writeInt(1)
                writeString(orderStatus?.name)
            }
            if (paidDateTime == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(paidDateTime)
            }
            writeLong(pickUpDateTime)
            if (saleItems == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(saleItems.size)
                saleItems.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(storeId)
            if (storeInfo == null) writeInt(0)
            else {
                writeInt(1)
                storeInfo.writeToParcel(parcel, flags)
            }
            if (estimatedTax == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(estimatedTax)
            }
            if (subTotal == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(subTotal)
            }
            writeDouble(totalAmount)
            if (userArrived == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (userArrived == true) 1 else 0)
            }
            writeString(userPaymentSourceId)
            if (totalDiscount == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(totalDiscount)
            }
            if (walletInfo == null) writeInt(0) else {
                writeInt(1)
                walletInfo.writeToParcel(parcel, flags)
            }
        }
    }
}
