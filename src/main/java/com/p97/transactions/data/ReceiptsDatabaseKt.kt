@file:JvmName("ReceiptsDatabaseKt")

package com.p97.transactions.data

/**
 * Schema version; raising it requires a migration or destructive fallback.
 */
internal const val RECEIPT_DATABASE_NEW_VERSION = 7

/**
 * On-device file name; changing it orphans data already stored.
 */
internal const val RECEIPT_DATABASE_NAME = "receipts.db"
