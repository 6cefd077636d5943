/*
 * Removes every exact, case-sensitive "%22" sequence from a string.
 */
package com.p97.mfp.utils.string

fun String.replacePercentage22FromUrl(): String {
    return replace("%22", "", ignoreCase = false)
}
