/*
 * Room database declaration with Station as its only entity, StationsConverters registered for
 * non-primitive columns, and StationDAO as the access object Room generates.
 */
package com.p97.stations.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationDAO

const val DATABASE_NAME = "stations.db"
const val DATABASE_NEW_VERSION = 8

@Database(
    entities = [Station::class]
    , version = DATABASE_NEW_VERSION, exportSchema = false
)
@TypeConverters(StationsConverters::class)
abstract class StationsDatabase : RoomDatabase() {
    abstract fun stationsDAO(): StationDAO
}
