/*
 * Carries a transaction's status record, where only transaction_id must be given.
 */
package com.p97.transactions.data.response

data class TransactionStatusDetails(
  val partner_user_id: String? = null,
  val status: String? = null,
  val transaction_detail: TransactionDetail? = null,
  val transaction_id: String,
  val user_id: String? = null
)
