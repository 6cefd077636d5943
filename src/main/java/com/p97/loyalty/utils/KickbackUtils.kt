/*
 * Loyalty-card helpers with no shared state. One turns a string into groups of up to four digits,
 * and the others test a program type or card number against fixed markers.
 */
package com.p97.loyalty.utils

import android.text.TextUtils
import java.util.regex.Pattern

object KickbackUtils {

    fun getCardName(pattern: String?): String {
        // Each match takes up to four digits, so longer runs are split. For example "1234567890"
        // gives "1234 5678 90", and "ab12-34" gives "12 34".
        val mPattern = Pattern.compile("(\\d{1,4})")
        val matcher = mPattern.matcher(pattern ?: "")
        var isFirstMember = true
        var name = ""
        while (matcher.find()) {
            for (i in 1..matcher.groupCount()) {
                if (matcher.group(i) != null) {
                    if (isFirstMember) {
                        isFirstMember = false
                        name = matcher.group(i)
                    } else {
                        name += " " + matcher.group(i)
                    }
                }
            }
        }
        // Null or digit-free input leaves this empty.
        return name
    }

    @JvmStatic
    fun isInKRSCardList(loyaltyProgramType: String?): Boolean {
        return if (!TextUtils.isEmpty(loyaltyProgramType)) {
            loyaltyProgramType == "KRS"
        } else false
    }

    @JvmStatic
    fun isInPaytronixCardList(loyaltyProgramType: String?): Boolean {
        return if (!TextUtils.isEmpty(loyaltyProgramType)) {
            loyaltyProgramType == "Paytronix"
        } else false
    }

    @JvmStatic
    fun isInKRSPattern(pattern: String?): Boolean {
        // The marker can appear anywhere in the string, not only at the start.
        return pattern != null && !TextUtils.isEmpty(pattern) && pattern.contains("629850")
    }

    @JvmStatic
    fun isAllTownRange(range: String?): Boolean {
        if (range != null) {
            // Takes the first seven characters as an integer. For example "62985031234" gives
            // 6298503, which lies inside 6298501..6298509.
            val barcodeNumeric = range.substring(0, 7).toInt()
            return !TextUtils.isEmpty(range) &&
                    barcodeNumeric in 6298501..6298509
        }
        return false
    }
}
