/*
 * Value holder whose properties all have defaults; positionNumber is nullable yet defaults to 0,
 * while the String properties default to null.
 */
package com.p97.transactions.data.response

data class FuelingInformation(
    val amount: Double = 0.0,
    val fuelPrice: Double = 0.0,
    val fuelVolume: Double = 0.0,
    val positionNumber: Int? = 0,
    val priceTier: String? = null,
    val productCode: String? = null,
    val pumpStatus: String? = null,
    val serviceLevel: String? = null,
    val unitOfMeasure: String? = null
)
