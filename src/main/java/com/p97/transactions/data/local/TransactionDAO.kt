/*
 * Room access to the transactions table, offering the same oldest-first query in two paging forms,
 * plus suspending bulk writes and deletes.
 */
package com.p97.transactions.data.local

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.transactions.data.response.Transaction

@Dao
interface TransactionDAO {

    // DataSource.Factory supplies pages of transactions for loading into the UI.
    @Query("SELECT * FROM transactions ORDER BY created_at ASC")
    fun getAll(): DataSource.Factory<Int, Transaction>;

    /**
     * Used by TransactionsPagedRepository; Room invalidates this source whenever the table
     * changes.
     */
    @Query("SELECT * FROM transactions ORDER BY created_at ASC")
    fun getAllTransactions(): PagingSource<Int, Transaction>

    /**
     * Rows with existing keys are replaced, so reloading a page does not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(transactions: List<Transaction>)

    @Delete
    suspend fun delete(transaction: Transaction)

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()
}
