/*
 * Holds prompt answers, and both fields are nullable with no defaults.
 */
package com.p97.payments.network.requests.postpay.pay

data class PromptAnswerList(
    val orderNumber: String?,
    val odometer: String?
)
