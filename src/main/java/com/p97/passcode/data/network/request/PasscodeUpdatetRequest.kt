/*
 * Carries a pin token, the current pin and a new pin; noncemode defaults to true.
 */
package com.p97.passcode.data.network.request

data class PasscodeUpdatetRequest(
    var pinToken: String? = null,
    var pin: String? = null,
    var newPin: String? = null,
    var noncemode: Boolean = true
)
