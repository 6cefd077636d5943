/*
 * Wraps a Wallet as a list entry that reports the wallet row type.
 */
package com.p97.walletui.walletselection.groupadapter

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.ListItem

class WalletSelectionItem(val wallet: Wallet) : ListItem() {
    override fun getType(): Int {
        return ListItem.TYPE_WALLET
    }
}
