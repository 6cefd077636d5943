/*
 * Room queries over SavedCardName. The name lookups return one name or null, either once as a
 * blocking call or as LiveData that re-emits when the table changes. The list getters return every
 * row.
 */
package com.p97.wallets.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SavedCardNameDao {

    @Query("SELECT cardName FROM SavedCardName WHERE userPaymentSourceId = :paymentSourceId")
    fun getCardName(paymentSourceId: String): String?

    @Query("SELECT cardName FROM SavedCardName WHERE userPaymentSourceId = :paymentSourceId")
    fun getCardNameBySourceId(paymentSourceId: String): LiveData<String?>

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a second row for an existing
     * userPaymentSourceId throws instead of replacing the name.
     */
    @Insert
    @Transaction
    fun insert(savedCardName: SavedCardName)

    @Query("SELECT * FROM SavedCardName")
    fun getCardNamesSync(): List<SavedCardName>?

    @Query("SELECT * FROM SavedCardName")
    fun getCardNames(): LiveData<List<SavedCardName>?>

}
