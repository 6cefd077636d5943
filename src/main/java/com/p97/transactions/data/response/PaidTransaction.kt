/*
 * Parcelable paid transaction; only partnerTransactionId has a default, so the other fields must
 * be supplied.
 */
package com.p97.transactions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaidTransaction(
  val amount: Float,
  val currencyCode: String,
  val partnerTransactionId: String? = null,
  val id: String,
  val serviceId: Long,
  val paymentInfo: PaymentInfo?,
  val documents: List<Document>?
): Parcelable
