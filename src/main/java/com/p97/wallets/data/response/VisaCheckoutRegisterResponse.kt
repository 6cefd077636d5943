/*
 * Holds a single integer user payment source id and is not Parcelable.
 */
package com.p97.wallets.data.response

data class VisaCheckoutRegisterResponse(
    val userPaymentSourceId: Int,
)
