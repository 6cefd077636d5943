/*
 * Holds the state for typing an existing loyalty card number and tells the view when Next may be
 * enabled. setCardsArray should be called before numbers arrive, because it stores the card types
 * and sets the length limit. Until then the limit stays 16 and no card type is ever found. Each
 * onNumberClicked stores the number, runs detection against the card type whose program id matches
 * the config, and posts whether a type is known and the number has exactly the detected length.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.response.InstrumentInfoType
import com.p97.loyalty.data.network.response.LoyaltyCardType
import com.p97.loyalty.utils.CardUtils
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.inject

class AddExistingCardViewModel(application: Application) : MvvmViewModel(application), org.koin.core.component.KoinComponent {

    val updateNextButtonEvent = SingleLiveEvent<Boolean>()
    private val loyaltyCardInfo = LoyaltyCardInfo()
    /**
     * Set only when a card is detected, and kept from an earlier detection when a later one fails;
     * the cardType null check still keeps Next off then.
     */
    private var detectedCardLength = 0
    private var cardsArray: List<LoyaltyCardType>? = null
    private var maxLengthFromAllCards: Int = 16
    private val config: LoyaltyConfig by inject()

    fun onNumberClicked(number: String) {
        // The guard checks the incoming number against the widest length, and the whole
        // incoming string replaces the stored one, so the caller passes the full number
        // each time.
        if (number.length <= maxLengthFromAllCards) {
            loyaltyCardInfo.cardNumber = number

            detectPaytronixCard()
        }

        // Posted even when a too-long number was ignored, so the event reflects the last accepted
        // number.
        updateNextButtonEvent.postValue(
            loyaltyCardInfo.cardType != null && loyaltyCardInfo.cardNumber.length == detectedCardLength
        )
    }

    fun isCardNumberValid(): Boolean {
        return loyaltyCardInfo.cardType != null
    }

    private fun detectPaytronixCard() {
        val cardsArray = this.cardsArray

        if (cardsArray != null) {
            var paytronixCardInfo: LoyaltyCardType? = null
            // There is no break, so if several cards match the program id, the last one wins.
            for (card in cardsArray) {
                if (config.loyaltyProgramId.equals(card.loyaltyProgramId, ignoreCase = true)) {
                    paytronixCardInfo = card
                }
            }

            if (paytronixCardInfo != null) {
                CardUtils.checkPaytronixCard(
                    loyaltyCardInfo.cardNumber, paytronixCardInfo,
                    object : CardUtils.LoyaltyCardDetectedListener {
                        override fun onCardDetected(cardType: LoyaltyCardType, cardLength: Int) {
                            loyaltyCardInfo.cardType = cardType
                            detectedCardLength = cardLength
                        }

                        override fun cardNotDefined() {
                            loyaltyCardInfo.cardType = null
                        }
                    })
            } else {
                loyaltyCardInfo.cardType = null
            }
        } else {
            loyaltyCardInfo.cardType = null
        }
    }

    fun setCardsArray(cardsArray: List<LoyaltyCardType>) {
        this.cardsArray = cardsArray
        maxLengthFromAllCards = getMaxLengthForAllTypes(cardsArray)
    }

    private fun getMaxLengthForAllTypes(cardsArray: List<LoyaltyCardType>): Int {
        if (cardsArray.isEmpty()) {
            // An empty list keeps the current limit (16 at first) rather than dropping it to 0.
            return maxLengthFromAllCards
        }
        var maxLength = 0
        for (card in cardsArray) {
            for (instrumentInfoType in card.instrumentInfo) {
                // Null lengths count as 0, so lengths 12, null and 19 give 19; if every length is
                // null the limit becomes 0 and every non-empty number is rejected.
                if ((instrumentInfoType.length ?: 0) > maxLength) {
                    maxLength = instrumentInfoType.length ?: 0
                }
            }
        }
        return maxLength
    }

    class LoyaltyCardInfo {
        var cardType: LoyaltyCardType? = null
        var cardNumber: String = ""
    }

}
