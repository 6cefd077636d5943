/*
 * Response holding a single non-null StringDictionary; it is not parcelable.
 */
package com.p97.wallets.data.response

data class TennantSupportedFeatureResponse(
    val stringDictionary: StringDictionary,
)
