package com.p97.transactions.data

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.p97.transactions.data.local.ReceiptsDAO

/**
 * Registers every converter in ReceiptsConverters for all entities and DAOs of this database.
 */
@TypeConverters(ReceiptsConverters::class)
abstract class ReceiptsDatabase : RoomDatabase() {
    abstract fun receiptsDAO(): ReceiptsDAO
}
