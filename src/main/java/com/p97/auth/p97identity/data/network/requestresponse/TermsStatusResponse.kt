/*
 * Wraps the terms status list, which is null when statuses is absent.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class TermsStatusResponse(
    @SerializedName("statuses")
    val statuses: List<TermsStatus>? = null
)
