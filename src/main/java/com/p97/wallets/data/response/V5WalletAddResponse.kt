/*
 * Plain response for adding a wallet; every field is nullable, so any of them may be absent.
 */
package com.p97.wallets.data.response

data class V5WalletAddResponse(
    val userPaymentSourceId: Int?,
    val result: Boolean?,
    val ReasonCode: String?

)
