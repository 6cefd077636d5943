/*
 * Maps each prompt kind constant to its string form.
 */
package com.p97.wallets.data.response

enum class PromptType(val type: String) {
    ODOMETER(type = "odometer"),
    ORDER_NUMBER(type = "orderNumber")
}
