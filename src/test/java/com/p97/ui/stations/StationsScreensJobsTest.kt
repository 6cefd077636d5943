package com.p97.ui.stations

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.qsr.menu.QSRMenusFragment
import com.p97.ui.qsr.menu.QSRProductsFragment
import com.p97.ui.qsr.order.QSROrderFragment
import com.p97.ui.qsr.placeorder.PlaceOrderFragment
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentFragment
import com.p97.ui.payinside.PayInsideFragment
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The station finder and the flows a station starts (pay at the pump, pay inside, order ahead), as the app joins
 * them: MainActivity under com.p97.mfp.Application (every Koin module it registers), the main graph that includes
 * nav_stations, against the stand-in server. Play services are not on this machine, so the map never calls back:
 * the tests report the camera stop the map's idle callback would report, and the list does the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class StationsScreensJobsTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    private val nav get() = host.navController

    private val dallas = LatLng(32.78, -96.80)
    private val dallasBounds = LatLngBounds(LatLng(32.6, -97.0), LatLng(33.0, -96.6))

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    /**
     * MainActivity from a signed-out start (tutorial); [signedIn]: then a sign-up with a card, made once the
     * station screen has replaced the tutorial (which would route a signed-in user to home).
     */
    private fun launch(signedIn: Boolean = false) {
        activity = ShellRig.launch().get()
        assertTrue(ShellRig.waitFor { ShellRig.currentDestination(activity) == R.id.tutorialFragment })
        if (signedIn) {
            nav.navigate(R.id.nav_stations)
            // the user finds the station on the list first (the screens read it from the stations cache)
            val stations = screen<StationsFragment>()
            stations.viewModel.onCameraPositionChanged(CameraPosition(dallas, 12f, 0f, 0f), dallasBounds)
            val list = stations.requireView().findViewById<RecyclerView>(R.id.stores_list).adapter as StationsListAdapter
            waitFor(what = "stations listed") { list.currentList.isNotEmpty() }
            signUpWithCard()
        }
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(seconds: Long = 20, what: String, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private fun texts(f: Fragment) = ShellRig.visibleTexts((f as? DialogFragment)?.dialog?.window?.decorView ?: f.requireView())

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    private fun signUpWithCard() {
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        runBlocking { koin<WalletsRepository>().startAddCardFlow(CardData("4111111111111111", "12/30", "123", "75201"), "credit") }
    }

    /** The station screen, with the list filled for the camera stop over Dallas. */
    private fun stationsOverDallas(): Pair<StationsFragment, StationsListAdapter> {
        launch()
        nav.navigate(R.id.nav_stations)
        val stations = screen<StationsFragment>()
        stations.viewModel.onCameraPositionChanged(CameraPosition(dallas, 12f, 0f, 0f), dallasBounds)
        val list = stations.requireView().findViewById<RecyclerView>(R.id.stores_list).adapter as StationsListAdapter
        waitFor(what = "stations listed") { list.currentList.isNotEmpty() }
        return stations to list
    }

    @Test
    fun findsStationsInTheListAndOpensOnesDetails() {
        val (stations, list) = stationsOverDallas()
        assertEquals(listOf("1001", "1002", "1003"), list.currentList.map { it.storeId })

        stations.onItemClick(list.currentList.first())
        val details = screen<StationDetailsFragment>()
        assertEquals(R.id.stationDetailsFragment, nav.currentDestination?.id)
        waitFor(what = "details shown") { "Main Street Fuel" in texts(details) }
        assertTrue(texts(details).toString(), texts(details).any { "100 Main St" in it })
    }

    @Test
    fun paysAtThePumpFromSetUpThroughFuelingToTheReceipt() {
        launch(signedIn = true)
        nav.navigate(Uri.parse("p97://stations/1001/payatpump?shouldReset=true"))
        val pump = screen<PayAtPumpFragment>()
        waitFor(what = "station and wallet") { pump.viewModel.station.value != null && pump.viewModel.selectedWallet.value != null }

        // a pump the station does not have is refused on the field (it has 8)
        pump.viewBinding.etPumpNumber.setText("12")
        ShellRig.waitFor(1) { false }
        assertNotNull(pump.viewBinding.pumpNumberInputLayout.error)
        pump.viewBinding.etPumpNumber.setText("3")
        pump.viewBinding.etFuelAmount.setText("50")
        ShellRig.waitFor(1) { false }
        pump.viewBinding.buttonContinue.performClick()

        screen<AuthorizePayAtPumpPaymentFragment>()
        waitFor(40, "receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val request = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
        assertEquals(3, request.getInt("pumpNumber"))
        val transactionId = nav.currentBackStackEntry!!.arguments!!.getString("transactionId")
        assertTrue(StubServer.requests.any { it.path == "v5/transactions/statusPoll/$transactionId" })
    }

    @Test
    fun paysInsideWithACodeShownUntilPaid() {
        launch(signedIn = true)
        nav.navigate(Uri.parse("p97://stations/1001/payinside?shouldReset=true"))
        val inside = screen<PayInsideFragment>()
        waitFor(what = "station and wallet") { inside.viewModel.station.value != null && inside.viewModel.selectedWallet.value != null }
        inside.viewModel.authorize(inside.viewModel.station.value!!)

        val code = screen<AuthorizePayInsideFragment>()
        waitFor(what = "code shown") { !code.qrCodeStac.value.isNullOrEmpty() }
        assertTrue(StubServer.requests.any { it.path == "v5/pay/inside/store" })
    }

    /** Clicks the [id] view of the list row showing [text]. */
    private fun clickRow(list: RecyclerView, text: String, id: Int) {
        fun row() = list.children.firstOrNull { text in ShellRig.visibleTexts(it) }
        waitFor(what = "row $text") { row() != null }
        row()!!.findViewById<View>(id).performClick()
    }

    @Test
    fun ordersAheadFromTheMenuThroughTheCartToTheOrderStatus() {
        launch(signedIn = true)
        // the card is the preferred wallet, which the cart takes (as card details sets it)
        runBlocking { koin<WalletsRepository>().run { setPreferredWallet(getWallets(false).data!!.wallets!!.first().wallets.first()) } }
        nav.navigate(Uri.parse("p97://stations/1001/qsrMenu"))
        val menus = screen<QSRMenusFragment>()
        clickRow(menus.viewBinding.recyclerviewMenu, "Breakfast", R.id.container)

        val products = screen<QSRProductsFragment>()
        clickRow(products.viewBinding.recyclerviewMenu, "Egg Sandwich", R.id.framelayout_add_container)
        products.viewBinding.imageviewShoppingCart.performClick()

        val cart = screen<PlaceOrderFragment>()
        waitFor(what = "wallet chosen") { cart.viewModel.selectedWallet.value != null }
        cart.viewBinding.buttonPlaceOrder.performClick()
        ShellRig.waitFor(1) { false }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        screen<AuthorizeOrderFragment>()
        val order = screen<QSROrderFragment>()
        val placed = StationRoutes.orders.values.single()
        assertEquals("1001", placed.store.id)
        assertEquals("QSR-EGG", placed.items.getJSONObject(0).optString("p97StandardId"))
        waitFor(what = "order shown") { texts(order).any { "Main Street Fuel" in it } }
    }
}
