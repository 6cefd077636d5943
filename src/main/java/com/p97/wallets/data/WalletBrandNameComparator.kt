/*
 * Orders wallets by brand name using compareValues, where a null name, if any, sorts first.
 */
package com.p97.wallets.data

import com.p97.wallets.data.response.Wallet

internal class WalletBrandNameComparator : Comparator<Wallet> {
    override fun compare(wallet1: Wallet, wallet2: Wallet): Int {
        return compareValues(wallet1.brandName, wallet2.brandName)
    }

}
