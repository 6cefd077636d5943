/*
 * Parcelable card details: cardType is required, lastFour may be null.
 */
package com.p97.transactions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfo(
  val cardType: String,
  val lastFour: String?,
) : Parcelable
