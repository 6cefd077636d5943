package com.p97.i18n.data.languages

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One translated string: the text of [key] in language [languageId].
 */
@Entity(tableName = "languagekeyvalue", primaryKeys = ["languageId", "languagekey"])
data class LanguageKeyValue(
    val languageId: String,
    @ColumnInfo(name = "languagekey") val key: String,
    @ColumnInfo(name = "languagevalue") val value: String,
)
