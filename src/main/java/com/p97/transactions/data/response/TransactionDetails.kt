/*
 * Holds the details of one transaction as returned in a response: its identifiers, store, card,
 * POS times, amounts with their preformatted strings, line items, car wash, loyalty and receipt
 * lines. Nearly every field is nullable or has a default, so a payload that lacks most keys still
 * builds an instance. The body adds three derived views on top of the stored fields. date parses
 * posDatetimeLocal with the shared formatter in the companion object, multilineReceiptData joins
 * receiptData into one string, and priceCurrencyCode picks between the two currency fields.
 */
package com.p97.transactions.data.response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Only constructor properties take part in the generated equals, hashCode, copy and toString, so
 * date and the other body properties are left out. currency is the only var among them.
 */
data class TransactionDetails(
    val transactionId: String,

    val address: TransactionAddress? = null,

    val businessTransactionType: String?,

    val storeName: String? = null,

    val merchantId: String? = null,

    val authCode: String? = null,

    val cardType: String? = null,

    val lastFour: String? = null,

    val posDatetimeUtc: String? = null,

    val posDatetimeLocal: String? = null,

    val formattedPosDatetimeLocal: String? = null,

    val timeZone: String? = null,

    val utcOffsetSeconds: Int? = 0,

    val totalAmount: Double = 0.0,

    val totalDiscount: Double = 0.0,

    var currency: String? = null,

    val currencyCode: String? = null,

    val subtotal: Double = 0.0,

    val taxAmount: Double = 0.0,

    val formattedTotalDiscounts: String? = null,

    val formattedSubtotal: String? = null,

    val formattedTax: String? = null,

    val formattedTotal: String? = null,

    val lineItems: List<LineItem>? = null,

    val carWashDetails: List<com.p97.transactions.data.response.CarWash>? = null,

    val loyaltyPointsMessages: List<LoyaltyProgram>? = null,

    val receiptData: List<String>? = null,

    val terminalType: String? = null,

    val fuelBrand: String? = null,

    val appChannel: String? = null,

    val appDisplayName: String? = null,

    val basketPaymentState: String? = null,

    val storeTenantId: String? = null,

    val storeTenantName: String? = null,

    val storeNumber: String? = null,

    val posTransactionId: String? = null,

    val p97Discount: Double? = null,

    val krsDiscount: Double? = null,

    val otherDiscount: Double? = null,

    val p97PpuDiscountAmount: Double? = null,

    val externalPpuDiscountAmount: Double? = null,

    val otherPpuDiscountAmount: Double? = null,

    val fuelPpuDiscountAmount: Double? = null,

    val odometer: String? = "0",

    val orderNumber: String? = "0",

    val pumpNumber: Int? = 0,

    val docketNumber: Int? = 0,

    val posTerminalId: String? = null,

    val customProperties: com.p97.transactions.data.response.CustomProperties? = null,

    val loyaltyReloadDetails: LoyaltyReloadDetails? = null
) {
    // Re-parsed from posDatetimeLocal on every read; null when parsing fails
    @Transient
    var date: Date? = null
        get() {
            // Any exception thrown while parsing is caught and turned into null, for example when
            // posDatetimeLocal does not match the pattern.
            return try {
                val inputDate = posDatetimeLocal
                field = synchronized(parseDateFormat) { parseDateFormat.parse(inputDate) }
                val calendar = Calendar.getInstance()
                calendar.time = field
                field = calendar.time
                field
            } catch (ignored: Exception) {
                null
            }
        }

    val multilineReceiptData: String
        get() {
            val receiptBuilder = StringBuilder()
            // A null receiptData, like an empty list, gives an empty string.
            for (s in receiptData.orEmpty()) {
                // Each entry is followed by a newline, so ["a", "b"] gives "a\nb\n", ending with a
                // trailing newline.
                receiptBuilder.append(s).append("\n")
            }
            return receiptBuilder.toString()
        }

    // currencyCode wins whenever it is non-null, even if currency is also set. When currencyCode
    // is null the value falls back to currency, which may itself be null.
    val priceCurrencyCode: String?
        get() = if (currencyCode != null) currencyCode else currency

    companion object {
        /**
         * The pattern matches a literal 'Z' and sets no time zone on the formatter, so the time is
         * read in the device's default zone. One shared formatter is used on every read of date;
         * SimpleDateFormat is not thread-safe, so each read parses under its lock.
         */
        val parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }
}
