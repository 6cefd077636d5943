/*
 * Preference update payload whose fields all default to null, so callers can build it with only
 * some values set.
 */
package com.p97.auth.p97identity.data.network.requestresponse

data class UserPreferencesRequest(
        var optInMarketingPush: Boolean? = null,
        var optInMarketingEmail: Boolean? = null,
        var emailReceipts: Boolean? = null,
        var optInMarketingSms: Boolean? = null,
        var paperReceipts: Boolean? = null,
        var language: String? = null
)
