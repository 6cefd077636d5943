/*
 * Two payment decks; deckType is a var, so any change applies process-wide.
 */
package com.p97.wallets.utils.braintree

enum class DigitalPaymentDeck(var deckType: String) {
    PAYPAL("PayPal"),
    VENMO("Venmo")
}
