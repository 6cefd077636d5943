package com.p97.ui.promocode.bindingadapters

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the view model's field error: a String as it is, an Int as a string resource; an empty
 * string clears the error.
 */
@BindingAdapter("inputError")
fun setInputError(inputLayout: TextInputLayout, error: Any?) {
    inputLayout.error = when (error) {
        is Int -> inputLayout.context.getString(error)
        is String -> error.ifEmpty { null }
        else -> null
    }
}
