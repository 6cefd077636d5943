/*
 * Watches a loyalty card number field, strips everything but digits on each edit, reports the card
 * check result, and rewrites the field as space-separated groups of four digits. A supported card
 * type is picked by matching the digits against each card's pattern; when one matches, input
 * beyond 19 digits is cut back and onMaxLengthLimit fires. Every rewrite of the field detaches
 * this watcher first and reattaches it after, so its own setText does not trigger afterTextChanged
 * again.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.CardUtils
import java.util.regex.Pattern

/**
 * supportedCards is a var, so it can be replaced after construction; detection reads it afresh on
 * each edit.
 */
class LoyaltyCardNumberTextWatcher(
    private val editText: EditText,
    var supportedCards: List<LoyaltyCardType>? = null,
    private val onCardTypeChanged: (CardUtils.LoyaltyCardDetectedResult) -> Unit,
    private val onMaxLengthLimit: () -> Unit
) : TextWatcher {

    /**
     * Card type matched on the latest edit, or null when none matched; only a non-null value
     * enables the cut back to 19 digits.
     */
    private var currentDetectedCard: LoyaltyCardType? = null

    override fun afterTextChanged(s: Editable) {
        val input = s.toString().keepNumbersOnly()// raw text no white space no char
        //detect card type
        val cardResult = CardUtils.checkLoyaltyCardNumber(input, supportedCards?.toTypedArray())
        onCardTypeChanged(cardResult)

        val detectedCardType = detectPaymentCard(input)

        if (currentDetectedCard != detectedCardType) {
            currentDetectedCard = detectedCardType

        }
        //set maximum allowed length. ignore if no card supports
        if (currentDetectedCard != null) {
            // Example: with a card matched and 21 digits typed, diff is 2 and the last two
            // characters of the field are dropped; the return then skips formatting on this pass.
            val diff = input.length - MAX_LENGTH
            if (input.length > MAX_LENGTH && diff > 0) {
                editText.removeTextChangedListener(this)
                editText.setText(editText.text.toString().dropLast(diff))
                editText.addTextChangedListener(this)
                onMaxLengthLimit()
                return
            }
        }
        //format text
        if (s.isNotEmpty()) {

            val textFormatted = if (currentDetectedCard != null) {
                // Builds groups of up to four digits joined by single spaces, so 1234567890
                // becomes 1234 5678 90.
                formatText(input, "(\\d{1,4})")
            } else {
                formatNumbersAsCode(input)
            }
            editText.removeTextChangedListener(this)
            editText.setText(textFormatted)
            // Puts the cursor after the last character of the new text so typing continues at the
            // end.
            editText.setSelection(textFormatted.length)
            editText.addTextChangedListener(this)
        } else {
            // When the field is empty nothing is formatted and the localized hint is shown
            // instead.
            editText.hint = "pzv5_addcard_label_card_number".getLocalizedString()
        }

        if (currentDetectedCard != null) {
            // Reaching exactly 19 digits fires onMaxLengthLimit whether or not a card matched.
            if (input.length == MAX_LENGTH) {
                //limit
                onMaxLengthLimit()
                return
            }
        } else {
            //limit
            if (input.length == MAX_LENGTH) {
                onMaxLengthLimit()
                return
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun CharSequence.keepNumbersOnly(): String {
        return this.toString().replace("[^0-9]".toRegex(), "")
    }

    private fun formatNumbersAsCode(input: CharSequence): String {
        var text = ""
        var markerCounter = 0
        for (i in 0 until input.length) {
            text += input[i]
            // Appends a space after every fourth digit; trim then drops the one left after a final
            // full group, so 12345678 gives 1234 5678.
            if (++markerCounter == 4) {
                text += " "
                markerCounter = 0
            }
        }
        return text.trim { it <= ' ' }
    }

    private fun formatText(s: String, regex: String): String {
        val pattern = Pattern.compile(regex)
        val match = pattern.matcher(s)

        val substring = StringBuilder()
        var hasMatch = true
        var result = ""

        // Each find yields one run of up to four digits; the first starts result and each later
        // one is appended after a space.
        while (match.find()) {
            for (i in 1..match.groupCount()) {
                val group = match.group(i)
                if (!TextUtils.isEmpty(group)) {
                    if (hasMatch) {
                        substring.append(group)
                        hasMatch = false
                    } else {
                        substring.append(result).append(" ").append(group)
                    }
                    result = substring.toString()
                    substring.setLength(0)
                }
            }
        }
        return result
    }

    // Return the last supported card whose pattern matches the number
    private fun detectPaymentCard(cardNumber: String): LoyaltyCardType? {
        if (supportedCards.isNullOrEmpty()) return null

        var match: LoyaltyCardType? = null
        supportedCards!!.forEach { card ->
            //compare with pattern
            if (Pattern.matches(card.pattern, cardNumber)) {
                match = card
            }
        }
        return match
    }

    companion object {
        private const val MAX_LENGTH = 19
    }
}
