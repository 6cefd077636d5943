/*
 * Carries a started session's id, iv, nonce and its ordered, final and optional steps; Gson may
 * leave any null.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import com.google.gson.annotations.SerializedName

data class StartSessionResponse(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("iv") val iv: String?,
    @SerializedName("nonce") val nonce: String?,
    @SerializedName("steps") val steps: List<SessionStep>?,
    @SerializedName("finalStep") val finalStep: SessionStep?,
    @SerializedName("optionalSteps") val optionalSteps: List<SessionStep>?
)
