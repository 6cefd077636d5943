/*
 * Carries marketing opt-in, receipt, language and channel settings to send; every field is
 * nullable and defaults to null.
 */
package com.p97.smsmessagespromotion.network.request

data class UserPreferencesRequest(
    var optInMarketingPush: Boolean? = null,
    var optInMarketingEmail: Boolean? = null,
    var emailReceipts: Boolean? = null,
    var optInMarketingSms: Boolean? = null,
    var paperReceipts: Boolean? = null,
    var language: String? = null,
    var channelId: String? = null
)
