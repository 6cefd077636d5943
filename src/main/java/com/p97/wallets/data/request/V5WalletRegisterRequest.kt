package com.p97.wallets.data.request

/**
 * Body of the v5 card registration (card, prepaid/gift, Worldpay and Synchrony): the card data
 * travels only inside the encrypted block.
 */
data class V5WalletRegisterRequest(
    val deviceId: String? = null,
    val cardNickName: String? = null,
    val walletType: String? = null,
    val encBlock: EncryptionBlock,
    val kountSessionId: String? = null
)
