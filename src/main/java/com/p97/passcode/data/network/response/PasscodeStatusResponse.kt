/*
 * Reports the passcode status as one of four enum states, or null when none is given.
 */
package com.p97.passcode.data.network.response

data class PasscodeStatusResponse(
    val status: Status? = null
) {
    enum class Status { SET, UNSET, LOCKED, RESET }
}
