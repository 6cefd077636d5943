package com.p97.authui

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

/**
 * get error text or its resource id from binding adapter and update error text for the specific view
 * @param editText - TextInputLayout view
 * @param strOrResId - error text or its resource id
 * @see [BindingAdapter]
 */
@BindingAdapter("inputError")
fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
    // An Int is treated as a string resource id and a String as literal text; null or any other
    // type leaves the current error unchanged.
    when (strOrResId) {
        is Int -> {
            // get the text corresponding to the resource and set the error

            val text: String? = getLocalizedString(strOrResId)
            editText.error = text
        }

        is String -> {
            editText.error = strOrResId
        }

        else -> {}
    }

}
