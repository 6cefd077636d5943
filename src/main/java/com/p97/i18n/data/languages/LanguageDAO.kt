package com.p97.i18n.data.languages

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LanguageDAO {
    @Insert
    fun insertAll(vararg Languages: LanguageTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(l: LanguageTable)

    @Delete
    fun delete(language: LanguageTable)

    @Update
    fun update(language: LanguageTable)

    @Query("DELETE FROM LanguageTable")
    fun deleteAll()

    @Query("SELECT * FROM LanguageTable")
    fun getLangs(): List<LanguageTable>

    @Query("SELECT * FROM LanguageTable LIMIT 1")
    fun getFirst(): LanguageTable?

    @Query("SELECT * FROM LanguageTable WHERE languageId = :id")
    fun getLangBy(id: String): LanguageTable?

    @Query("SELECT * FROM LanguageTable WHERE languageId IN (:IDS)")
    fun loadAllByIds(IDS: Array<String>): List<LanguageTable>

    @Query("SELECT * FROM LanguageTable WHERE selectionTime != 0 ORDER BY selectionTime DESC LIMIT 1")
    fun getLastSelected(): LanguageTable?
}
