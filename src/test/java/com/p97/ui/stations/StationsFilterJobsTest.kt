package com.p97.ui.stations

import android.view.View
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stations.data.repository.StationRepository
import com.p97.stubserver.StubServer
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Filter and sort on the station finder, as the app joins them: MainActivity under com.p97.mfp.Application, the
 * station screen of the Map tab and its filter sheet (navStationsFilter, opened by the screen's filter chip),
 * against the stand-in server's stations (1001 Main Street: car wash, restrooms, mobile payment; 1002 Elm Street:
 * ATM, payments offline; 1003 Lakeside: restrooms, truck stop, no mobile payment).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class StationsFilterJobsTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    private val nav get() = host.navController

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(seconds: Long = 20, what: String, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; listed ${if (::list.isInitialized) shown else null}; requests ${StubServer.requests})",
            ShellRig.waitFor(seconds, done))

    private lateinit var stations: StationsFragment
    private lateinit var list: StationsListAdapter
    private val shown get() = list.currentList.map { it.storeId }
    /** The station searches that reached the server, oldest first. */
    private val searches get() = StubServer.requests.filter { it.path.startsWith("v5/stores") && it.method == "POST" }

    /** The Map tab's station screen over Dallas with its list filled; [signedIn]: a user who signed up first. */
    private fun stationsOverDallas(signedIn: Boolean = false) {
        if (signedIn) assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        activity = ShellRig.launch().get()
        if (!signedIn) {
            waitFor(what = "tutorial") { ShellRig.currentDestination(activity) == R.id.tutorialFragment }
            ShellRig.skipLogin(activity)
        }
        waitFor(what = "tabs") { ShellRig.currentDestination(activity) == R.id.bottomNavContainerFragment }
        if (signedIn) ShellRig.closeAds(activity)
        stations = MapTabRig.open(activity)
        list = MapTabRig.list(stations)
    }

    /** Opens the filter sheet with the station screen's filter button and returns its view. */
    private fun openFilter(): View {
        ShellRig.click(stations.requireView().findViewById<View>(R.id.more))
        waitFor(what = "filter sheet") { host.childFragmentManager.fragments.any { it is BottomSheetDialogFragmentFilter && it.view != null } }
        return host.childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragmentFilter>().last().requireView()
    }

    private fun chips(sheet: View, group: Int) = sheet.findViewById<ChipGroup>(group).children.filterIsInstance<Chip>().toList()

    private fun chip(sheet: View, group: Int, text: String): Chip {
        waitFor(what = "chip $text") { chips(sheet, group).any { it.text.toString() == text } }
        return chips(sheet, group).first { it.text.toString() == text }
    }

    @Test
    fun servicesFromTheServersStationsNarrowTheListAndResetBringsThemBack() {
        stationsOverDallas()
        // nearest first
        assertEquals(listOf("1001", "1002", "1003"), shown)

        val sheet = openFilter()
        val services = sheet.findViewById<ChipGroup>(R.id.chipgroup_services)
        waitFor(what = "services chips") { chips(sheet, R.id.chipgroup_services).size == 5 }
        // each service chip shows its text (the app's strings for the ones the app names)
        assertEquals(listOf("Mobile Payment", "ATM", "Car Wash", "Restrooms", "Truck Stop"),
            chips(sheet, R.id.chipgroup_services).map { it.text.toString() })
        assertEquals(View.VISIBLE, services.visibility)
        // this app sells no gas grades (isGasFuelSupported off): the fuel section stays hidden
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.chipgroup_fuels).visibility)
        // a guest has no favourites to sort by: the chip takes no taps
        assertFalse(sheet.findViewById<Chip>(R.id.chip_sort_by_favorite).isClickable)

        val atm = chip(sheet, R.id.chipgroup_services, "ATM")
        // the chips stand for the repository's services once the sheet's binding has run
        val repository = KoinJavaComponent.get<StationRepository>(StationRepository::class.java)
        waitFor(what = "services bound") {
            repository.filters.value!!.getOtherFilters().size == 5 && !DataBindingUtil.getBinding<ViewDataBinding>(sheet)!!.hasPendingBindings()
        }
        val before = searches.size
        ShellRig.click(atm)
        assertTrue(atm.isChecked)
        waitFor(what = "a new search (station screen added: ${stations.isAdded}; filter changes observed: ${repository.filtersUpdatedEvent.hasObservers()})") {
            searches.size > before
        }
        val asked = searches.last().json()
        assertEquals(asked.toString(), "ATM", asked.optJSONArray("services")?.optString(0))
        waitFor(what = "only the ATM station") { shown == listOf("1002") }

        ShellRig.click(sheet.findViewById<View>(R.id.button_reset))
        waitFor(what = "every station again") { shown == listOf("1001", "1002", "1003") }
        assertFalse(chip(sheet, R.id.chipgroup_services, "ATM").isChecked)
    }

    @Test
    fun mobilePaymentIsFilteredOnTheDeviceFromEachStationsPaymentStatus() {
        stationsOverDallas()
        val sheet = openFilter()
        val before = searches.size
        ShellRig.click(chip(sheet, R.id.chipgroup_services, "Mobile Payment"))
        // 1002's payments are offline and 1003 takes none
        waitFor(what = "only 1001") { shown == listOf("1001") }
        // mobile payment is never asked of the server
        searches.drop(before).forEach {
            assertFalse(it.json().has("services") && it.json().getJSONArray("services").length() > 0)
        }
    }

    @Test
    fun favouritesComeFirstAndTheFavouritesChipShowsThemOnly() {
        stationsOverDallas(signedIn = true)
        // the user marks 1003 a favourite on its details and comes back to the map
        MapTabRig.tapRow(stations, "1003")
        val favourite = ShellRig.screen<StationDetailsFragment>(activity).viewBinding.btnFavorite
        waitFor(what = "favourite enabled") { favourite.isEnabled }
        ShellRig.click(favourite)
        waitFor(what = "favourite checked") { favourite.isEnabled && favourite.isChecked }
        ShellRig.up(ShellRig.screen<StationDetailsFragment>(activity).viewBinding.toolbar)
        stations = MapTabRig.stations(activity)
        list = MapTabRig.list(stations)
        // favourites are listed first, then the nearest
        waitFor(what = "favourite first") { shown == listOf("1003", "1001", "1002") }

        val sheet = openFilter()
        val favourites = sheet.findViewById<Chip>(R.id.chip_sort_by_favorite)
        assertTrue(favourites.isClickable)
        ShellRig.click(favourites)
        waitFor(what = "favourites only") { shown == listOf("1003") }
        ShellRig.click(favourites)
        waitFor(what = "every station") { shown == listOf("1003", "1001", "1002") }
    }
}
