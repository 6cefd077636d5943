/*
 * Plain data holder for one line item, with numeric price, quantity and total beside preformatted
 * strings, a fuel flag, car wash details and offers. Unlike InvoiceItem, it has no parceling code
 * or JSON annotation.
 */
package com.p97.transactions.data.response

data class LineItem(
    val itemId: String? = null,
    val unitPrice: Float = 0.0f,
    val formattedUnitPrice: String? = null,
    val linkedItemId: String? = null,
    val unitOfMeasure: String? = null,
    val itemDescription: String? = null,
    val posCode: String? = null,
    val quantity: Double = 0.0,
    val total: Double = 0.0,
    var currencyCode: String? = null,
    val formattedTotal: String? = null,
    val isFuelItem: Boolean = false,
    val reverseSale: String? = null,
    val carWashDetail: CarWash? = null,
    val carWashDetails: List<CarWash>? = null,
    val offers: List<OfferPayloadData>? = null,
    var discountPerGallon: Double = 0.00,
)
