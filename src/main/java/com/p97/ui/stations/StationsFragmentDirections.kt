/*
 * Provides navigation actions from the stations screen. One leads to station details, carrying the
 * station and a flag that hides the select store button. The other delegates to the global filter
 * action.
 */
package com.p97.ui.stations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

class StationsFragmentDirections private constructor() {
  private data class ActionFragmentStationsToStationDetails(
    public val station: Station,
    public val hideSelectStoreButton: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentStations_to_stationDetails

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at Station's class at runtime. Parcelable is tried first and
        // Serializable is the fallback; any other type throws when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "station" and "hideSelectStoreButton" must match the argument names the details
        // destination reads.
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
      }
  }

  companion object {
    /**
     * The private data class is returned as NavDirections, so callers only see the action id and
     * the arguments bundle.
     */
    public fun actionFragmentStationsToStationDetails(station: Station,
        hideSelectStoreButton: Boolean = false): NavDirections =
        ActionFragmentStationsToStationDetails(station, hideSelectStoreButton)

    public fun actionGlobalStationsFilter(): NavDirections =
        NavStationsDirections.actionGlobalStationsFilter()
  }
}
