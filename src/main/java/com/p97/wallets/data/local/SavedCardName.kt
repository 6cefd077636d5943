/*
 * Room table row that maps a payment source id, which is its primary key, to a stored card name,
 * so each source holds at most one name.
 */
package com.p97.wallets.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SavedCardName(
    @PrimaryKey
    @ColumnInfo(name = "userPaymentSourceId")
    var paymentSourceId: String,
    @ColumnInfo(name = "cardName")
    var cardName: String
)
