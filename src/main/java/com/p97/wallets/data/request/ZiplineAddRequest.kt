/*
 * Groups an email and a pin, plus a default flag that starts false.
 */
package com.p97.wallets.data.request

data class ZiplineAddRequest(
    val email: String,
    val pin: String,
    val default: Boolean = false,
)
