/*
 * Builds the string-keyed map sent to start a session from an account name, an operation and an
 * encryption key that may arrive after construction.
 */
package com.p97.auth.p97identity.data.network.payload

import com.p97.auth.p97identity.data.network.AuthOperationType

class P97IdentityStartSessionPayload(
    private val accountName: String,
    private val operation: AuthOperationType,
    private var encKey: String = "",
) {
    /**
     * A new map is built on every read, so it holds whatever key setEncKey last stored, or the
     * constructor value if setEncKey was never called.
     */
    val payload: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("accountName", accountName)
                put("operation", operation.value)
                put("encKey", encKey)
            }
        }

    fun setEncKey(key: String) {
        encKey = key
    }
}
