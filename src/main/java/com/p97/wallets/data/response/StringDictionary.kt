/*
 * Holds a single required string field, URL_ZIPLINE_FORGOT_PASSWORD.
 */
package com.p97.wallets.data.response

data class StringDictionary(
    val URL_ZIPLINE_FORGOT_PASSWORD: String
)
