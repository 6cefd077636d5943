/*
 * Declares the Room database holding transactions and their paging remote keys, along with its
 * file name and schema version constants.
 */
package com.p97.transactions.data

import androidx.room.Database
import androidx.room.RoomDatabase

import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionRemoteKeysDao
import com.p97.transactions.data.response.Transaction

const val DATABASE_NAME: String = "transactions.db"
/**
 * Room compares this version with the stored schema, so it must rise whenever either entity
 * changes.
 */
const val DATABASE_NEW_VERSION: Int = 7
const val DATABASE_OLD_VERSION: Int = 6

@Database(
    entities = [Transaction::class, TransactionRemoteKeys::class],
    version = DATABASE_NEW_VERSION,
    exportSchema = true)
abstract class TransactionsDatabase : RoomDatabase() {
    /**
     * The mediator clears and refills both tables through these two DAOs inside one
     * withTransaction block.
     */
    abstract fun transactionsDAO(): TransactionDAO
    abstract fun transactionRemoteKeysDao(): TransactionRemoteKeysDao
}
