@file:JvmName("PremiumCardTransactionsViewModelKt")

package com.p97.walletui.wallets.bsm.premiumcard.transactions

/**
 * Saved-state keys read by PremiumCardTransactionsArgs; must match the navigation arguments.
 */
const val loyaltyProgramIdArg = "loyaltyProgramId"
const val cardArg = "card"
