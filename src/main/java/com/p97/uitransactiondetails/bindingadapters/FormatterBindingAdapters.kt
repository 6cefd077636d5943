/*
 * Data-binding adapters that turn Date values and UTC timestamp strings into date, time and
 * date-time text, plus a masked card number. The display formatters are shared singletons with a
 * fixed US locale but the device's default time zone, so parsed UTC values are shown in local
 * time. Null or unparsable input always yields empty text.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.MaterialToolbar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

object FormatterBindingAdapters {
    /**
     * Without a Locale this formatter uses the device default and parses the trailing 'Z' as a
     * literal, so its time zone is set to UTC for the text to be read as UTC.
     */
    private val STRING_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Month first, then day, then a four-digit year.
     */
    private val TRAN_DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Twelve-hour clock with an AM/PM marker, for example 14:05 becomes "2:05 PM".
     */
    private val TRAN_TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.US)
    private val TRAN_DATE_TIME_FORMAT = SimpleDateFormat("MM/dd/yyyy \u2022 h:mm a", Locale.US)
    /**
     * Day-first date and 24-hour time, separated by a bullet.
     */
    private val DOVER_TRAN_DATE_TIME_FORMAT = SimpleDateFormat("dd/MM/yyyy \u2022 HH:mm", Locale.US)

    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDate")
    fun transactionDetailsFormatDate(view: TextView, date: Date?) {
        if (date != null) {
            view.text = TRAN_DATE_FORMAT.format(date)
        } else {
            view.text = ""
        }
    }

    /**
     * Same attribute as the TextView version; data binding picks this overload for a
     * MaterialToolbar by view type and sets the title instead of text.
     */
    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDate")
    fun transactionDetailsFormatDate(toolbar: MaterialToolbar, date: Date?) {
        if (date != null) {
            toolbar.title = TRAN_DATE_FORMAT.format(date)
        } else {
            toolbar.title = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsFormatDateTime")
    fun transactionDetailsFormatDateTime(view: TextView, date: Date?) {
        if (date != null) {
            view.text = TRAN_DATE_TIME_FORMAT.format(date)
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("doverTransactionDetailsFormatDateTime")
    fun doverTransactionDetailsFormatDateTime(view: TextView, date: Date?) {
        if (date != null) {
            view.text = DOVER_TRAN_DATE_TIME_FORMAT.format(date)
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsDateFromString")
    fun transactionDetailsDateFromString(view: TextView, datetime: String?) {
        try {
            // The input must match the whole pattern, including milliseconds and the literal Z, or
            // a ParseException leaves the text empty. The day shown is the local one, which can
            // differ from the UTC day near midnight.
            view.text = if (datetime != null) TRAN_DATE_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(datetime)!!) ?: "" else ""
        } catch (ex: ParseException) {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsTimeFromString")
    fun transactionDetailsTimeFromString(view: TextView, datetime: String?) {
        try {
            // The time is shifted to the device zone, for example 14:05 UTC shows as "9:05 AM" on
            // a device five hours behind UTC.
            view.text = if (datetime != null) TRAN_TIME_FORMAT.format(STRING_DATE_TIME_FORMAT.parse(datetime)!!) ?: "" else ""
        } catch (ex: ParseException) {
            view.text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPremiumCardNumber")
    fun transactionDetailsPremiumCardNumber(view: TextView, premiumCard: String?) {
        // Keeps the first and last four characters, so "1234567890123456" becomes "1234 •••• ••••
        // 3456"; a string of four or fewer characters appears whole on both sides.
        view.text = premiumCard?.let {
            "${it.take(4)} •••• •••• ${it.takeLast(4)}"
        } ?: ""
    }
}
