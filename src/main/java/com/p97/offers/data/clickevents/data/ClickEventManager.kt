/*
 * Stores each link click locally, then tries to send it through the repository and deletes the
 * stored row once the send succeeds. Rows left behind, from web clicks or failed sends, are
 * retried by handleExistingEvents.
 */
package com.p97.offers.data.clickevents.data

import com.p97.common.data.Status
import com.p97.offers.data.clickevents.repository.ClickEventsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClickEventManager(database: ClickEventDatabase, internal val repository: ClickEventsRepository) {

    private val dao: ClickEventDAO = database.clickEventsDAO()

    private suspend fun getAllClickEvents(): List<ClickEvent> {
        return dao.getAll()
    }

    private suspend fun saveClickEvent(clickEvent: ClickEvent) {
        dao.insert(clickEvent)
    }

    internal suspend fun deleteEvent(clickEvent: ClickEvent) {
        dao.delete(clickEvent)
    }

    suspend fun deleteAllEvents() {
        dao.deleteAllEvents()
    }

    fun saveClickEvent(linkId: Long, isWebClick: Boolean = false): Job {
        // Each call starts a new IO coroutine that is not tied to any lifecycle; the returned Job
        // lets callers wait for it or cancel it.
        return CoroutineScope(Dispatchers.IO).launch {
            val event = ClickEvent(linkId = linkId)
            saveClickEvent(event)
            // Web clicks are only stored locally and sent later
            if (isWebClick) return@launch
            val result = repository.sendClickEvent(linkId)
            if (result.status == Status.SUCCESS) {
                // Room deletes by primary key, so a newer click on the same link saved meanwhile
                // is removed too.
                deleteEvent(event)
            }
        }
    }

    suspend fun handleExistingEvents() {
        // Sends oldest first; a failed send leaves its row for the next call.
        getAllClickEvents().sortedBy {
            it.dateTime
        }.forEach {
            val result = repository.sendClickEvent(it.linkId)
            if (result.status == Status.SUCCESS) {
                deleteEvent(it)
            }
        }
    }

}
