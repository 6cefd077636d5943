/*
 * Data binding adapters that push view-model values into Material input layouts, image views and
 * text views. The binding library calls each extension function when the value of its attribute
 * changes. Input an adapter cannot use, such as a null barcode, an empty URL or an error of
 * another type, leaves the view as it was. The barcode adapter posts its work to the view's queue
 * so that the bitmap can be sized to the view.
 */
package com.p97.ui.fis.bindingadapter

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.utils.BarcodeUtils
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.squareup.picasso.Picasso

@BindingAdapter("inputError")
fun TextInputLayout.setInputError(strOrResId: Any?) {
    // An Int is treated as a string resource and localized, and a String is shown as is; null and
    // other types leave the current error untouched.
    when (strOrResId) {
        is Int -> error = getLocalizedString(strOrResId)
        is String -> error = strOrResId
    }
}

@BindingAdapter("imageUrl")
fun ImageView?.imageUrl(imageUrl: String?) {
    val picasso = Picasso.get()
    // A null or empty URL leaves whatever image is already shown; the white placeholder shows
    // while Picasso loads.
    if (imageUrl?.isNotEmpty() == true && this != null) {
        picasso
            .load(imageUrl)
            .placeholder(android.R.color.white)
            .into(this)
    }
}

@BindingAdapter("cardNumberLastFour")
fun TextView.cardNumberLastFour(cardNumber: String?) {
    text = if (cardNumber != null) {
        // takeLast(4) returns the whole string when it is shorter than four characters, so "12" is
        // shown after the label as "12".
        getLocalizedString("p66_custom_loyalty_four_dots_label") + cardNumber.takeLast(4)
    } else ""
}

/**
 * @param barcode String for encoding to bitmap barcode
 * @param barcodeBackgroundColor background color of barcode, default white
 */
@BindingAdapter(value = ["bind:barcode", "bind:barcodeBackgroundColor"], requireAll = false)
fun ImageView.setBarcode(barcode: String?, barcodeBackgroundColor: Int?) {
    if (barcode == null) return

    // Posting defers the encoding until after the queued layout work, so width and height reflect
    // the measured view rather than the zero size an unmeasured view reports.
    this.post {
        val barcodeImage: Bitmap? = try {
            BarcodeUtils.encodeAsBitmap(
                barcode,
                BarcodeFormat.CODE_128,
                this.width,
                this.height,
                barcodeBackgroundColor ?: Color.WHITE
            )
        } catch (e: WriterException) {
            Log.e("ImageBindingAdapter", "Generate barcode error")
            // A null bitmap clears the image view instead of leaving an earlier barcode on screen.
            null
        }

        setImageBitmap(barcodeImage)
    }
}
