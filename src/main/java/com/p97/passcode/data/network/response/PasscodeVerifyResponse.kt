/*
 * Holds a pinToken string, a field the update request also carries; it is null by default.
 */
package com.p97.passcode.data.network.response

data class PasscodeVerifyResponse(
    var pinToken: String? = null
)
