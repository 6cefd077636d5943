package com.p97.wallets.data.request

data class V5WalletUnregisterRequest(
    val userPaymentSourceId: Int
)
