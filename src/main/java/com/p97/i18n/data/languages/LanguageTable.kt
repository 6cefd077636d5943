package com.p97.i18n.data.languages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One language the app can show; the row with the latest non-zero selectionTime is the current one.
 */
@Entity
class LanguageTable(
    @PrimaryKey val languageId: String,
    val languageName: String,
    isDefaultLang: Boolean?,
    val version: Long?,
    var selectionTime: Long?,
) {
    @ColumnInfo(name = "isDefault")
    val isDefault: Boolean? = isDefaultLang

    override fun toString() =
        "LanguageTable(languageId=$languageId, languageName=$languageName, isDefault=$isDefault, version=$version, selectionTime=$selectionTime)"
}
