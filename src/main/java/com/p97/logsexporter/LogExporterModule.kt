/*
 * Koin singletons: a LogsExporterManager from an injected dependency, and the Room LogsDatabase in
 * logs.db, which is dropped and recreated when a schema change has no migration.
 */
package com.p97.logsexporter

import androidx.room.Room
import com.p97.logsexporter.data.LogsDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val logsExporterModule: Module = module {
    single {
        LogsExporterManager(get())
    }

    single {
        Room.databaseBuilder(androidContext(), LogsDatabase::class.java, "logs.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
