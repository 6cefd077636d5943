package com.p97.ui.stations

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.ScreensStationsRig.get
import com.p97.ui.stations.ScreensStationsRig.idle
import com.p97.ui.stations.ScreensStationsRig.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs of the stations, pay at the pump, pay inside and order ahead screens, through their
 * view models and screens as the app's Koin modules build them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensStationsJobsTest {

    @Before
    fun setUp() = ScreensStationsRig.start()

    @After
    fun tearDown() = ScreensStationsRig.stop()

    private val dallas = LatLng(32.78, -96.80)
    private val dallasBounds = LatLngBounds(LatLng(32.6, -97.0), LatLng(33.0, -96.6))

    private fun <T> keep(live: androidx.lifecycle.LiveData<T>): androidx.lifecycle.LiveData<T> =
        live.also { it.observeForever(Observer { }) }

    /** The map's camera stops over Dallas (as the map's idle callback reports it): the list fills. */
    private fun findStations(vm: StationsViewModel): List<Station> {
        val stations = keep(vm.stations)
        keep(vm.inProgress)
        vm.onCameraPositionChanged(CameraPosition(dallas, 12f, 0f, 0f), dallasBounds)
        waitFor { !stations.value.isNullOrEmpty() }
        return stations.value!!
    }

    @Test
    fun findsStationsOnTheListAndSelectsOne() {
        val vm = get<StationsViewModel>()
        val stations = findStations(vm)
        assertTrue(stations.map { it.storeId }.containsAll(listOf("1001", "1002")))
        assertEquals("Main Street Fuel", stations.first { it.storeId == "1001" }.storeName)

        val current = keep(vm.currentStation)
        vm.selectStore(stations.first { it.storeId == "1001" })
        idle()
        assertEquals("1001", current.value?.storeId)
        vm.payAtPumpPress()
        idle()
        assertEquals(Unit, vm.openPayAtPump.value)
    }
}
