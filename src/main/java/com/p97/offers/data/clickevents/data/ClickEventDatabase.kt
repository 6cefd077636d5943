/*
 * Declares the Room database that holds only click events, along with its file name and schema
 * version.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Database
import androidx.room.RoomDatabase

const val CLICK_EVENTS_DATABASE_NAME = "events.db"

const val CLICK_EVENTS_DATABASE_NEW_VERSION = 3

@Database(
    entities = [ClickEvent::class],
    version = CLICK_EVENTS_DATABASE_NEW_VERSION
)
abstract class ClickEventDatabase : RoomDatabase() {
    abstract fun clickEventsDAO(): ClickEventDAO
}
