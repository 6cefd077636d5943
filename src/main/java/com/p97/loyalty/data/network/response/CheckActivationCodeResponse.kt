/*
 * Holds an activation-code check result; every property has a default, so it can be built with no
 * arguments.
 */
package com.p97.loyalty.data.network.response

data class CheckActivationCodeResponse(
    val hasActivationCode: Boolean = false,
    val status: Int = 0,
    val newActivationCode: String? = null,
    val message: String? = null
)
