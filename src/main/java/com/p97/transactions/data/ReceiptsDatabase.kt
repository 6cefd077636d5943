/*
 * Declares the Room database of Invoice rows at version 7, registers ReceiptsConverters for all
 * its columns, and exposes ReceiptsDAO for queries.
 */
package com.p97.transactions.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.p97.transactions.data.local.ReceiptsDAO
import com.p97.transactions.data.response.Invoice

internal const val RECEIPT_DATABASE_NEW_VERSION = 7

internal const val RECEIPT_DATABASE_NAME = "receipts.db"

@Database(entities = [Invoice::class], version = RECEIPT_DATABASE_NEW_VERSION)
@TypeConverters(ReceiptsConverters::class)
abstract class ReceiptsDatabase : RoomDatabase() {
    abstract fun receiptsDAO(): ReceiptsDAO
}
