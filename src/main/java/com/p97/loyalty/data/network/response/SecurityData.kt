/*
 * Pairs a PIN code with a last name; only lastName can be reassigned.
 */
package com.p97.loyalty.data.network.response

data class SecurityData(
    val pinCode: String,
    var lastName: String
)
