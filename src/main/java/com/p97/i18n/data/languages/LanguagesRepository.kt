/*
 * Wraps a local translation database: it reads single translated strings and language rows, and
 * writes a language's key/value pairs and its metadata row. The current language is marked by
 * stamping a row's selectionTime through setCurLang, and getCurLang reads it back through the
 * DAO's getLastSelected. A stored version defaults to 0 when no row exists for a language.
 */
package com.p97.i18n.data.languages

import android.util.Log
import com.p97.i18n.data.AppTranslateDataBase
import java.util.Locale

class LanguagesRepository(private val appTranslateDataBase: AppTranslateDataBase) {

    fun getStringBy(lang: String, key: String): String? {
        return appTranslateDataBase.languageKeyValueDAO.loadByIDKey(lang, key)?.value
    }

    fun getLangBy(id: String): LanguageTable? {
        return appTranslateDataBase.languageDAO.getLangBy(id)
    }

    fun getLangs(): List<LanguageTable> {
        return appTranslateDataBase.languageDAO.getLangs()
    }

    /**
     * Builds one LanguageKeyValue per map key, each tagged with languageId, and stores them in a
     * single insertAll call; an empty map passes an empty list.
     */
    fun writeTranslations(map: Map<String, String>, languageId: String) {
        appTranslateDataBase.languageKeyValueDAO
            .insertAll(map.keys.map { key ->
                LanguageKeyValue(languageId, key, map[key] ?: "")
            })
    }

    fun writeLanguageDetails(
        languageId: String,
        languageName: String,
        isDefault: Boolean?,
        version: Long,
        selectionTime: Long,
    ) =
        appTranslateDataBase.languageDAO.insert(
            LanguageTable(
                languageId = languageId,
                languageName = languageName,
                isDefaultLang = isDefault,
                version = version,
                selectionTime = selectionTime
            )
        )

    /**
     * Yields 0 for a language with no stored row, and loadAndSave sends that 0 as the version
     * query for such languages.
     */
    fun getVersionCodeBy(languageId: String): Long {
        return appTranslateDataBase.languageDAO.getLangBy(languageId)?.version ?: 0L
    }

    /**
     * Mutates the passed object's selectionTime to current wall-clock millis before the update, so
     * the caller's instance carries the new time too.
     */
    fun setCurLang(lang: LanguageTable) {
        lang.selectionTime = System.currentTimeMillis()
        appTranslateDataBase.languageDAO.update(lang)
        Log.d(TAG, "Set current lang: $lang")
    }

    /**
     * Which row counts as current is left to getLastSelected; null means it found none, and only
     * the id is logged.
     */
    fun getCurLang(): LanguageTable? {
        val selectedTime = appTranslateDataBase.languageDAO.getLastSelected()
        Log.d(TAG, "Get current lang: ${selectedTime?.languageId}")
        return selectedTime
    }

    /**
     * Language code of the JVM default Locale, e.g. "en" for en_US, not a value read from the
     * database.
     */
    fun getSystemLang(): String = Locale.getDefault().language

    companion object {
        val TAG: String = LanguagesRepository::class.java.name
    }
}
