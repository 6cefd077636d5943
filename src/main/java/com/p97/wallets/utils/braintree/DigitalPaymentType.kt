/*
 * Tells a digital wallet payment apart from a credit payment.
 */
package com.p97.wallets.utils.braintree

enum class DigitalPaymentType {
    DIGITAL_WALLET,
    CREDIT
}
