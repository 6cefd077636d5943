/*
 * Holds the identifiers for one identity-session step and builds two map shapes from them: one
 * with the plain data map under "payload", and one with the encrypted string under "encPayload".
 * Both use the key "StepName" with a capital S.
 */
package com.p97.identity.data

class P97IdentitySessionStepPayload constructor(sessionId: String, sessionStepId: String, stepName: String, nonce: String) {
    private var encPayload: String? = null
    private val stepName: String
    private val nonce: String
    val sessionStepId: String
    val sessionId: String
    private var data : Map<String, Any?> = emptyMap()

    init {
        this.sessionId = sessionId
        this.sessionStepId = sessionStepId
        this.nonce = nonce
        this.stepName = stepName
    }

    /**
     * A new map is built on every read, so a later setPrivateData call shows up in the next read.
     * Until that call, "payload" holds an empty map.
     */
    val payload: MutableMap<String, Any> get() {
        val json = mutableMapOf<String, Any>()
        json["sessionId"] = sessionId
        json["sessionStepId"] = sessionStepId
        json["nonce"] = nonce
        json["StepName"] = stepName
        json["payload"] = data
        return  json
    }

    fun getEncPayload() : MutableMap<String, String?> {
        val json = mutableMapOf<String, String?>()
        json["sessionId"] = sessionId
        json["sessionStepId"] = sessionStepId
        json["nonce"] = nonce
        json["StepName"] = stepName
        // This value stays null until setEncPayload has been called, so the map can carry a null
        // under this key.
        json["encPayload"] = encPayload
        return  json
    }

    fun setEncPayload(encPayload:String) {
        this.encPayload = encPayload
    }

    fun setPrivateData(data: Map<String, Any?>) {
        this.data = data
    }

}
