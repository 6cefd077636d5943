package com.p97.transactions.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per transaction id, holding the pages around it.
 */
@Entity(tableName = "remote_keys")
data class TransactionRemoteKeys(
    @PrimaryKey val id: String, // this row id
    val prevPage: Int?, // the previous page, will be null if there are no more pages
    val nextPage: Int?, // the next page, will be null if there are no more pages
)
