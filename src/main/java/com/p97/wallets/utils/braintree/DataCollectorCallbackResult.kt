/*
 * Pairs the device data string with any error from one collection.
 */
package com.p97.wallets.utils.braintree

data class DataCollectorCallbackResult(
    val deviceData: String?,
    val error: Exception?
)
