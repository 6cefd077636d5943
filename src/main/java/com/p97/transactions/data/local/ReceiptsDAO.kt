/*
 * Room access to the invoices table: insert with replace, delete a single row, look up by id, and
 * wipe the whole table.
 */
package com.p97.transactions.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.p97.transactions.data.response.Invoice

@Dao
interface ReceiptsDAO {
    /**
     * An invoice whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(invoice: Invoice)

    @Delete
    fun delete(invoice: Invoice)

    /**
     * Returns null for an unknown id.
     */
    @Query("SELECT * FROM invoices WHERE id = :id")
    fun find(id: Long): Invoice?

    @Query("DELETE FROM invoices")
    fun deleteAll()
}
