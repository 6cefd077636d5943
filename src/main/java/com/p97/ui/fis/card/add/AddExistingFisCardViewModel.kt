/*
 * Checks a typed loyalty card number against the regex patterns of the card type received as a
 * navigation argument. submit either sends the number through onSuccess, which the fragment turns
 * into navigation, or puts a localized error into cardNumberError. The error stays until
 * clearCardNumberError empties it.
 */
package com.p97.ui.fis.card.add

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.fis.data.network.response.InstrumentInfoType
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow

class AddExistingFisCardViewModel(application: Application) : MvvmViewModel(application) {
    private val navArgs: AddExistingFisCardFragmentArgs by navArgs()

    /**
     * An empty string stands for "no error": submit fills it, and clearCardNumberError resets it.
     */
    val cardNumberError = MutableStateFlow("")

    val onSuccess = SingleLiveEvent<String>()

    fun clearCardNumberError() {
        cardNumberError.value = ""
    }

    fun submit(cardNumber: String) {
        if (checkCard(cardNumber)) {
            onSuccess.send(cardNumber)
        } else {
            cardNumberError.value = localized(R.string.v4_invalid_loyalty_card)
        }
    }

    /**
     * The fold starts from null and becomes non-null at the first pattern that fully matches, so
     * the check passes if any pattern matches. With no match, it stays null and returns false.
     */
    private fun checkCard(cardNumber: String): Boolean = navArgs.cardType.instrumentInfo.fold<InstrumentInfoType, LoyaltyCardType?>(null) { result, current ->
        if (Pattern.matches(current.pattern, cardNumber)) {
            // Drops the pattern's trailing three-character repeat and searches with the prefix left;
            // patternWeight records the longest prefix match. Example: "6299\d*" becomes "6299",
            // which matches four characters, so the weight is 4.
            val str = current.pattern.substring(0, current.pattern.length - 3)
            val matched = Pattern.compile(str).matcher(cardNumber).let {
                // find searches anywhere in the number; -1 marks a prefix that was not found.
                if (it.find()) it.group(0).length else -1
            }
            // The first full match sets navArgs.cardType's weight and makes it the accumulator.
            // Later matches can only raise that weight, never lower it.
            result?.apply {
                if (matched > patternWeight) patternWeight = matched
            } ?: navArgs.cardType.also { it.patternWeight = matched }
        } else result
    } != null
}
