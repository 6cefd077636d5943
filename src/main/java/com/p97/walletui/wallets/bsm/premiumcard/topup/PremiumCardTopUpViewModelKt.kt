package com.p97.walletui.wallets.bsm.premiumcard.topup

/**
 * Saved-state key under which the card being topped up is passed.
 */
const val cardArg = "card"

/**
 * Saved-state key for the loyalty program id sent with the top-up.
 */
const val loyaltyProgramIdArg = "loyaltyProgramId"
