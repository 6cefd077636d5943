/*
 * Holds display flags for the stations UI; only showPayButtonOnMap lacks a default.
 */
package com.p97.ui.stations

data class UiStationsConfig(
        val showPayButtonOnMap: Boolean,
        val showFuelPrices: Boolean = true,
        val showStoreTitle: Boolean = true,
)
