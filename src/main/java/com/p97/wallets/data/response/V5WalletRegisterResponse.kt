/*
 * Register response carrying only an optional userPaymentSourceId, which is null by default.
 */
package com.p97.wallets.data.response

data class V5WalletRegisterResponse(
    val userPaymentSourceId: Int? = null,

    )
