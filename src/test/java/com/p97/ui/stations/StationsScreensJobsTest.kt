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
 * them: MainActivity under com.p97.mfp.Application (every Koin module it registers), from the Map tab (MapTabRig),
 * against the stand-in server.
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

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    /**
     * MainActivity from the start, on the Map tab with the stations over Dallas listed (the screens read the station
     * from the stations cache); [signedIn]: a user who signed up first, with a card; else a guest past the tutorial.
     */
    private fun launch(signedIn: Boolean = false): StationsFragment {
        if (signedIn) assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        activity = ShellRig.launch().get()
        if (!signedIn) {
            assertTrue(ShellRig.waitFor { ShellRig.currentDestination(activity) == R.id.tutorialFragment })
            ShellRig.click(activity, R.id.button_skip_login)
        }
        assertTrue(ShellRig.waitFor { ShellRig.currentDestination(activity) == R.id.bottomNavContainerFragment })
        if (signedIn) runBlocking { koin<WalletsRepository>().startAddCardFlow(CardData("4111111111111111", "12/30", "123", "75201"), "credit") }
        return MapTabRig.open(activity)
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(seconds: Long = 20, what: String, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private fun texts(f: Fragment) = ShellRig.visibleTexts((f as? DialogFragment)?.dialog?.window?.decorView ?: f.requireView())

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun findsStationsInTheListAndOpensOnesDetails() {
        val stations = launch()
        assertEquals(listOf("1001", "1002", "1003"), MapTabRig.list(stations).currentList.map { it.storeId })

        MapTabRig.tapRow(stations, "1001")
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
