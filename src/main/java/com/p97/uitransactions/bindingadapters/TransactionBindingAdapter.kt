/*
 * Data-binding adapters that turn Transaction and TransactionAddress fields and Date values into
 * TextView text, and a fuel brand or station URL into an ImageView image. Address adapters join
 * and trim the parts. Date adapters use format getters that are rebuilt from the current default
 * locale on each access. On a null input most adapters set empty text, but the address-line-2 and
 * historyItemDate adapters leave the view as it is. Adapters sharing an attribute name are
 * overloads, and data binding picks one by the bound value's type.
 */
package com.p97.uitransactions.bindingadapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.transactions.data.response.Transaction
import com.p97.transactions.data.response.TransactionAddress
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.uitransactiondetails.R
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("CheckResult")
@Suppress("TooManyFunctions")
internal object TransactionBindingAdapter {

    var currentLocale: Locale = Locale.getDefault()

    /**
     * Keeps currentLocale in step with Locale.getDefault(), so the result always equals the
     * default at call time, even after the device language changes.
     */
    fun getLocale(): Locale {
        if (currentLocale != Locale.getDefault()) {
            currentLocale = Locale.getDefault()
        }
        return currentLocale
    }

    /**
     * Each of these getters builds a new SimpleDateFormat with the current locale on every read,
     * so no format instance is shared between calls.
     */
    val LIST_DD_MM_YYYY_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("dd/MM/yyyy", getLocale())

    val LIST_DATE_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("MM/dd/yyyy", getLocale())

    val LIST_MM_DD_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("MM/dd", getLocale())

    val LIST_DD_MM_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("dd/MM", getLocale())

    val LIST_DAY_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("dd", getLocale())

    val LIST_MONTH_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("MMMM", getLocale())

    val LIST_MONTH_YEAR_FORMAT: SimpleDateFormat
        get() = SimpleDateFormat("MMMM yyyy", getLocale())


    @BindingAdapter("transactionAddressLine1")
    @JvmStatic
    fun transactionAddressLine1(
        textView: TextView,
        transaction: Transaction?
    ) {
        // A null transaction or storeAddress yields empty text.
        val strAddressLine1 = transaction?.storeAddress?.toString().orEmpty()
        // trim removes the leading and trailing whitespace left by the address's toString.
        textView.text = strAddressLine1.trim()
    }

    @BindingAdapter("valeroTransactionAddressLine1")
    @JvmStatic
    fun valeroTransactionAddressLine1(
        textView: TextView,
        transaction: Transaction?
    ) {
        val strAddressLine1 = transaction?.storeAddress?.toString().orEmpty()
        textView.text = strAddressLine1.trim()
    }

    @BindingAdapter("valeroStoreName")
    @JvmStatic
    fun valeroStoreName(
        textView: TextView,
        transaction: Transaction?
    ) {
        val storeName = transaction?.storeName?.toString().orEmpty()
        textView.text = storeName.trim()
    }

    /**
     * Overload of the Transaction-based adapter above, used when the bound value is a
     * TransactionAddress.
     */
    @BindingAdapter("transactionAddressLine1")
    @JvmStatic
    fun transactionAddressLine1(
        view: TextView,
        address: TransactionAddress?
    ) {
        address?.apply {
            // A null streetAddress or a null address shows empty text.
            val strAddressLine1 = streetAddress?.toString().orEmpty()
            view.text = strAddressLine1.trim()
        } ?: run {
            // Clears the text so that no earlier value stays shown when the address is null.
            view.text = ""
        }
    }

    @BindingAdapter("transactionAddressLine2")
    @JvmStatic
    fun transactionAddressLine2(
        view: TextView,
        address: TransactionAddress?
    ) {
        // A null address leaves the current text untouched. Empty or null stateCode and postalCode
        // are skipped; for example, city "A", stateCode "B" and postalCode "C" give "A, B C".
        address?.apply {
            var strAddressLine2 = city ?: ""
            if (!TextUtils.isEmpty(stateCode)) {
                strAddressLine2 += ", $stateCode"
            }
            if (!TextUtils.isEmpty(postalCode)) {
                strAddressLine2 += " $postalCode"
            }
            view.text = strAddressLine2.trim()
        }
    }

    @BindingAdapter("transactionAddressLine2")
    @JvmStatic
    fun transactionAddressLine2(
        view: TextView,
        transaction: Transaction?
    ) {
        // Parts are tested only for null, so an empty part still adds its separator, and trim
        // removes only the outer spaces. City " A ", stateCode "B" and postalCode "C" give "A, B
        // C".
        transaction?.apply {
            var strAddressLine2 = ""
            if (transaction.city != null) {
                strAddressLine2 += transaction.city?.trim() + ","
            }
            if (transaction.stateCode != null) {
                strAddressLine2 += " " + transaction.stateCode?.trim()
            }
            if (transaction.postalCode != null) {
                strAddressLine2 += " " + transaction.postalCode?.trim()
            }

            view.text = strAddressLine2.trim()
        }
    }

    @BindingAdapter("historyItemDate")
    @JvmStatic
    fun historyItemDate(
        view: TextView,
        transactionDateTime: Date?
    ) {
        // A null date leaves the text unchanged; a non-null one is shown as MM/dd/yyyy.
        transactionDateTime?.let {
            val simpleDateFormat = LIST_DATE_FORMAT
            try {
                view.text = simpleDateFormat.format(it)
            } catch (e: ParseException) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    @BindingAdapter("transactionsListDay")
    @JvmStatic
    fun transactionsListDay(
        view: TextView,
        date: Date?
    ) {

        // "dd" pads to two digits, so day 5 shows "05"; a null date clears the text.
        date?.let {
            val strDate =
                LIST_DAY_FORMAT.format(date)
            view.text = strDate
        } ?: kotlin.run {
            view.text = ""
        }
    }

    @BindingAdapter("transactionsListMonth")
    @JvmStatic
    fun transactionsListMonth(
        view: TextView,
        date: Date?
    ) {
        // "MMMM" gives the full month name in the current locale's language.
        date?.let {
            val strDate =
                LIST_MONTH_FORMAT.format(date)
            view.text = strDate
        } ?: kotlin.run {
            view.text = ""
        }
    }

    @BindingAdapter("transactionsListMonthYear")
    @JvmStatic
    fun transactionsListMonthYear(
        view: TextView,
        date: Date?
    ) {
        // Month name followed by the four-digit year, or empty text for null.
        date?.let {
            val strDate =
                LIST_MONTH_YEAR_FORMAT.format(date)
            view.text = strDate
        } ?: kotlin.run {
            view.text = ""
        }
    }
    @BindingAdapter("transactionsListMonthDay")
    @JvmStatic
    fun transactionsListMonthDay(
        view: TextView,
        date: Date?
    ) {
        date?.let {
            // Month then day, so month 3 day 5 shows "03/05".
            val strDate =
                LIST_MM_DD_FORMAT.format(date)
            view.text = strDate
        } ?: kotlin.run {
            view.text = ""
        }
    }

    @BindingAdapter("transactionsListDayMonth")
    @JvmStatic
    fun transactionsListDayMonth(
        view: TextView,
        date: Date?
    ) {
        date?.let {
            // Day then month, so month 3 day 5 shows "05/03".
            val strDate =
                LIST_DD_MM_FORMAT.format(date)
            view.text = strDate
        } ?: kotlin.run {
            view.text = ""
        }
    }


    /**
     * With requireAll = false, either attribute alone triggers this adapter, and an unset
     * attribute arrives as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["transactionsBrandImage", "stationImageUrl"], requireAll = false)
    fun transactionDetailsBrandImage(
        view: ImageView,
        fuelBrand: String?,
        stationImageUrl: String? = null
    ) {
        // A non-empty station URL is loaded by Picasso, with brand_unknown shown until the image
        // arrives.
        if(stationImageUrl != null && stationImageUrl.isNotEmpty()) {
            Picasso.get().load(stationImageUrl).placeholder(R.drawable.brand_unknown).into(view)
        }
        else {
            // Cancels any pending Picasso load for this view so that it cannot later replace the
            // brand icon set below. A null brand is passed on as an empty string.
            Picasso.get().cancelRequest(view)
            view.setImageResource(
                getBrandIconResourceID(view.context, fuelBrand ?: "")
            )
        }
    }
}
