/*
 * Reports whether a string contains any character in Unicode category So, other symbols.
 */
package com.p97.ui.base.compose.view

import java.util.regex.Pattern

fun containsEmoji(value: String?): Boolean {
    val emojiFilter = Pattern.compile(
        "\\p{So}+",
        Pattern.CASE_INSENSITIVE
    )
    // A null value becomes the text "null", which has no such symbols, so null yields false.
    return emojiFilter.matcher(value.toString()).find()
}
