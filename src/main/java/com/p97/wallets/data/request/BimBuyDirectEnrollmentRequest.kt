package com.p97.wallets.data.request

/**
 * Request for enrolling a user in BIM BuyDirect
 *
 * @property ConsumerID BuyDirect consumer id.
 */
data class BimBuyDirectEnrollmentRequest(val ConsumerID : String)
