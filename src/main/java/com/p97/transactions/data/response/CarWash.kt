/*
 * Holds car wash code details from a response and works out the expiry as a Date by parsing the
 * expiration-date string each time date is read. Nothing set on date is kept.
 */
package com.p97.transactions.data.response

import java.util.Calendar
import java.util.Date

class CarWash(
    val carWashCode: String? = null,
    val carWashCodeExpiration: String? = null,
    val carWashExpires: Boolean? = null,
    val carWashText: String? = null,
    val carWashCodeExpirationDate: String? = null
) {
    @Transient
    var date: Date? = null
        get() {
            return try {
                // Locks on the shared format object so concurrent reads never parse with it at
                // once. Any failure, such as a null or malformed string, makes the getter return
                // null.
                field = synchronized(TransactionDetails.parseDateFormat) { TransactionDetails.parseDateFormat.parse(carWashCodeExpirationDate) }
                val cal = Calendar.getInstance()
                cal.time = field
                field = cal.time
                field
            } catch (exception: Exception) {
                null
            }
        }
}
