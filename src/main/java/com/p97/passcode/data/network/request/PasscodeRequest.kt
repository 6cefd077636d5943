/*
 * Carries a pin and a noncemode flag, which defaults to true.
 */
package com.p97.passcode.data.network.request

data class PasscodeRequest(
    var pin: String? = null,
    var noncemode: Boolean = true
)
