/*
 * Sends the last step of an identity session. On a successful reply it marks the manager
 * authorized and stores credentials taken from that reply. The step's inner payload is serialized
 * to JSON with Gson and encrypted with the manager's sessionKey and iv, so both must be set first.
 * Request results come back through onComplete. The second function lets callers pass the manager
 * as an argument.
 */
package com.p97.auth.p97identity

import com.google.gson.Gson
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.utils.EncryptUtils
import com.p97.common.data.Resource
import com.p97.common.utils.myLog
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload

internal suspend fun P97IdentityManager.runFinalStep(
    payload: P97IdentitySessionStepPayload,
    onComplete: (Resource<EndSessionResponse>) -> Unit
) {
    //Encrypt payload
    val payloadContent = Gson().toJson(payload.payload)
    myLog("Payload for encryption")
    // Encryption runs before the try block, so an exception here reaches the caller instead of
    // onComplete.
    val encryptedPayload = EncryptUtils.encryptPayload(
        payloadContent,
        sessionKey,
        iv
    )

    val request =
        EndSessionRequest(payload.sessionId, payload.sessionStepId, encryptedPayload)

    try {
        val response = api.endSession(request)

        // State and credentials change only when the call succeeds with a body, but onComplete
        // runs for every reply the api returns.
        if (response.success && response.response != null) {
            setState(Resource.success(AuthState.AUTHORIZED))
            credentialPrefs.createAndSaveCredentials(response.response!!)
        }

        onComplete(getApiResource(response))
    } catch (e: Exception) {
        myLog(e.localizedMessage)
        onComplete(Resource.error(getLocalizedString("error_something_went_wrong"), null))
    }
}

internal suspend fun runFinalStep(
    payload: P97IdentitySessionStepPayload,
    manager: P97IdentityManager,
    onComplete: (Resource<EndSessionResponse?>) -> Unit
) = manager.runFinalStep(payload) { onComplete(it) }
