/*
 * Returns true only when a non-null response has some wallet group with inner wallets.
 */
package com.p97.ui.base.utils

import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

fun SupportedFundingsWithTenantExtensionsResponse?.hasAnyWallet(): Boolean {
    this?.wallets ?: return false

    for (wallet in wallets) {
        if (wallet.wallets.size > 0) return true
    }

    return false
}
