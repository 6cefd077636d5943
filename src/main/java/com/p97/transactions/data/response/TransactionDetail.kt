/*
 * Holds the detail record of one transaction as an immutable data class, grouping store, card,
 * loyalty, fueling and amount data into nested types such as Address, Subtotal and Total. Every
 * property is nullable and has a default, so callers must null-check each field.
 */
package com.p97.transactions.data.response

/**
 * batch_id defaults to 0 rather than null but still accepts null. loyalty_cards,
 * loyalty_program_summary and sale_items may contain null elements, while receipt_lines may not.
 * With no arguments, the constructor builds an all-empty instance.
 */
data class TransactionDetail(
    val address: Address? = null,
    val app_tenant_id: String? = null,
    val batch_id: Int? = 0,
    val card_last_four: String? = null,
    val card_type: String? = null,
    val fueling_information: FuelingInformation? = null,
    val linked_transaction_id: String? = null,
    val loyalty_cards: List<String?>? = null,
    val loyalty_program_summary: List<LoyaltyProgramSummary?>? = null,
    val loyalty_transaction_id: String? = null,
    val merchant_id: String? = null,
    val mppa_id: String? = null,
    val partner_transaction_id: String? = null,
    val payment_intent_type: String? = null,
    val receipt_lines: List<String>? = null,
    val sale_items: List<SaleItem?>? = null,
    val settlement_period_id: String? = null,
    val site_transaction_id: String? = null,
    val stac_string: String? = null,
    val store_id: String? = null,
    val store_name: String? = null,
    val store_number: String? = null,
    val store_tenant_id: String? = null,
    val store_tenant_name: String? = null,
    val subtotal: Subtotal? = null,
    val tax: Tax? = null,
    val terminal_id: String? = null,
    val timestamp: String? = null,
    val timezone: String? = null,
    val total: Total? = null,
    val total_discount: TotalDiscount? = null,
    val transaction_origin: String? = null,
    val transaction_owner: String? = null,
    val umti: String? = null
)
