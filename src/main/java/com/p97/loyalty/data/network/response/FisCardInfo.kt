/*
 * Holds a card number, a flag for balance support and the balance, each defaulting when absent.
 */
package com.p97.loyalty.data.network.response

data class FisCardInfo(
    val cardNumber: String? = null,
    val isSupportBalance: Boolean = false,
    val balance : Long = 0
)
