package com.p97.i18n.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.p97.i18n.data.languages.LanguageDAO
import com.p97.i18n.data.languages.LanguageKeyValue
import com.p97.i18n.data.languages.LanguageKeyValueDAO
import com.p97.i18n.data.languages.LanguageTable

@Database(entities = [LanguageTable::class, LanguageKeyValue::class], version = 3)
abstract class AppTranslateDataBase : RoomDatabase() {
    abstract val languageDAO: LanguageDAO
    abstract val languageKeyValueDAO: LanguageKeyValueDAO

    companion object {
        const val DATABASE_NAME = "app_translate_database"

        /**
         * Strings are read synchronously while views are bound, so main-thread queries are allowed.
         */
        operator fun invoke(context: Context): AppTranslateDataBase =
            Room.databaseBuilder(context, AppTranslateDataBase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
    }
}
