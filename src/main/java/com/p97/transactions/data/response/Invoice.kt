package com.p97.transactions.data.response

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.util.Currency

/**
 * Parcelable so an invoice can travel in a Bundle or Intent extras; every field except invoiceId
 * is optional and defaults to null or zero.
 */
@Parcelize
@Entity(tableName = "invoices")
data class Invoice(
    @PrimaryKey @ColumnInfo(name = "id") val invoiceId: Long,
    val partnerInvoiceId: String? = null,
    val partnerInvoiceDate: String? = null,
    val invoiceStatus: List<String>? = null,
    val serviceEvent: ServiceEvent? = null,
    val paidTransaction: PaidTransaction? = null,
    val currencyCode: String? = null,
    val totalAmount: Float = 0.00f,
    val transactionId: String? = null,
    val invoiceItems: List<InvoiceItem>? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null
) : Parcelable {

    /**
     * Used to format the amount value to a simple currency format ex. $6.55
     *
     * @param price price that we want to format
     *
     * @return formatted value
     */
    fun getFormattedPrice(price: Float): String {
        // Symbol placement and separators follow the device's default locale, not the invoice
        // currency.
        return NumberFormat.getCurrencyInstance().also {
            it.maximumFractionDigits = 2
            // Currency.getInstance throws when currencyCode is null or not a valid ISO 4217 code,
            // so the locale's default currency is kept when the code is absent.
            currencyCode?.let { code -> it.currency = Currency.getInstance(code) }
        }.format(price)
    }

    /**
     * Used to format the paid transaction details in a specific format
     *
     * @return formatted string ex. Visa....3679 $1.95
     */
    fun getPaidInfo(): String {
        // A missing paidTransaction or paymentInfo gives the literal text "null" in the result,
        // e.g. "null....null $1.95".
        return paidTransaction?.paymentInfo?.cardType +
                "...." +
                paidTransaction?.paymentInfo?.lastFour +
                " " +
                getFormattedPrice(totalAmount)
    }
}
