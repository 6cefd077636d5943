@file:JvmName("BsmWalletSelectionViewModelKt")

package com.p97.walletui.wallets.bsm.wallets.selection

/**
 * Argument key string; every writer and reader must use this value.
 */
const val walletArg = "selectedWallet"
