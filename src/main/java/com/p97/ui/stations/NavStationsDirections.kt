/*
 * Builds a navigation action with no arguments that leads to the global stations filter
 * destination.
 */
package com.p97.ui.stations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavStationsDirections private constructor() {
  companion object {
    public fun actionGlobalStationsFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_stations_filter)
  }
}
