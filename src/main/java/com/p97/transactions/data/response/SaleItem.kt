/*
 * Holds one sale line item as an immutable value, so equality, hashing and copy() compare and copy
 * every field.
 */
package com.p97.transactions.data.response

/**
 * Amount, quantity and unitPrice default to 0.0, and sellingUnits to 0 though it is nullable;
 * every other field defaults to null.
 */
data class SaleItem(
    val amount: Double = 0.0,
    val description: String? = null,
    val itemId: String? = null,
    val lineItemId: String? = null,
    val linkedItemId: String? = null,
    val merchandiseCode: String? = null,
    val modifier: String? = null,
    val paymentSystemProductCode: String? = null,
    val posCode: String? = null,
    val posCodeFormat: String? = null,
    val priceAdjustments: List<PriceAdjustment>? = null,
    val quantity: Double = 0.0,
    val reverseSale: String? = null,
    val sellingUnits: Int? = 0,
    val taxCode: String? = null,
    val unitOfMeasure: String? = null,
    val unitPrice: Double = 0.0,
    val washCodeDetails: WashCodeDetails? = null
)
