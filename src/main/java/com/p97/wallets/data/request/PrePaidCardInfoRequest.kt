package com.p97.wallets.data.request

/**
 * The query entries go with the balance call; the proprietary-info call clears them first.
 */
data class PrePaidCardInfoRequest(
    val walletId: Int,
    val query: MutableList<String> = mutableListOf("balance")
)
