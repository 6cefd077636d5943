/*
 * Holds a wash code, its expiration and its text, each optional and null by default.
 */
package com.p97.transactions.data.response

data class WashCodeDetails(
    val code: String? = null, val expiration: String? = null, val text: String? = null
)
