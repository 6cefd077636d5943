/*
 * Pairs a Long user payment source id with a pin string.
 */
package com.p97.wallets.data.request

data class ZiplineAuthRequest(val userPaymentSourceId: Long, val pin: String)
