package com.p97.walletui.wallets.bsm.premiumcard.topup

/**
 * Amounts are kept as display strings; a null topUpAmountError means the entered amount shows no
 * error.
 */
data class PremiumCardTopUpViewState(
    val topUpAmount: String = "",
    val cardBalance: String = "",
    val topUpAmountError: String? = null,
    val isTopUpSuccess: Boolean = false,
    val isTopUpError: Boolean = false,
    val topUpErrorTitle: String = "",
    val topUpErrorMessage: String = ""
)
