/*
 * Reformats card number input into groups of four digits separated by spaces and keeps at most 16
 * digits; current remembers the last accepted formatted text.
 */
package com.p97.uiutils

import android.text.Editable
import android.text.TextWatcher

class CardMaskTextWatcher : TextWatcher {

    companion object {
        private val nonDigits = "[^\\d]".toRegex()
    }

    private var current = ""

    override fun afterTextChanged(s: Editable) {
        // Skips the pass triggered by this watcher's own replace below, which would otherwise
        // loop.
        if (s.toString() != current) {
            var sResult = s.toString().replace(nonDigits, "")

            val maxSymbols = 16

            if (sResult.length <= maxSymbols) {
                // For example, 12345678 becomes 1234 5678. A 17th digit fails the length check, so
                // the previous current text is written back.
                sResult = sResult.chunked(4).joinToString(" ")
                this.current = sResult
                s.filters = arrayOf()
            }

            s.replace(0, s.length, current, 0, current.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
