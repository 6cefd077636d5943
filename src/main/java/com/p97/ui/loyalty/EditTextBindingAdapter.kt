/*
 * Data-binding adapters that push bound values into views: an error text on a text-input layout, a
 * remote image loaded with Picasso, and a card number cut to its last four characters after a dots
 * label. Each one runs whenever its XML attribute's bound value changes.
 */
package com.p97.ui.loyalty

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.squareup.picasso.Picasso

@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // An Int is passed to getLocalizedString as a resource id. A String is used as it is. Any
    // other value, null included, leaves the current error untouched.
    when (strOrResId) {
        is Int -> {
            editText.error = getLocalizedString(strOrResId)
        }
        is String -> editText.error = strOrResId
    }
}

@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView?, imageUrl: String?) {
    val picasso = Picasso.get()
    // A null or empty URL, or a null view, skips loading, so the view keeps its current image.
    if (imageUrl != null && view != null && imageUrl.isNotEmpty()) {
        picasso.load(imageUrl)
            .placeholder(android.R.color.white)
            .into(view)
    }
}

@BindingAdapter("cardNumberLastFour")
fun cardNumberLastFour(view: TextView, cardNumber: String?) {
    if (cardNumber != null) {
        val fourDots = getLocalizedString("p66_custom_loyalty_four_dots_label")
        // A number shorter than four characters is shown whole after the dots label. "1234567890"
        // shows the dots label followed by "7890".
        view.text =  fourDots + cardNumber.takeLast(4)
    } else {
        view.text = ""
    }
}
