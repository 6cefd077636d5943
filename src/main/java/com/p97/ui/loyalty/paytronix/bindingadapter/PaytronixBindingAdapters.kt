/*
 * Binds the inputError attribute: a non-blank message becomes the EditText error, and a null,
 * empty or blank one clears it.
 */
package com.p97.ui.loyalty.paytronix.bindingadapter

import android.widget.EditText

import androidx.databinding.BindingAdapter

@BindingAdapter("inputError")
fun setInputError(editText: EditText, message: String?) {
    if (!message.isNullOrBlank()) editText.error = message
    else editText.error = null
}
