/*
 * A payment list row that wraps one SupportedFunding entry and is shown as a wallet row.
 */
package com.p97.walletui.addpayment.adapter

import com.p97.wallets.data.response.SupportedFunding

class WalletItem(val funding: SupportedFunding) : ListItem() {
    override fun getType(): Int = TYPE_WALLET
}
