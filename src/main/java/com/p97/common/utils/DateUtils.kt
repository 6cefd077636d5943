/*
 * Helpers over java.util.Date that compare calendar months, format with a US locale, test whether
 * an instant is past or future, and snap times to day boundaries. isZiplineDateExpiredGMT parses a
 * UTC timestamp string with one of two shared formatters chosen by getZeroHoursFormat, and any
 * parse failure gives false rather than an exception. The day-boundary functions round-trip
 * through LocalDateTime in the system default zone, so boundaries follow local wall-clock time.
 */
package com.p97.common.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * The quoted 'Z' is matched as literal text, not as a zone, so the formatter's own time zone
 * decides how parsed fields map to an instant.
 */
private val ZERO_HOURS_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
private val ZERO_HOURS_FORMAT_WITH_SECONDS =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)

fun Date.isSameMonth(anotherDate: Date): Boolean {
    val firstCalendar = Calendar.getInstance().apply { time = this@isSameMonth }
    val secondCalendar = Calendar.getInstance().apply { time = anotherDate }

    // Era is compared as well because Calendar.YEAR counts upward in both eras, so the year alone
    // would not separate BC from AD.
    return firstCalendar.get(Calendar.ERA) == secondCalendar.get(Calendar.ERA) &&
            firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)
}

fun Date.convertToFormat(format: String): String {
    val sdf = SimpleDateFormat(format, Locale.US)
    return sdf.format(this)
}

fun Date.isInFuture(): Boolean {
    val calendarSelected: Calendar = Calendar.getInstance().apply { time = this@isInFuture }
    val calendarCurrent: Calendar = Calendar.getInstance()
    return calendarSelected.timeInMillis > calendarCurrent.timeInMillis
}

/**
 * Returns true only when expDate is non-empty, parses, and is strictly earlier than now. For
 * example, "2000-01-01T00:00:00Z" with seconds false is expired, while an empty string or
 * unparseable text gives false.
 */
fun isZiplineDateExpiredGMT(expDate: String, seconds: Boolean): Boolean = try {
    var isExpired = false
    if (expDate.isNotEmpty()) {
        val df = getZeroHoursFormat(seconds)
        // Sets UTC on the shared formatter so the literal 'Z' timestamp is read as UTC rather than
        // local time.
        df.timeZone = SimpleTimeZone(SimpleTimeZone.UTC_TIME, "GMT")
        val expDateInDF = df.parse(expDate)
        expDateInDF?.let {
            val curTime = System.currentTimeMillis()
            if (curTime > it.time) {
                isExpired = true
            }
        }
    }
    isExpired
} catch (ignored: Exception) {
    ignored.printStackTrace()
    false
}

fun atStartOfDay(millis: Long): Long {
    return atStartOfDay(Date(millis)).time
}

fun atEndOfDay(millis: Long): Long {
    return atEndOfDay(Date(millis)).time
}

fun atStartOfDay(date: Date): Date {
    val localDateTime = dateToLocalDateTime(date)
    val startOfDay = localDateTime.with(LocalTime.MIN)
    return localDateTimeToDate(startOfDay)
}

fun atEndOfDay(date: Date): Date {
    val localDateTime = dateToLocalDateTime(date)
    // LocalTime.MAX is 23:59:59.999999999, and Date keeps only milliseconds, so the result ends at
    // .999.
    val endOfDay = localDateTime.with(LocalTime.MAX)
    return localDateTimeToDate(endOfDay)
}

private fun dateToLocalDateTime(date: Date): LocalDateTime {
    return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
}

private fun localDateTimeToDate(localDateTime: LocalDateTime): Date {
    return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
}

fun getZeroHoursFormat(withSeconds: Boolean): SimpleDateFormat =
    if (withSeconds) ZERO_HOURS_FORMAT_WITH_SECONDS else ZERO_HOURS_FORMAT
