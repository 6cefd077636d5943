/*
 * Reward amount and optional description, with defaults; Moshi supplies its JSON adapter.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemedReward(
  val amount: Double = 0.0,
  val description: String? = null,
)
