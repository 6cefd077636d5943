/*
 * Holds the user's returned preference settings; every flag defaults to false, and only language
 * may be null.
 */
package com.p97.smsmessagespromotion.network.response

data class UserPreferencesResponse(
    var optInMarketingPush: Boolean = false,
    var optInMarketingEmail: Boolean = false,
    var emailReceipts: Boolean = false,
    var paperReceipts: Boolean = false,
    var optInMarketingSms: Boolean = false,
    var language: String? = null
)
