package com.p97.walletui.wallets.bsm.premiumcard.topup

/**
 * This must equal the "selectedWallet" argument key.
 */
const val selectedWalletKey = "selectedWallet"
const val topUpSuccessfulKey = "topUpSuccessfulKey"
