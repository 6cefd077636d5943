/*
 * Declares the Room database for SavedCardName rows and exposes their DAO. The schema version
 * comes from DATABASE_NEW_VERSION.
 */
package com.p97.wallets.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.p97.wallets.data.local.SavedCardName
import com.p97.wallets.data.local.SavedCardNameDao

const val DATABASE_NAME = "wallets.db"
const val DATABASE_NEW_VERSION = 1
const val DATABASE_OLD_VERSION = 1

@Database(entities = [SavedCardName::class], version = DATABASE_NEW_VERSION)
abstract class WalletsDatabase : RoomDatabase() {
    abstract fun savedCardNameDao(): SavedCardNameDao
}
