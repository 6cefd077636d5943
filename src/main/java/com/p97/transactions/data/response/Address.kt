/*
 * Response address, with every part optional and null when absent.
 */
package com.p97.transactions.data.response

data class Address(
    val city: String? = null,
    val countryIsoCode: String? = null,
    val postalCode: String? = null,
    val stateCode: String? = null,
    val streetAddress: String? = null
)
