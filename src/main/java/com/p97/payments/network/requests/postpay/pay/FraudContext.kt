/*
 * Groups optional fraud-check inputs, and every field defaults to null, so FraudContext() is
 * empty.
 */
package com.p97.payments.network.requests.postpay.pay

data class FraudContext(
    val kountSessionID: String? = null,
    val nativeDeviceToken: String? = null,
    val inAuthPayload: Payload? = null,
    val nuDetectPayload: Payload? = null
)
