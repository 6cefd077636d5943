/*
 * Formats card-number input into space-separated groups of four digits as the user types, and
 * calls back when the formatted text reaches a given length.
 */
package com.p97.walletui.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class FourDigitCardFormatWatcher(
    private val maxCardLength: Int? = null,
    private val onMaxLengthLimit: (() -> Unit)? = null,
) : TextWatcher {
    private val space = ' '

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Remove spacing char
        if (s != null && s.isNotEmpty() && s.length % 5 == 0) {
            val c = s[s.length - 1]
            if (space == c) {
                s.delete(s.length - 1, s.length)
            }
        }
        // Insert char where needed.
        if (s != null && s.isNotEmpty() && s.length % 5 == 0) {
            val c = s[s.length - 1]
            // Only if its a digit where there should be a space we insert a space
            if (Character.isDigit(c) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
                s.insert(s.length - 1, space.toString())
            }
        }
        // The limit is compared with the formatted length, spaces included.
        if (s?.length == maxCardLength) {
            onMaxLengthLimit?.invoke()
        }
    }
}
