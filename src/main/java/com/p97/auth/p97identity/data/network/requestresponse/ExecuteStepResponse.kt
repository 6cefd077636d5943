/*
 * Gson fills this reply to a step call. All three fields are nullable, so any absent key comes
 * back null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class ExecuteStepResponse (

        @SerializedName("sessionId")
        val sessionId: String?,
        @SerializedName("nextStepId")
        val nextStepId: String?,
        @SerializedName("nonce")
        val nonce: String?,
)
