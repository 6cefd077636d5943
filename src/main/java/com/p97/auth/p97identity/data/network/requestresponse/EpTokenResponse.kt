/*
 * Carries the single token string that Gson reads from the epToken key.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class EpTokenResponse(
        @SerializedName("epToken")
        val epToken: String = ""
)
