/*
 * Holds loyalty feature settings as an immutable value; every flag defaults to false and every
 * string to null, so callers set only what they need.
 */
package com.p97.loyalty

data class LoyaltyConfig(val isLoyaltyCardExtended: Boolean = false,
                         val clubStatusUrl: String? = null,
                         val loyaltyProgramId: String? = null,
                         val isLoyaltyRequired: Boolean = false,
                         val hasMultipleActiveCards: Boolean = false,
                         val platformClientId: String? = null,
                         val hasAttachCardForStation: Boolean = false)
