/*
 * Preference flags read back as non-null Booleans, each false unless a value is supplied.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class UserPreferencesResponse(
        var optInMarketingPush: Boolean = false,
        var optInMarketingEmail: Boolean = false,
        var emailReceipts: Boolean = false,
        var paperReceipts: Boolean = false,
        var optInMarketingSms: Boolean = false
)
