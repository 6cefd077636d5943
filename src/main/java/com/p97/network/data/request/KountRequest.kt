/*
 * Wraps one Kount session identifier, which may be null.
 */
package com.p97.network.data.request

data class KountRequest(
    val kountSessionId: String?
)
