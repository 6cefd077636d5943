/*
 * Data-binding adapters that fill the transaction receipt screen: address lines, money, fuel
 * volume and points text, an optional parenthesised ridet value, the brand or station image, and
 * the list of line items. Numbers use US grouping and a fixed number of fraction digits per kind,
 * and volume text appends a localized unit label. The line-item adapter copies the transaction's
 * per-unit fuel discount into each item before handing the list to ReceiptLineItemAdapter.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.LineItem
import com.p97.transactions.data.response.TransactionAddress
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import com.squareup.picasso.Picasso

import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmStatic

object TransactionBindingAdapter {
    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine1")
    fun transactionDetailsAddressLine1(textView: TextView, address: TransactionAddress?) {
        // A null address leaves whatever text the view already had.
        address?.let {
            // Trims ASCII control characters and spaces as well as blanks; a null street address
            // is shown as an empty line.
            textView.text = it.streetAddress.orEmpty().trim { ch -> ch <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressLine2")
    fun transactionDetailsAddressLine2(view: TextView, address: TransactionAddress?) {
        address?.let {
            var result: String = it.city ?: ""
            // For example, city "Springfield", state "IL" and postal "62701" give "Springfield, IL
            // 62701"; an empty state or postal code is skipped.
            result = if (!TextUtils.isEmpty(it.stateCode)) "$result, ${it.stateCode}" else result
            result = if (!TextUtils.isEmpty(it.postalCode)) "$result ${it.postalCode}" else result
            view.text = result.trim { ch -> ch <= ' ' }
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPrice")
    fun transactionDetailsPrice(textView: TextView, price: Double) {
        // A new formatter on every call, always showing two decimals, so 1234.5 becomes
        // "$1,234.50".
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        textView.text = String.format("$%s", formatter.format(price))
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsVolume")
    fun transactionDetailsVolume(textView: TextView, volume: Double) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        // Three decimals, so 12.3456 shows as "12.346" followed by the unit label.
        formatter.minimumFractionDigits = 3
        formatter.maximumFractionDigits = 3
        val result = formatter.format(volume)
        textView.text = "$result ${getLocalizedString(R.string.p66_custom_fuel_unit_label)}"
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsTotalVolume")
    fun transactionDetailsTotalVolume(textView: TextView, lineItems: List<LineItem>?) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        var volume = 0.0
        // Sums quantity over all items; a null or empty list gives "0.0", and quantities 10.0 and
        // 4.4 give "14.4".
        lineItems?.forEach { volume += it.quantity }
        val result = formatter.format(volume)
        textView.text = "$result ${getLocalizedString(R.string.p66_custom_fuel_unit_label)}"
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsPoint")
    fun transactionDetailsPoint(textView: TextView, point: Double) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 0
        // Whole numbers only, so 1234.6 shows as "1,235".
        formatter.maximumFractionDigits = 0
        textView.text = formatter.format(point)
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsAddressFull")
    fun transactionDetailsAddressFull(textView: TextView, address: TransactionAddress?) {
        var result = ""

        address?.let {
            // Unlike the two-line variant, the postal code here follows a comma: "Street\nCity,
            // ST, 12345"; a null street or city is left empty.
            result = "${it.streetAddress.orEmpty().trim { ch -> ch <= ' ' }}\n"
            result += (it.city.orEmpty())

            if (!TextUtils.isEmpty(it.stateCode)) result += (", ${it.stateCode}")
            if (!TextUtils.isEmpty(it.postalCode)) result += (", ${it.postalCode}")
        }

        // A null address clears the text, unlike the two line adapters.
        textView.text = result
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsRidet")
    fun transactionDetailsRidet(textView: TextView, ridet: String?) {
        // Null or blank hides the view without reserving space; otherwise a value such as "abc"
        // shows as "(abc)".
        if (!ridet.isNullOrBlank()) {
            textView.visibility = View.VISIBLE
            textView.text = "($ridet)"
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Either attribute may be set alone; data binding then passes null for the missing one.
     */
    @JvmStatic
    @BindingAdapter(value = ["transactionDetailsBrandImage", "stationImageUrl"], requireAll = false)
    fun transactionDetailsBrandImage(view: ImageView, fuelBrand: String?, stationImageUrl: String? = null) {
        // A non-empty station image URL takes priority over the brand, and Picasso shows the
        // unknown-brand drawable while it loads.
        if (!stationImageUrl.isNullOrEmpty()) {
            Picasso.get().load(stationImageUrl).placeholder(R.drawable.brand_unknown).into(view)
        } else {
            // Five brand strings map to bundled drawables; any other value goes to
            // getBrandIconResourceID, with null passed as an empty string.
            val brandResID = when (fuelBrand) {
                "76" -> R.drawable.brand_76
                "CFN" -> R.drawable.brand_cfn
                "PacPride" -> R.drawable.brand_pacpride
                "Phillips 66" -> R.drawable.brand_phillips_66
                "Conoco" -> R.drawable.brand_conoco
                else -> getBrandIconResourceID(view.context,fuelBrand ?: "")
            }
            view.setImageResource(brandResID)
        }
    }

    @JvmStatic
    @BindingAdapter("transactionDetailsApplyLineItems")
    fun transactionDetailsApplyLineItems(recyclerView: RecyclerView, transactionDetails: TransactionDetails?) {
        // A fresh vertical layout manager and adapter are installed on every binding.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // Writes the transaction-level discount into each line item, using 0.0 when it is absent,
        // before submitList so the submitted items already carry it.
        transactionDetails?.lineItems?.forEach { lineItem ->
            lineItem.discountPerGallon = transactionDetails.fuelPpuDiscountAmount ?: 0.0
        }

        recyclerView.adapter = ReceiptLineItemAdapter().apply {
            // Prefers currencyCode and falls back to currency; both are null when
            // transactionDetails is null.
            currencyCode = transactionDetails?.currencyCode ?: transactionDetails?.currency
            // A null transaction or null item list submits null.
            submitList(transactionDetails?.lineItems)
        }
    }
}
