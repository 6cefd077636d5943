/*
 * Caps the length of a CVC field. After each edit the Editable is cut back to the card's CVV
 * length, or to three digits when no card type is set, and the callback fires once that limit is
 * reached.
 */
package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher
import com.p97.wallets.data.response.CoFPaymentCard

internal class CVCTextWatcher(private val onMaxLengthLimit: () -> Unit) : TextWatcher {
    private val maxDefaultLength = 3
    /**
     * Set while this watcher edits the text itself, so the afterTextChanged call that the replace
     * triggers returns at once.
     */
    private var internalStopFormatFlag = false
    var cardType: CoFPaymentCard? = null

    override fun afterTextChanged(s: Editable) {
        if (internalStopFormatFlag) {
            return
        }

        val cvcString = s
        val length = cvcString.length

        internalStopFormatFlag = true
        // Fires when length is at least maxLength. With a limit of 3, a fourth digit removes index
        // 3..4. Reaching exactly 3 only calls back. A limit of 0 or less means no cap.
        if (maxLength > 0 && length > maxLength - 1) {
            cvcString.replace(maxLength, length, "")
            onMaxLengthLimit()
        }
        internalStopFormatFlag = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /**
         * No need to override
         */
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /**
         * No need to override
         */
    }

    private val maxLength: Int
        get() = cardType?.cvvLength ?: maxDefaultLength
}
