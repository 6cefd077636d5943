package com.p97.transactions.data.local

/**
 * One row per transaction id, holding the pages around it.
 */
data class TransactionRemoteKeys(
    val id: String, // this row id
    val prevPage: Int?, // the previous page, will be null if there are no more pages
    val nextPage: Int?, // the next page, will be null if there are no more pages
)
