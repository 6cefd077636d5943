package com.p97.ui.stations

import android.net.Uri
import android.location.LocationManager
import android.location.Location
import android.content.Context
import org.robolectric.Robolectric
import org.json.JSONObject
import com.p97.mfp.pushes.FirebaseMessagingService
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.messaging.RemoteMessage
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.EditText
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.qsr.menu.QSRMenusFragment
import com.p97.ui.qsr.menu.QSRProductsFragment
import com.p97.ui.qsr.order.QSROrderFragment
import com.p97.ui.qsr.placeorder.PlaceOrderFragment
import com.p97.ui.qsr.placeorder.itemdetails.OrderItemFragment
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderFragment
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentFragment
import com.p97.ui.payinside.PayInsideFragment
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.transactions.data.response.LineItem
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.walletui.walletselection.WalletSelectionFragment
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.mfp.onMainThread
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
 * The station finder and the flows a station starts (pay at the pump, pay inside, order ahead), as a user reaches
 * them: MainActivity under com.p97.mfp.Application (every Koin module it registers), its Map tab, a station tapped on
 * the list and its details, against the stand-in server (MapTabRig reports the camera stop the map would).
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

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(seconds: Long = 20, what: String, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private fun texts(f: Fragment) = ShellRig.visibleTexts((f as? DialogFragment)?.dialog?.window?.decorView ?: f.requireView())

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /**
     * A user signed up with a card whose start opens the tabs; on the Map tab, the details of
     * the station [storeId] tapped on its list. With [passcode], the user set that wallet passcode before adding the
     * card; [beforeMap] runs once the card is added.
     */
    private fun detailsFromTheMapTab(storeId: String = "1001", passcode: String? = null, beforeMap: () -> Unit = {}): StationDetailsFragment {
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        passcode?.let { AccountRoutes.account("ada@example.com")!!.apply { pin = it; passcodeStatus = "SET" } }
        activity = ShellRig.launch().get()
        waitFor(what = "tabs") { ShellRig.currentDestination(activity) == R.id.bottomNavContainerFragment }
        ShellRig.closeAds(activity)
        onMainThread { koin<WalletsRepository>().startAddCardFlow(CardData("4111111111111111", "12/30", "123", "75201"), "credit") }
        beforeMap()
        MapTabRig.tapRow(MapTabRig.open(activity), storeId)
        return screen()
    }

    /** The device reports [lat], [lon]; the pay-at-pump screen has it. */
    private fun moveDevice(pump: PayAtPumpFragment, lat: Double, lon: Double) {
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        waitFor(what = "the device's location") { pump.viewModel.location.value?.latitude == lat }
    }

    /** Pay at the pump from the station's details, for [amount] at pump [pump], with the first car wash when [wash]. */
    private fun payAtPump(pump: String, amount: String, wash: Boolean): PayAtPumpFragment {
        ShellRig.click(activity, R.id.cardview_pay_at_pump)
        val screen = screen<PayAtPumpFragment>()
        assertEquals("Pay at the pump", screen.viewBinding.materialtoolbar.title.toString())
        waitFor(what = "station and wallet") { screen.viewModel.station.value != null && screen.viewModel.selectedWallet.value != null }
        assertEquals("Fill up", screen.viewBinding.switchFillUp.text.toString())
        screen.viewBinding.etPumpNumber.setText(pump)
        screen.viewBinding.etFuelAmount.setText(amount)
        if (wash) {
            ShellRig.click(activity, R.id.car_wash_container)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.listView.performItemClick(null, 0, 0)
            ShellRig.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        ShellRig.waitFor(1) { false }
        return screen
    }

    /** The receipt screen once it has the transaction's lines: its texts and the lines its list shows. */
    private fun receipt(): Pair<List<String>, List<LineItem>> {
        val details = screen<TransactionDetailsFragment>()
        fun lines() = (details.viewBinding.recyclerviewLineitems.adapter as? ReceiptLineItemAdapter)?.currentList.orEmpty()
        waitFor(what = "receipt lines") { lines().isNotEmpty() }
        ShellRig.waitFor(1) { false }
        return texts(details) to lines()
    }

    @Test
    fun findsStationsInTheListAndOpensOnesDetails() {
        activity = ShellRig.launch().get()
        waitFor(what = "tutorial") { ShellRig.currentDestination(activity) == R.id.tutorialFragment }
        ShellRig.skipLogin(activity)
        val stations = MapTabRig.open(activity)
        assertEquals(listOf("1001", "1002", "1003"), MapTabRig.list(stations).currentList.map { it.storeId })
        val empty = stations.viewBinding.constraintlayoutEmpty
        assertTrue("no empty card with stations near", !empty.isShown)

        // in open country, with no station near, the empty card shows instead of the rows
        stations.viewModel.onCameraPositionChanged(CameraPosition(LatLng(35.2, -101.8), 12f, 0f, 0f),
            LatLngBounds(LatLng(35.0, -102.0), LatLng(35.4, -101.6)))
        waitFor(what = "the empty card") { empty.isShown && MapTabRig.list(stations).currentList.isEmpty() }
        assertTrue(texts(stations).toString(), activity.getString(R.string.map_stores_empty_title) in texts(stations))
        stations.viewModel.onCameraPositionChanged(CameraPosition(LatLng(32.78, -96.80), 12f, 0f, 0f),
            LatLngBounds(LatLng(32.6, -97.0), LatLng(33.0, -96.6)))
        waitFor(what = "stations again") { MapTabRig.list(stations).currentList.isNotEmpty() && !empty.isShown }

        MapTabRig.tapRow(stations, "1001")
        val details = screen<StationDetailsFragment>()
        assertEquals(R.id.stationDetailsFragment, nav.currentDestination?.id)
        waitFor(what = "details shown") { "Main Street Fuel" in texts(details) }
        assertTrue(texts(details).toString(), texts(details).any { "100 Main St" in it })
        // the hours row under "Hours" shows its arrow; a tap on it shows every day's hours
        val days = java.time.DayOfWeek.values().map { it.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US) }
        assertTrue(texts(details).toString(), !texts(details).containsAll(days))
        assertTrue((details.viewBinding.hoursButton.compoundDrawablesRelative[2]?.intrinsicWidth ?: 0) > 0)
        ShellRig.click(details.viewBinding.hoursButton)
        waitFor(what = "every day's hours") { texts(details).containsAll(days) }
    }

    @Test
    fun paysAtThePumpFromTheMapTabWithACarWashAndTheReceiptShowsWhatTheAmountBought() {
        // the user set a wallet passcode, which paying asks for
        detailsFromTheMapTab(passcode = "2468")
        val pump = payAtPump("12", "50", wash = true)
        // a pump the station does not have is refused on the field (it has 8)
        assertNotNull(pump.viewBinding.pumpNumberInputLayout.error)
        // an amount typed longer than a whole number holds shows as typed, then the user types $50 again
        pump.viewBinding.etFuelAmount.setText("12345678901")
        assertEquals("$12345678901", pump.viewBinding.etFuelAmount.text.toString())
        pump.viewBinding.etFuelAmount.setText("50")
        pump.viewBinding.etPumpNumber.setText("3")
        ShellRig.waitFor(1) { false }
        ShellRig.click(activity, R.id.button_continue)
        val passcode = screen<PasscodeFragment>()
        DataBindingUtil.getBinding<ViewDataBinding>(passcode.requireView())!!.executePendingBindings()
        passcode.requireView().findViewById<EditText>(R.id.etInput).setText("2468")

        // the pump activates: no Retry while it does
        assertTrue(!screen<AuthorizePayAtPumpPaymentFragment>().viewBinding.buttonRetry.isShown)
        waitFor(40, "receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        val request = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
        assertEquals(3, request.getInt("pumpNumber"))
        assertEquals(StationRoutes.carWashCode(0), request.getString("carWashProductCode"))
        // $50 less the $8 wash buys 13.166 gallons of Regular at $3.19
        val (texts, lines) = receipt()
        assertTrue(texts.toString(), "$50.00" in texts)
        assertEquals(listOf("Regular" to 13.166, "Basic Wash" to 1.0), lines.map { it.itemDescription to it.quantity })
        assertEquals(listOf(42.0, 8.0), lines.map { it.total })
        // the wash code's expiry as a user reads it, and the card that paid
        val expiry = java.time.LocalDate.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        assertTrue(texts.toString(), expiry in texts && "Visa...1111" in texts)
    }

    @Test
    fun aUserFarFromTheStationConfirmsBeforeThePumpIsAuthorized() {
        detailsFromTheMapTab()
        val pump = payAtPump("3", "20", wash = false)
        // the device moves 2.5 km north of the station, outside its geofence
        moveDevice(pump, 32.7992, -96.7970)
        ShellRig.click(activity, R.id.button_continue)
        val far = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(far.isShowing)
        assertTrue(StubServer.requests.none { it.path == "v5/pay/outside/store" })
        ShellRig.click(far.getButton(DialogInterface.BUTTON_POSITIVE))
        screen<AuthorizePayAtPumpPaymentFragment>()
        waitFor(what = "the pump authorized") { StubServer.requests.any { it.path == "v5/pay/outside/store" } }
    }

    @Test
    fun aStoreThatEnforcesItsGeofenceTurnsAwayAUserFarFromIt() {
        // Elm Street (1002) enforces its 300 m geofence; the device is 1 km north of it. Its payments are back online
        // (the stand-in lists them offline), or its details would show the offline notice instead of its pay cards
        StationRoutes.stores["1002"] = StationRoutes.stores.getValue("1002").copy(paymentsOffline = false)
        detailsFromTheMapTab("1002")
        val pump = payAtPump("3", "20", wash = false)
        moveDevice(pump, 32.7990, -96.8000)
        ShellRig.click(activity, R.id.button_continue)
        val far = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(far.isShowing && "Too far from the station" in ShellRig.visibleTexts(far.window!!.decorView))
        ShellRig.click(far.getButton(DialogInterface.BUTTON_POSITIVE))
        ShellRig.waitFor(1) { false }
        assertEquals(R.id.fragmentPayAtPump, nav.currentDestination?.id)
        assertTrue(StubServer.requests.none { it.path == "v5/pay/outside/store" })
    }

    @Test
    fun aRefreshedTokenKeepsTheUsersCards() {
        // the app refreshes an expired token (as on a 401) before it reads the user's payment methods
        detailsFromTheMapTab { AccountRoutes.expireAccessTokens(); assertNotNull(koin<P97IdentityManager>().refreshToken()) }
        ShellRig.click(activity, R.id.cardview_pay_at_pump)
        val pump = screen<PayAtPumpFragment>()
        waitFor(what = "the card shown") { "...1111" in texts(pump) }
        assertTrue(StubServer.requests.any { it.path == "v6/oauth/refresh" })
    }

    @Test
    fun paysInsideWithACodeShownUntilTheRegisterScansItThenTheReceipt() {
        detailsFromTheMapTab()
        ShellRig.click(activity, R.id.cardview_pay_inside)
        val inside = screen<PayInsideFragment>()
        waitFor(what = "station and wallet") { inside.viewModel.station.value != null && inside.viewModel.selectedWallet.value != null }
        ShellRig.click(activity, R.id.button_continue)

        val code = screen<AuthorizePayInsideFragment>()
        waitFor(what = "code shown") { !code.qrCodeStac.value.isNullOrEmpty() }
        assertTrue(StubServer.requests.any { it.path == "v5/pay/inside/store" })
        waitFor(40, "receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        // the receipt lists what the register rang up
        val (texts, lines) = receipt()
        val paid = OfferRoutes.lineItems(nav.currentBackStackEntry!!.arguments!!.getString("transactionId")!!)
        assertEquals(paid.map { it.getString("itemDescription") to it.getDouble("total") }, lines.map { it.itemDescription to it.total })
        assertTrue(texts.toString(), "$%.2f".format(paid.sumOf { it.getDouble("total") }) in texts)
        assertTrue(texts.toString(), "Visa...1111" in texts)
    }

    /** Clicks the [id] view (the row itself without one) of the list row showing [text]. */
    private fun clickRow(list: RecyclerView, text: String, id: Int? = null) {
        fun row() = list.children.firstOrNull { ShellRig.visibleTexts(it).any { t -> text in t } }
        waitFor(what = "row $text") { row() != null }
        ShellRig.click(id?.let { row()!!.findViewById<View>(it) } ?: row()!!)
    }

    /**
     * From the Map tab's station details, order ahead: two egg sandwiches (the menu, the product, the item screen's
     * quantity), the cart paid with the card; the order's screen once it shows the order.
     */
    private fun placeOrderFromTheMapTab(): Pair<QSROrderFragment, StationRoutes.Order> {
        detailsFromTheMapTab()
        // the station screen loads the user's orders for a station that takes orders ahead
        waitFor(what = "orders loaded") { StubServer.requests.any { it.path == "qsr/orders" } }
        ShellRig.click(activity, R.id.cardview_order_ahead)
        val menus = screen<QSRMenusFragment>()
        waitFor(what = "the categories' caption") { "Choose a category to see what you can order" in ShellRig.visibleTexts(menus.requireView()) }
        clickRow(menus.viewBinding.recyclerviewMenu, "Breakfast", R.id.container)
        val products = screen<QSRProductsFragment>()
        // each product shows its picture and its own description under its name
        fun egg() = products.viewBinding.recyclerviewMenu.children.firstOrNull { "Egg Sandwich" in ShellRig.visibleTexts(it) }
        waitFor(what = "the product's picture") {
            ((egg()?.findViewById<android.widget.ImageView>(R.id.imageview_product_image)?.drawable as? android.graphics.drawable.BitmapDrawable)?.intrinsicWidth ?: 0) > 0 }
        assertTrue(ShellRig.visibleTexts(egg()!!).toString(), egg()!!.findViewById<TextView>(R.id.textview_description).text.toString().let { it.isNotBlank() && it != "Egg Sandwich" })
        clickRow(products.viewBinding.recyclerviewMenu, "Egg Sandwich", R.id.container)

        screen<OrderItemFragment>()
        ShellRig.click(activity, R.id.textview_plus)
        ShellRig.click(activity, R.id.textview_plus)
        ShellRig.click(activity, R.id.imageview_shopping_cart)
        // no preferred method yet: the cart asks which one pays
        val selection = screen<WalletSelectionFragment>()
        clickRow(selection.requireView().findViewById(R.id.recyclerview_wallets), "1111")
        val cart = screen<PlaceOrderFragment>()
        waitFor(what = "wallet chosen") { cart.viewModel.selectedWallet.value?.lastFour == "1111" }
        // the pick-up time, back from the card choice: a tap on its field opens every slot, a row other than the default is
        // chosen (from 23:16 to 23:30 one slot is left)
        val time = cart.viewBinding.inputPickUpTime
        ShellRig.click(time)
        val slots = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(time, "mPopup").listView
        waitFor(what = "the slots shown") { time.isPopupShowing && slots!!.childCount > 0 }
        val row = (slots!!.children.firstOrNull { (it as TextView).text != time.text.toString() } ?: slots.getChildAt(0)) as TextView
        val chosen = row.text.toString()
        ShellRig.click(row)
        waitFor(what = "the slot chosen") { time.text.toString() == chosen && !time.isPopupShowing }
        ShellRig.click(activity, R.id.button_place_order)
        ShellRig.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        screen<AuthorizeOrderFragment>()
        val order = screen<QSROrderFragment>()
        val placed = StationRoutes.orders.values.single()
        assertEquals("1001", placed.store.id)
        assertEquals("QSR-EGG" to 2, placed.items.getJSONObject(0).let { it.getString("p97StandardId") to it.getInt("quantity") })
        // the first pick-up slot is ahead, so the order is being prepared
        assertTrue(placed.pickUp > System.currentTimeMillis() + 10 * 60_000)
        assertEquals(chosen, java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date(placed.pickUp)))
        waitFor(what = "order shown") { texts(order).any { "Main Street Fuel" in it } }
        // the payment method it was placed with, under its heading
        assertEquals(listOf("Payment method", "Visa", "• • • • 1111"), texts(order).dropWhile { it != "Payment method" }.take(3))
        return order to placed
    }

    /** A push message of [type] with [payload], as the messaging service gets it. */
    private fun push(type: String, vararg payload: Pair<String, String>) {
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("messageType", type); putString("payload", JSONObject(payload.toMap()).toString())
        }))
        ShellRig.waitFor(1) { false }
    }

    @Test
    fun ordersAheadFromTheMapTabThroughTheItemAndTheCartThenCancelsTheOrder() {
        val (_, placed) = placeOrderFromTheMapTab()
        ShellRig.click(activity, R.id.button_cancel_order)
        ShellRig.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor(what = "order cancelled") { placed.status == "cancelled" && nav.currentDestination?.id != R.id.fragmentQSROrder }
        // the cart is shown again, and the basket was neither submitted nor paid a second time
        screen<PlaceOrderFragment>()
        ShellRig.waitFor(2) { false }
        assertEquals(R.id.fragmentPlaceOrder, nav.currentDestination?.id)
        assertEquals(listOf("cancelled"), StationRoutes.orders.values.map { it.status })
        assertEquals(1, StubServer.requests.count { it.path.endsWith("/order-submit") })
    }

    @Test
    fun backFromTheMenuAndFromPayAtThePumpReturnsToTheStation() {
        val details = detailsFromTheMapTab()
        waitFor(what = "orders loaded") { StubServer.requests.any { it.path == "qsr/orders" } }
        for ((button, bar) in listOf(R.id.cardview_order_ahead to { screen<QSRMenusFragment>().viewBinding.toolbar },
                R.id.cardview_pay_at_pump to { screen<PayAtPumpFragment>().viewBinding.materialtoolbar })) {
            ShellRig.click(activity, button)
            waitFor(what = "the flow opened") { nav.currentDestination?.id != R.id.stationDetailsFragment }
            ShellRig.waitFor(1) { false }
            ShellRig.up(bar())
            ShellRig.waitFor(2) { false }
            assertEquals(R.id.stationDetailsFragment, nav.currentDestination?.id)
        }
        assertTrue(texts(screen<StationDetailsFragment>()).contains("Main Street Fuel"))
        // the menu was loaded once, for the one visit
        assertEquals(1, StubServer.requests.count { it.path == "qsr/stores/1001/menus" })
    }

    @Test
    fun picksUpAReadyOrderAndItsReceiptShowsTheOrder() {
        val (order, placed) = placeOrderFromTheMapTab()
        // the kitchen has it ready; the app hears it by push and offers the pick-up
        placed.status = "readyForPickUp"
        push("ORDERSTATUSCHANGE", "orderId" to placed.id)
        waitFor(what = "pick-up offered") { order.requireView().findViewById<View>(R.id.button_pickup).isShown }
        ShellRig.click(activity, R.id.button_pickup)
        waitFor(what = "picked up") { placed.status == "complete" }

        // the receipt comes by push: the order's lines and total with its tax
        push("PURCHASECOMPLETE", "transactionId" to "tx-${placed.id}")
        val (texts, lines) = receipt()
        assertEquals(listOf("Egg Sandwich" to 2.0), lines.map { it.itemDescription to it.quantity })
        assertTrue(texts.toString(), "$9.72" in texts)
    }
}
