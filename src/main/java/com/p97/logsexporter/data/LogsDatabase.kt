/*
 * Room database holding the Log entity at schema version 2, with LogsDAO for all queries.
 */
package com.p97.logsexporter.data

import androidx.room.Database
import androidx.room.RoomDatabase

const val LOGS_DATABASE_NEW_VERSION = 2
const val LOGS_DATABASE_NAME = "logs.db"

@Database(entities = [Log::class], version = LOGS_DATABASE_NEW_VERSION)
abstract class LogsDatabase : RoomDatabase() {
    abstract fun logsDAO(): LogsDAO
}
