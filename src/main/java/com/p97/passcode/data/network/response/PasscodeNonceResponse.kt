/*
 * Holds a public key and a nonce as strings, both null by default.
 */
package com.p97.passcode.data.network.response

data class PasscodeNonceResponse(
    var publicKey: String? = null,
    var nonce: String? = null
)
