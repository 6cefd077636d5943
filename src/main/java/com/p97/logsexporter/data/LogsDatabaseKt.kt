@file:JvmName("LogsDatabaseKt")

package com.p97.logsexporter.data

/**
 * Raising this is required whenever the logs schema changes.
 */
const val LOGS_DATABASE_NEW_VERSION = 2
const val LOGS_DATABASE_NAME = "logs.db"
