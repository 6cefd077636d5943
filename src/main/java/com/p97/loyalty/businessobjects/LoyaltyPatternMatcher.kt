/*
 * Pairs a pattern string with accepted card number lengths; a null lengths array becomes empty.
 */
package com.p97.loyalty.businessobjects

class LoyaltyPatternMatcher(lengths: Array<Int>?, val pattern: String) {
    val lenght = lengths?.clone() ?: arrayOf()

}
