package com.p97.transactions.data.response

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Parcelize
@Entity(tableName = "transactions", indices = [Index(value = ["transactionId"], unique = true)])
data class Transaction(
    @Json(name = "transactionId") var transactionId: String,
    @Json(name = "invoiceId") var invoiceId: Long,
    @Json(name = "storeName") var storeName: String? = null,
    @Json(name = "storeAddress") var storeAddress: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "stateCode") var stateCode: String? = null,
    @Json(name = "postalCode") var postalCode: String? = null,
    @Json(name = "posDateTimeUtc") var posDateTimeUtc: String? = null,
    @Json(name = "posDateTimeLocal") var posDateTimeLocal: String? = null,
    @Json(name = "utcOffsetSeconds") var utcOffsetSeconds: Int = 0,
    @Json(name = "printedTotalAmount") var printedTotalAmount: String? = null,
    @Json(name = "totalAmount") var totalAmount: Double? = null,
    @Json(name = "terminalType") var terminalType: String? = null,
    @Json(name = "fuelBrand") var fuelBrand: String? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "currencyCode") var currencyCode: String? = null,
    @Json(name = "stationImageUrl") var stationImageUrl: String? = null
) : Parcelable {

    /**
     * Row number given by the cache as rows are stored, so the cached list keeps the order the
     * pages came in. Not part of the JSON.
     */
    @IgnoredOnParcel
    @Transient
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "created_at")
    var createdAt: Long = 0

    /**
     * currencyCode wins over currency when both are set.
     */
    val priceCurrencyCode: String?
        get() = currencyCode ?: currency

    /**
     * Null terminalType counts as not in-store; any value other than "outside" (any case) counts
     * as in-store.
     */
    val isInStorePurchase: Boolean
        get() = terminalType?.equals("outside", ignoreCase = true)?.not() ?: false

    // Re-parsed from posDateTimeLocal on every read; null when it is missing or malformed.
    @Transient
    var date: Date? = null
        get() {
            return try {
                // Throws on a null or unparseable posDateTimeLocal, which the catch turns into
                // null; the stored field is overwritten on every read.
                field = synchronized(parseDateFormat) { parseDateFormat.parse(posDateTimeLocal) }
                val calendar = Calendar.getInstance()
                calendar.time = field
                field = calendar.time
                field
            } catch (e: Exception) {
                null
            }
        }

    @IgnoredOnParcel
    @Transient
    val formattedDateHour: String? = null

    @IgnoredOnParcel
    @Transient
    val formattedYearMonth: String? = null

    companion object {
        /**
         * The shared SimpleDateFormat is not thread-safe, so date reads parse under its lock. The
         * pattern expects milliseconds and a literal Z, e.g.
         * "2020-01-02T03:04:05.000Z"; the Z is matched as text, not as a zone, so the parsed time
         * uses the device default zone.
         */
        var parseDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }
}
