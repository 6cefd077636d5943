package com.p97.transactions

import org.koin.core.component.KoinComponent

/**
 * Flags have defaults, so only clientId (the tenant id) must be supplied.
 */
data class TransactionsConfig(
    val clientId: String,
    val showFuelPrices: Boolean = true,
    val showPaperReceipt: Boolean = true,
    val displayLoyaltyPrograms: Boolean = false,
    val areAutoReloadInsightsCompacted: Boolean = false
) : KoinComponent
