/*
 * Room access to the click_events table; an insert replaces any row that has the same linkId,
 * keeping only the newest click time.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ClickEventDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(clickEvent: ClickEvent)

    @Delete
    suspend fun delete(clickEvent: ClickEvent)

    /**
     * Not suspending, so Room expects it to be called off the main thread.
     */
    @Query("SELECT * FROM click_events")
    fun getAll(): List<ClickEvent>

    @Query("DELETE FROM click_events")
    suspend fun deleteAllEvents()
}
