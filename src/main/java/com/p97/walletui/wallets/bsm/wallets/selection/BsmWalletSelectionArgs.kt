/*
 * Wraps the optional wallet stored under the "selectedWallet" key, read directly from a
 * SavedStateHandle when built from one.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.lifecycle.SavedStateHandle

import com.p97.wallets.data.response.Wallet

class BsmWalletSelectionArgs(
    val wallet: Wallet?,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle["selectedWallet"]
    )
}
