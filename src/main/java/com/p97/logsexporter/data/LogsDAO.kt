/*
 * Room access to the logs table: insert one entry, read all or up to a limit, and delete all or by
 * id.
 */
package com.p97.logsexporter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogsDAO {

    @Insert
    fun insert(log: Log?)

    @Query("SELECT * FROM logs")
    fun getAll(): List<Log>

    @Query("SELECT * FROM logs LIMIT:limit")
    fun getLimitedQuantityOfLogs(limit: Int): List<Log>

    @Query("DELETE FROM logs")
    fun deleteAllLogs()

    /**
     * Removes only the single row whose id equals startLogId.
     */
    @Query("DELETE FROM logs WHERE id =:startLogId")
    fun deleteLogs(startLogId: Long)
}
