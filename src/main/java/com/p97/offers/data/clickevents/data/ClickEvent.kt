/*
 * Room row for a pending link click; linkId is the key, so each link holds at most one row.
 */
package com.p97.offers.data.clickevents.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "click_events")
data class ClickEvent(
    val dateTime: Long = System.currentTimeMillis(),
    @PrimaryKey
    val linkId: Long
)
