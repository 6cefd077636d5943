package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the expiry field to its four MMYY digits (the screens check and send the text as four digits)
 * and calls onDateCompleted once they are in.
 */
internal class ExpiryDateTextWatcher(private val onDateCompleted: () -> Unit) : TextWatcher {
    private val maxDigits = 4
    private var internalStopFormatFlag = false

    override fun afterTextChanged(s: Editable) {
        if (internalStopFormatFlag) {
            return
        }
        val digits = s.filter { it.isDigit() }.take(maxDigits).toString()
        val formatted = digits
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
