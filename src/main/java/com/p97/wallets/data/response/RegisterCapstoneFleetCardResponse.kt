/*
 * Holds an optional numeric payment source id and reference number.
 */
package com.p97.wallets.data.response

data class RegisterCapstoneFleetCardResponse(
    var userPaymentSourceId: Int? = null,
    var referenceNumber: String? = null
)
