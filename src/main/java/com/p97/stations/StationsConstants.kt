/*
 * Shared constants: metres per mile and a cap on found stations.
 */
package com.p97.stations

object StationsConstants {
    const val METERS_IN_MILE: Double = 1609.344

    const val MAX_NUMBER_FOUND_STATIONS: Int = 50
}
