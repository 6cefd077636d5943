/*
 * Sends one intermediate step of an identity session. The inner payload is turned into JSON with
 * Gson, encrypted with the manager's sessionKey and iv, and posted with the session and step ids.
 * Unlike the final step, it changes no manager state and saves nothing. The reply or a generic
 * localized error goes to onComplete.
 */
package com.p97.auth.p97identity

import com.google.gson.Gson
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload

internal suspend fun P97IdentityManager.runSessionStep(
    payload: P97IdentitySessionStepPayload,
    onComplete: (Resource<ExecuteStepResponse>) -> Unit
) {
    //Encrypt payload
    val payloadContent = Gson().toJson(payload.payload)
    myLog("Payload for encryption")
    val encryptedPayload = EncryptUtils.encryptPayload(
        payloadContent,
        sessionKey,
        iv
    )

    val request =
        ExecuteStepRequest(payload.sessionId, payload.sessionStepId, encryptedPayload)

    try {
        val response = api.executeStep(request)
        onComplete(getApiResource(response))
    } catch (e: Exception) {
        // The exception's message is not logged in this path.
        onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
    }
}

/**
 * Wraps the extension form so callers can pass the manager explicitly, and widens the callback
 * type to a nullable response.
 */
internal suspend fun runSessionStep(
    payload: P97IdentitySessionStepPayload,
    manager: P97IdentityManager,
    onComplete: (Resource<ExecuteStepResponse?>) -> Unit
) = manager.runSessionStep(payload) { onComplete(it) }
