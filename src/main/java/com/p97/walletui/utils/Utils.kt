/*
 * Shared UI helpers: a Done-key action hook, showing the soft keyboard, US-dollar price
 * formatting, and checks that mark an empty field with a localized error and report whether it has
 * text.
 */
package com.p97.walletui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/*
 *  Extensions
 */

fun TextView.onClickKeyboardDoneButton(isHandled: Boolean = true, funExecute: () -> Unit) {
    // Only IME_ACTION_DONE runs the action. Its return value (isHandled, true by default) tells
    // the view the event is consumed. Other actions return false, so default handling continues.
    setOnEditorActionListener { _, actionId, _ ->
        return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
            funExecute.invoke()
            isHandled
        } else {
            false
        }
    }
}

/*
 *  Common Utils
 */

fun showSoftKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus comes first because the input method shows the keyboard for the focused view.
    view.requestFocus()
    imm.showSoftInput(view, 0)
}

fun Double?.formatPrice(): String {
    val price = this
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    // Rounding down truncates, so 1.239 formats as $1.23, and null formats as $0.00.
    formatter.roundingMode = RoundingMode.DOWN
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2
    return formatter.format(price ?: 0.0)
}

fun validateInputLayoutEmpty(inputLayout: TextInputLayout): Boolean {
    return validateInputLayoutEmpty(inputLayout, R.string.p66_custom_common_field_is_empty)
}

fun validateInputLayoutEmpty(inputLayout: TextInputLayout, errorResource: Int): Boolean {
    return validateInputLayoutEmpty(inputLayout, errorResource, true)
}

fun validateInputLayoutEmpty(inputLayout: TextInputLayout, errorResource: Int, focusOnError: Boolean): Boolean {
    val editText = inputLayout.editText
    // Only zero length counts as empty; a field holding just spaces passes.
    val isEmpty = editText?.text.toString().isEmpty()
    if (isEmpty) {
        inputLayout.error = getLocalizedString(errorResource)
        if (focusOnError) {
            inputLayout.requestFocus()
        }
    } else {
        // Clearing the error on valid input removes a message left over from an earlier failed
        // check.
        inputLayout.error = null
    }
    return isEmpty.not()
}

fun validateEditTextEmpty(editText: EditText, focusOnError: Boolean): Boolean {
    val isEmpty = editText.text.toString().isEmpty()
    if (isEmpty) {
        editText.error = localized(R.string.p66_custom_common_field_is_empty)
        if (focusOnError) {
            editText.requestFocus()
        }
    }
    // Returns true when the field has text. Empty input sets an error and may move focus, but
    // success leaves any earlier error in place.
    return isEmpty.not()
}

fun longToast(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
