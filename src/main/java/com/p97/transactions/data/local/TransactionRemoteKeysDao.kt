package com.p97.transactions.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TransactionRemoteKeysDao {
    // this would get the previous and next pages by id,
    // which will assist when loading more later.
    @Query("SELECT * FROM remote_keys WHERE id = :id")
    suspend fun getRemoteKeys(id: String): TransactionRemoteKeys

    // this will bulk insert or replace the next pages,
    // which will be null when there's nothing more to load.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllRemoteKeys(remoteKeys: List<TransactionRemoteKeys>)

    // this will clear all previous and next pages.
    @Query("DELETE FROM remote_keys")
    suspend fun deleteAllRemoteKeys()
}
