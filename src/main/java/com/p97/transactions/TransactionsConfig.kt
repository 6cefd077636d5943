package com.p97.transactions

import org.koin.core.component.KoinComponent

/**
 * Flags default to true, so only tenantId must be supplied.
 */
data class TransactionsConfig(
    val tenantId: String,
    val showFuelPrices: Boolean = true,
    val showPaperReceipt: Boolean = true
) : KoinComponent
