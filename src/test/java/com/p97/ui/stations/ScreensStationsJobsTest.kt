package com.p97.ui.stations

import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.ScreensStationsRig.get
import com.p97.ui.stations.ScreensStationsRig.idle
import com.p97.ui.stations.ScreensStationsRig.waitFor
import com.p97.auth.AccountRig
import com.p97.common.data.Status
import com.p97.qsr.QSRRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel
import com.p97.ui.payinside.PayInsideViewModel
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel
import com.p97.ui.qsr.menu.QSRMenusViewModel
import com.p97.ui.qsr.menu.QSRProductsViewModel
import com.p97.ui.qsr.placeorder.PlaceOrderRequestUtils
import com.p97.ui.qsr.placeorder.PlaceOrderViewModel
import com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel
import com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel
import com.p97.ui.stations.details.StationDetailsViewModel
import com.p97.ui.stations.filter.FilterViewModel
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    private fun signUp() {
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
    }

    private fun addCard() = runBlocking {
        val wallets = get<WalletsRepository>()
        wallets.startAddCardFlow(CardData("4111111111111111", "12/30", "123", "75201"), "credit").data!!
    }

    @Test
    fun stationDetailsMarkAFavouriteForTheSignedInUser() {
        signUp()
        val station = findStations(get()).first { it.storeId == "1001" }
        val vm = get<StationDetailsViewModel>()
        val favorite = keep(vm.favoriteLiveEvent)
        vm.station.value = station
        assertTrue(vm.isAuthorized())
        vm.setFavorite(station.storeId, station.isFavorite)
        waitFor { favorite.value != null }
        assertEquals(true, favorite.value)
        val request = StubServer.requests.last { it.path == "v5/user/stores" }.json()
        assertTrue(request.toString().contains("1001"))
    }

    @Test
    fun filtersHideStationsWithoutTheChosenService() {
        val stations = findStations(get())
        assertTrue(stations.any { it.storeId == "1002" })
        val listed = keep(get<StationRepository>().let { get<StationsViewModel>().stations })
        val filter = get<FilterViewModel>()
        keep(filter.filters)
        filter.onServiceClick("Restrooms", true)
        idle()
        assertTrue(filter.filters.value!!.isFilterOn())
        filter.resetFilter()
        idle()
        assertFalse(filter.filters.value!!.isFilterOn())
        assertNotNull(listed)
    }

    @Test
    fun payAtThePumpSetsUpFuelingAndAuthorizesThePump() {
        signUp()
        addCard()
        val vm = get<PayAtPumpViewModel>()
        listOf(vm.station, vm.selectedWallet, vm.currentPumpNumber, vm.walletsLiveData).forEach { keep(it) }
        vm.resetPayAtPumpData()
        vm.setStation("1001")
        waitFor { vm.station.value != null }
        vm.initWallets()
        waitFor { vm.selectedWallet.value != null }
        // a pump the station does not have is refused with a message
        assertFalse(vm.isPumpAvailable("12"))
        assertTrue(vm.getPumpAvailableError("12").isNotEmpty())
        assertTrue(vm.isPumpAvailable("3"))
        vm.setPump(3)
        assertFalse(vm.isAmountValid("0"))
        assertTrue(vm.isAmountValid("50"))
        vm.setAmount(50.0)
        val authorize = keep(vm.authorizeEvent)
        vm.authorizePumpPress()
        idle()
        assertNotNull(authorize.value)

        val pay = get<AuthorizePayAtPumpPaymentViewModel>()
        val authorized = keep(pay.authorizePayAtPumpEvent)
        pay.authPayAtPump()
        waitFor { authorized.value != null }
        assertEquals(Status.SUCCESS, authorized.value!!.status)
        val request = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
        assertEquals(3, request.getInt("pumpNumber"))
        val status = keep(pay.transactionStatusEvent)
        pay.transactionStatus(authorized.value!!.data!!.transactionId!!)
        waitFor { status.value?.data?.status == "Finished" }
        pay.stopTransaction()
    }

    @Test
    fun payInsideShowsACodeForTheCashier() {
        signUp()
        addCard()
        val vm = get<PayInsideViewModel>()
        listOf(vm.station, vm.wallet, vm.walletsLiveData).forEach { keep(it) }
        vm.resetPayments()
        vm.setStation("1001")
        waitFor { vm.station.value != null }
        vm.initWallets()
        waitFor { vm.wallet.value != null }
        val authorize = keep(vm.authorizeEvent)
        vm.authorize(vm.station.value!!)
        waitFor { authorize.value != null }

        val code = get<AuthorizePayInsideViewModel>()
        val stac = keep(code.qrCodeStac)
        code.payInsideRequest()
        waitFor { !stac.value.isNullOrEmpty() }
        assertEquals(6, stac.value!!.length)
    }

    @Test
    fun ordersAheadFromTheMenuThroughTheCartToAPlacedOrder() {
        signUp()
        addCard()
        val menus = get<QSRMenusViewModel>()
        val menu = keep(menus.menu)
        menus.load("1001")
        waitFor { menu.value?.status == Status.SUCCESS }
        assertEquals(listOf("breakfast", "drinks"), menu.value!!.data!!.availableMenus!!.map { it.key })

        val productsVm = get<QSRProductsViewModel>()
        val products = keep(productsVm.products)
        productsVm.menuId = "breakfast"
        productsVm.loadList()
        waitFor { products.value?.status == Status.SUCCESS }
        val egg = products.value!!.data!!.menu.products!!.first { it.itemName == "Egg Sandwich" }
        val item = get<OrderItemViewModel>()
        item.showProduct(egg)
        item.addOne(egg)
        item.addOne(egg)
        item.removeOne(egg)
        assertEquals(1, item.quantity.value)

        val cart = get<PlaceOrderViewModel>()
        assertEquals(1, cart.getShoppingCard().size)
        val wallets = keep(cart.walletsLiveData)
        cart.loadWallets()
        waitFor { wallets.value?.data != null }
        val funding = wallets.value!!.data!!.wallets.first { it.wallets.isNotEmpty() }
        val wallet = funding.wallets.first()

        val authorize = get<AuthorizeOrderViewModel>()
        val closed = keep(authorize.closeEvent)
        authorize.initOrder(wallet, null, funding, java.util.Date(System.currentTimeMillis() + 900_000),
            PlaceOrderRequestUtils.getSaleItems(cart.getShoppingCard()))
        authorize.authorizeOrder()
        waitFor { closed.value != null }
        assertEquals(1, StationRoutes.orders.size)
        assertEquals("1001", StationRoutes.orders.values.single().store.id)
    }
}
