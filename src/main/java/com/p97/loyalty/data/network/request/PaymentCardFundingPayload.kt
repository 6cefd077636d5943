/*
 * Identifies the user's payment source for funding by an integer id.
 */
package com.p97.loyalty.data.network.request

data class PaymentCardFundingPayload(val userPaymentSourceId: Int)
