/*
 * Filters, trims and formats a card-number field after every edit. The digits are matched against
 * the supported cards' patterns, and a change of detected card is reported. Input beyond the
 * card's longest allowed length is cut back, and the rest is rewritten with the card's format
 * pattern or in groups of four. The watcher detaches itself around each setText so its own writes
 * do not re-enter afterTextChanged. The limit callback fires both when excess is cut and when the
 * digit count equals the maximum.
 */
package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.walletui.R
import java.util.regex.Pattern

internal class CardNumberTextWatcher(
    private val editText: EditText,
    var supportedCards: List<CoFPaymentCard>? = null,
    private val onCardTypeChanged: (card: CoFPaymentCard?) -> Unit,
    private val onMaxLengthLimit: () -> Unit
) : TextWatcher {

    /**
     * Last detected card, kept so onCardTypeChanged fires only when the detection result differs,
     * including a change back to null.
     */
    private var currentDetectedCard: CoFPaymentCard? = null

    override fun afterTextChanged(s: Editable) {
        val input = keepNumbersOnly(s.toString())
        val foundCard = detectPaymentCard(input)
        if (currentDetectedCard != foundCard) {
            currentDetectedCard = foundCard
            onCardTypeChanged(foundCard)
        }

        val cardLength = currentDetectedCard?.length
        // Longest of the card's allowed lengths, so lengths [16, 19] give 19. When no card is
        // detected the value is 16, but trimming below then does not run.
        val maxLength = cardLength?.filterNotNull()?.maxOrNull() ?: 16
        if (!cardLength.isNullOrEmpty() && input.length > maxLength) {
            val newLength = input.length - maxLength
            if (newLength > 0) {
                editText.removeTextChangedListener(this)
                // Drops the excess count of characters from the end of the displayed text, then
                // returns before formatting, so that text stays as written.
                val limitedText = editText.text.toString().dropLast(newLength)
                editText.setText(limitedText)
                editText.addTextChangedListener(this)

                onMaxLengthLimit()

                return
            }
        }

        // The input holds digits only, so any separators already in the field are replaced by a
        // freshly formatted version on every edit.
        if (s.isNotEmpty()) {
            val formattedText = currentDetectedCard?.let {
                this.formatText(input, it.format)
            } ?: formatNumbersAsCode(input)
            editText.removeTextChangedListener(this)
            editText.setText(formattedText)
            editText.setSelection(formattedText.length)
            editText.addTextChangedListener(this)
        } else {
            editText.hint = localized(R.string.p66_custom_card_number_hint)
        }

        if (currentDetectedCard?.length?.isNotEmpty() == true) {
            if (input.length == (currentDetectedCard?.length?.filterNotNull()?.maxOrNull() ?: 16)) {
                onMaxLengthLimit()
            }
        } else if (input.length == 16) {
            onMaxLengthLimit()
        }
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

    private fun keepNumbersOnly(text: CharSequence?): String {
        return text.toString().replace("[^0-9]".toRegex(), "")
    }

    /**
     * Groups the digits in blocks of four separated by spaces
     *
     * @param textInput                 digits to group
     * @return String with pretty format
     */
    private fun formatNumbersAsCode(textInput: CharSequence): String {
        // For example, "123456789" becomes "1234 5678 9", and trim removes the space added after
        // an exact multiple of four.
        var result = ""
        var count = 0

        for (i in 0 until textInput.length) {
            result += textInput[i]

            count++
            if (count == 4) {
                result += " "
                count = 0
            }
        }

        return result.trim()
    }

    /**
     * Joins the non-empty groups matched by {@param formatPattern} with spaces
     *
     * @param textInput        value to be formatted
     * @param formatPattern format pattern
     * @return formatted string
     */
    private fun formatText(textInput: String?, formatPattern: String): String {
        val pattern = Pattern.compile(formatPattern)
        val matcher = pattern.matcher(textInput)
        val result = StringBuilder()
        var prototype = ""
        var first = true
        // Each non-empty capture group of every match is appended to prototype after a space, and
        // result is only scratch space cleared after each group. With pattern
        // (\d{1,4})(\d{1,6})(\d{1,5}), "37828224631" gives "3782 822463 1". An empty string is
        // returned when nothing matches.
        while (matcher.find()) {
            var i = 1
            while (i <= matcher.groupCount()) {
                if (!TextUtils.isEmpty(matcher.group(i))) {
                    if (first) {
                        prototype = result.append(matcher.group(i)).toString()
                    } else {
                        prototype = result.append(prototype).append(" ").append(matcher.group(i)).toString()
                    }
                    result.setLength(0)
                    first = false
                }
                i++
            }
        }
        return prototype
    }


    private fun detectPaymentCard(cardNumber: String): CoFPaymentCard? {
        var selectedCard: CoFPaymentCard? = null
        if (!supportedCards.isNullOrEmpty()) {
            // Every pattern must match the whole digit string. When several match, the last one in
            // the list wins, and null means none matched.
            for (card in supportedCards ?: emptyList()) {
                val pattern = card.pattern
                val isMatched = Pattern.matches(pattern, cardNumber)
                if (isMatched) {
                    selectedCard = card
                }
            }
        }
        return selectedCard
    }
}
