package com.p97.i18n.data.languages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LanguageKeyValueDAO {
    /** A key downloaded again replaces its stored text. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(values: List<LanguageKeyValue>)

    @Query("SELECT * FROM languagekeyvalue WHERE languageId = :languageId AND languagekey = :key")
    fun loadByIDKey(languageId: String, key: String): LanguageKeyValue?
}
