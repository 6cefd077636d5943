/*
 * Holds the default zoom level used by the stations map.
 */
package com.p97.ui.stations

object Constants {
    const val MAP_ZOOM_DEFAULT = 13f
}
