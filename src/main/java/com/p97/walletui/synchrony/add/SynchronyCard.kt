/*
 * Immutable holder for entered card data, with an optional zip code.
 */
package com.p97.walletui.synchrony.add

data class SynchronyCard(
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String? = null,
)
