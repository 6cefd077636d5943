/*
 * Holds ready-made composable lambdas that render StationItem with a test station and fixed
 * display settings, for previews or samples. The two variants differ only in where the current
 * location comes from, and each has an OnSurface version that draws it on the theme background.
 */
package com.p97.ui.stations.compose

import android.location.Location
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import com.p97.ui.stations.UiStationsConfig

internal object ComposableSingletonsStationItem {
    val stationItemSample: @Composable () -> Unit =
        {
            StationItem(
                station = getTestStation(),
                currentLocation = MutableLiveData(
                    Location("").apply {
                        // A fixed coordinate, wrapped in MutableLiveData so that StationItem can
                        // read it as an observable current location.
                        latitude = 52.22977
                        longitude = 21.01178
                    }
                ),
                uiConfig = UiStationsConfig(
                    showPayButtonOnMap = false,
                    showStoreTitle = true,
                    showFuelPrices = true
                ),
            )
        }

    /**
     * Surface gives the bare item the theme background and lets its height follow the content; it
     * calls the lambda above, so changes there show in both.
     */
    val stationItemSampleOnSurface: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.wrapContentHeight(),
                color = MaterialTheme.colors.background
            ) {
                stationItemSample()
            }
        }

    /**
     * Same station and settings as stationItemSample, but the location comes from getTestLocation
     * instead of the fixed coordinate.
     */
    val stationItemWithoutDistance: @Composable () -> Unit =
        {
            StationItem(
                station = getTestStation(),
                currentLocation = MutableLiveData(getTestLocation()),
                uiConfig = UiStationsConfig(
                    showPayButtonOnMap = false,
                    showStoreTitle = true,
                    showFuelPrices = true
                )
            )
        }

    val stationItemWithoutDistanceOnSurface: @Composable () -> Unit =
        {
            Surface(
                modifier = Modifier.wrapContentHeight(),
                color = MaterialTheme.colors.background
            ) {
                stationItemWithoutDistance()
            }
        }
}
