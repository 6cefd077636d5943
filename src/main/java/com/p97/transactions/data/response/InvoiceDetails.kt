/*
 * Wraps exactly one non-null Invoice, with no other fields.
 */
package com.p97.transactions.data.response

data class InvoiceDetails(
    val invoice: Invoice
)
