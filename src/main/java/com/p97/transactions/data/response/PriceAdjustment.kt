/*
 * Price adjustment whose every property has a default, so it can be built with no arguments;
 * numbers default to zero and flags to false.
 */
package com.p97.transactions.data.response

data class PriceAdjustment(
  val amount: Double = 0.0,
  val doNotRelieveTax: Boolean = false,
  val maximumQuantity: Double = 0.0,
  val priceAdjustmentId: String? = null,
  val programId: String? = null,
  val promotionReason: String? = null,
  val quantity: Double = 0.0,
  val rebateLabel: String? = null,
  val rewardApplied: Boolean = false,
  val unitPrice: Double = 0.0,
)
