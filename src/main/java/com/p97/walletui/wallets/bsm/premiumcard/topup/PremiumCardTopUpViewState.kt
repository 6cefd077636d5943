/*
 * Immutable state for the premium card top-up screen; defaults describe an empty form with no
 * outcome.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

data class PremiumCardTopUpViewState(
    val topUpAmount: String = "",
    val cardBalance: String = "",
    val amountError: String? = null,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val errorTitle: String = "",
    val errorMessage: String = ""
)
