package com.p97.wallets.data.request

data class V5AddWalletRequest(
    val udid: String,
    val paymentName: String,
    val paymentTokenData: EncryptionBlock,
    val autoSelectFound: Boolean,
    val sessionId: String?
)
