/*
 * Holds a pin length, which stays null unless a value is given.
 */
package com.p97.passcode.data.network.response

data class PasscodeLengthResponse(
    var pinLength: Int? = null
)
