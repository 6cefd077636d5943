/*
 * Wraps the terms-and-conditions entries list, which is null when the JSON omits it.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("termsAndConditionsDetails")
    val termsAndConditionsDetails: List<TermsUrl>? = null
)
