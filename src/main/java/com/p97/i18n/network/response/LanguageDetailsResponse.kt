package com.p97.i18n.network.response

/**
 * The strings of one language (key to text) at the given version.
 */
data class LanguageDetailsResponse(
    val stringDictionary: Map<String, String>,
    val version: Long,
)
