package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats the expiry field as MM/YY while typing and calls onDateCompleted once the four digits
 * are in.
 */
internal class ExpiryDateTextWatcher(private val onDateCompleted: () -> Unit) : TextWatcher {
    private val maxDigits = 4
    private var internalStopFormatFlag = false

    override fun afterTextChanged(s: Editable) {
        if (internalStopFormatFlag) {
            return
        }
        val digits = s.filter { it.isDigit() }.take(maxDigits).toString()
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        internalStopFormatFlag = true
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        internalStopFormatFlag = false
        if (digits.length == maxDigits) {
            onDateCompleted()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
