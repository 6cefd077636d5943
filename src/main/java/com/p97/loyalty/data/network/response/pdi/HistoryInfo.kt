/*
 * Models one loyalty transaction-history entry from a network response and turns its
 * transactionDateTime into a display string.
 */
package com.p97.loyalty.data.network.response.pdi

import com.p97.common.utils.getZeroHoursFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class HistoryInfo(
    val storeMerchant: String?,
    val storeName: String?,
    val storeNumber: String?,
    val transactionDateTime: String?,
    val transactionAmount: Double?,
    val transactionCurrency: String?,
    val amountAccrued: Double?,
    val amountRedeemed: Double?,
    val rewardName: String?,
    val isFuelReward: Boolean = false,
    val isPoints: Boolean = false,
    val posDateTimeUtc: String?,
    val description: String?,
    val cardTransactionType: String? = null
) {
    companion object {
        var parseDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    }

    /**
     * Recomputed on every access; returns an empty string when transactionDateTime is null or
     * cannot be parsed.
     */
    val formattedTransactionDateTime: String
        get() = try {
            val format = SimpleDateFormat("dd/MM/yy • hh:mm aa", Locale.US)
            val zeroHoursFormat = getZeroHoursFormat(false)
            // If the parser returns null, the current time is used instead of an empty string.
            transactionDateTime?.let { format.format(zeroHoursFormat.parse(it) ?: Date()) }.orEmpty()
        } catch (e: ParseException) {
            ""
        }
}
