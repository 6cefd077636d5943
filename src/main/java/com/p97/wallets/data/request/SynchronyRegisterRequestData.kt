package com.p97.wallets.data.request

/**
 * Body of the deprecated v4 Synchrony registration: the card data is encrypted into ecd.
 */
data class SynchronyRegisterRequestData(
    val ecd: String,
    val expire: String,
    val zipCode: String,
    val kountSessionId: String?
)
