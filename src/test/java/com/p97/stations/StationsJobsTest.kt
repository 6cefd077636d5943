package com.p97.stations

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.auth.p97identity.P97IdCredential
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.base.Cache
import com.p97.common.data.Status
import com.p97.common.locationModule
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.home.di.homeModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.di.interstitialModule
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.location.locationRepositoryModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.WalletRequest
import com.p97.qsr.QSRRepository
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.response.OrderStatus
import com.p97.qsr.network.response.Product
import com.p97.qsr.network.response.SaleItem
import com.p97.qsr.qsrModule
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.SearchRepository
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The station, home and interstitial jobs through the Koin modules as com.p97.mfp.Application registers them, against
 * the stand-in server (StationRoutes): stores near a location and by search text, filters and favourites, a store's
 * details, the nearest and the selected station, home info with its banner, interstitial zones, zoned offers and
 * the reports of what was shown; QSR order ahead: menus and products, the cart, placing an order, its status, cancelling.
 */
@RunWith(RobolectricTestRunner::class)
class StationsJobsTest {
    private val tenant = "YOUR_CLIENT_ID"
    private val config = Config("api-key", tenant, "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")

    // as Application builds it (positional arguments; the API key comes from ExternalKeys there)
    private val stationsConfig = StationsConfig(
        "maps-key", null, null, arrayOf("FuelCo", "OtherBrand"), true, true, true, false, true, false, true, false, null, false,
    )

    private val downtown = location(32.7767, -96.7970)
    private val downtownArea = LatLngBounds(LatLng(32.70, -96.88), LatLng(32.85, -96.72))

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val app: Application = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                // the shell's repositoryModule (not in the tree yet) binds the repositories' Cache
                module { single { Cache() } },
                i18nModule(I18nConfig(tenant, "pzv5_")),
                locationModule,
                homeModule,
                // Application passes the QSR base and `false` (order polling off)
                qsrModule("https://qsr.example"),
                commonNetworkModule(config),
                authModule(config, AuthModuleManager.AvailableAuthMethod.P97Identity, app),
                stationsModule(stationsConfig),
                locationRepositoryModule(),
                interstitialModule,
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = get(T::class.java)

    private fun location(lat: Double, lng: Double) = Location("test").apply { latitude = lat; longitude = lng }

    /** Signs in as far as the app can tell: P97 Identity credentials are stored. */
    private fun signIn(token: String) = koin<P97IdCredentialPrefsManager>()
        .saveCredentials(P97IdCredential(token, "refresh-$token", "2099-01-01T00:00:00", "2099-01-01T00:00:00", "p97"))

    /** Idles the main looper until [done] holds for the LiveData's value (network answers arrive meanwhile). */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        var value: T? = null
        var seen = false
        observeForever { value = it; seen = true }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen && done(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("no matching value; last: $value")
    }

    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { ex ->
        ex.submit(block).get(10, TimeUnit.SECONDS).also { ex.shutdown() }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun storeRequests() = StubServer.requests.filter { it.path.startsWith("v5/stores", true) && !it.path.contains("services") }

    @Test
    fun findsStationsNearALocationWithTheirCheapestFuelAndCachesThem() {
        val repo = koin<StationRepository>()
        val stations = repo.getFilteredStores(LatLng(downtown.latitude, downtown.longitude), downtownArea)
            .data.await { !it.isNullOrEmpty() }!!

        // a guest asks the open endpoint; the radius is half the visible diagonal (about 13.9 miles here)
        val request = storeRequests().single()
        assertEquals("POST v5/stores/", request.toString())
        assertEquals(6.96, request.json().getDouble("radiusMiles"), 0.05)
        assertEquals(listOf("1001", "1002"), stations.map { it.storeId })
        // the shown price is the cheapest regular; mobile payment is listed only where it can be used
        assertEquals(3.19f, stations[0].filterProduct!!.creditPrice)
        assertEquals(FuelProduct.ProductKey.REGULAR, stations[1].filterProduct!!.key)
        assertTrue("Mobile Payment" in stations[0].services!!)
        assertFalse("Mobile Payment" in stations[1].services!!)
        // the filters were loaded from the server: mobile payment first, then the stores' services
        assertEquals(listOf("Mobile Payment", "ATM", "Car Wash", "Restrooms", "Truck Stop"),
            repo.filters.await { it!!.getOtherFilters().isNotEmpty() }!!.getOtherFilters().map { it.key })

        Thread.sleep(200) // the cache writes on its own executor
        assertEquals("Main Street Fuel", offMain { repo.getStationById("1001") }!!.storeName)
    }

    @Test
    fun searchByTextAnswersNothingWithoutThePlacesService() {
        val search = koin<SearchRepository>()
        val suggestions = search.loadSuggestions("Main Street")
        assertNull(suggestions.data.await { true })
        assertEquals(false, suggestions.isLoading.value)

        val place = search.loadLocation("place-1")
        assertEquals("Something went wrong", place.networkErrors.await()!!.getContentIfNotHandled())
        assertNull(place.data.value)
        assertEquals(false, place.isLoading.value)
    }

    @Test
    fun aSignedInUserMarksFavouritesAndFiltersByThemAndByBrand() {
        signIn("tok-ana")
        val repo = koin<StationRepository>()
        val favourite = onMainThread { repo.markFavorite("1001", true) }
        assertEquals(Status.SUCCESS, favourite.status)
        assertEquals(listOf("1001"), favourite.data!!.toList())
        assertEquals(setOf("1001"), StationRoutes.favoritesOf("tok-ana"))

        val result = repo.getFilteredStores(LatLng(downtown.latitude, downtown.longitude), downtownArea)
        val stations = result.data.await { !it.isNullOrEmpty() }!!
        assertEquals("POST v5/stores/authenticated", storeRequests().single().toString())
        assertEquals(listOf(true, false), stations.map { it.isFavorite })

        repo.updateSortByFavoriteFilter(true)
        assertEquals(listOf("1001"), result.data.await { it?.size == 1 }!!.map { it.storeId })
        repo.resetFilters()
        assertEquals(2, result.data.await { it?.size == 2 }!!.size)
        // brands are all on by default (none sent); turning one off sends the others
        repo.updateSortByFilter("FuelCo", false)
        repo.getFilteredStores(LatLng(downtown.latitude, downtown.longitude), downtownArea)
        waitFor { storeRequests().size == 2 }
        assertEquals(listOf("OtherBrand"), storeRequests().last().json().getJSONArray("fuelBrands").let { a -> List(a.length()) { a.getString(it) } })
    }

    @Test
    fun storeDetailsCarryPricesAmenitiesHoursAndPumps() {
        val details = onMainThread { koin<StationRepository>().getStoresDetailsRequest("1001") }
        assertEquals(Status.SUCCESS, details.status)
        val station = details.data!!
        assertEquals(listOf(3.19f, 3.49f, 3.79f, 3.59f), station.fuelService.fuelProducts!!.map { it.creditPrice })
        assertEquals(listOf("Car Wash", "Restrooms"), station.services)
        assertEquals(listOf("Basic Wash", "Deluxe Wash"), station.carWashService!!.carWashItems!!.map { it.description })
        assertEquals("12:00 AM - 11:59 PM", OperationTimeConverter(station.hoursOfOperation).todayHours)
        assertEquals(8, station.numberOfPumps)
        assertEquals(8, station.fuelService.fuelingPoints!!.size)
        assertEquals("100 Main St", station.address!!.streetAddress)

        val missing = onMainThread { koin<StationRepository>().getStoresDetailsRequest("9999") }
        assertEquals(Status.ERROR, missing.status)
        assertEquals("store_not_found", missing.errorKey)
    }

    @Test
    fun nearestAndSelectedStation() {
        val repo = koin<StationRepository>()
        val nearest = onMainThread { repo.requestHomeInfo("", location(32.7790, -96.7980)) }.data!!.stationDetails!!
        assertEquals("1001", nearest.storeId)
        repo.setNearestStation(nearest)
        assertEquals("1001", repo.nearestStation.await()!!.storeId)
        assertFalse(repo.selectedStationState.value)

        // the user picks another store: it becomes the current one until the selection is cleared
        val picked = onMainThread { repo.requestHomeInfo("1002", downtown) }.data!!.stationDetails!!
        repo.setSelectedStation(picked)
        assertEquals("1002", repo.nearestStation.await { it?.storeId == "1002" }!!.storeId)
        assertTrue(repo.selectedStationState.value && repo.isCurrentStationSelectedByUser)
        repo.setSelectedStation(null)
        assertNull(repo.nearestStation.await { it == null })
        assertFalse(repo.selectedStationState.value || repo.isCurrentStationSelectedByUser)
    }

    @Test
    fun homeInfoForAGuestAndForASignedInUserWithTheBanner() {
        val home = koin<HomeBaseRepository>()
        val guest = onMainThread { home.getHomeInfo("", downtown) }
        assertEquals(Status.SUCCESS, guest.status)
        assertEquals("POST v5/app/home/unauthenticated", StubServer.requests.last().toString())
        assertNull(guest.data!!.userProfile)
        assertEquals("1001", guest.data!!.stationDetails!!.storeId)
        assertEquals(downtown.latitude, guest.data!!.latitude!!, 0.0)
        // a second ask is answered from the cache; a dirty cache asks again
        val asked = StubServer.requests.size
        onMainThread { home.getHomeInfo("", downtown) }
        assertEquals(asked, StubServer.requests.size)

        signIn("tok-ben")
        val user = onMainThread { home.getHomeInfo("1002", downtown, cacheDirty = true) }
        assertEquals("POST v6/app/home/authenticated", StubServer.requests.last().toString())
        assertEquals("tok-ben", user.data!!.userProfile!!.userId)
        assertEquals("1002", user.data!!.stationDetails!!.storeId)

        onMainThread { home.loadHomeBannerImage() }
        assertEquals("https://partnerapi.example/cms/images/home_banner.png", home.homeBannerImage.await())
    }

    @Test
    fun interstitialZonesZonedOffersAndWhatWasShown() {
        val repo = koin<InterstitialsRepository>()
        val zones = onMainThread { repo.getInterstitialZones(false) }
        assertEquals(listOf("Home", "Post Login", "Post Sign-Up", "History Screen", "Post Fueling"), zones.data!!.map { it.zoneName })

        val near1001 = ZonedOfferRequest(downtown.latitude, downtown.longitude, 1.0, mutableListOf("1001"))
        val guest = onMainThread { repo.getZonedOffers(false, near1001) }.data!!
        assertEquals(listOf("c-home", "c-history", "c-wash"), guest.offers!!.flatMap { it.interstitialZoneContents }.map { it.id })
        assertEquals(3, guest.intersticeZones!!.size)

        signIn("tok-cy")
        val member = onMainThread { repo.getZonedOffers(true, near1001) }.data!!
        assertTrue("c-login" in member.offers!!.flatMap { it.interstitialZoneContents }.map { it.id })

        // shown, then closed: the report is recorded and a closed interstitial is not offered again
        val shown = onMainThread { repo.updateUserInterstitialData(UpdateUserInterstitialDataRequest("c-home", "u-1", "d-1")) }
        assertEquals("Double points this week", shown.data!!.headline)
        onMainThread { repo.updateUserInterstitialData(UpdateUserInterstitialDataRequest("c-home", "u-1", "d-1", "close")) }
        assertEquals(listOf(null, "close"), StationRoutes.interstitialReports.map { it.optString("userAction", null) })
        val after = onMainThread { repo.getZonedOffers(true, near1001) }.data!!
        assertFalse("c-home" in after.offers!!.flatMap { it.interstitialZoneContents }.map { it.id })

        val unknown = onMainThread { repo.updateUserInterstitialData(UpdateUserInterstitialDataRequest("c-none")) }
        assertEquals("interstitial_not_found", unknown.errorKey)
    }

    @Test
    fun noStationInRangeAndAnEmptyAreaAnswerEmpty() {
        val far = location(40.0, -80.0)
        val home = onMainThread { koin<HomeBaseRepository>().getHomeInfo("", far) }
        assertEquals(Status.SUCCESS, home.status)
        assertNull(home.data!!.stationDetails)

        val repo = koin<StationRepository>()
        val result = repo.getFilteredStores(LatLng(40.0, -80.0), LatLngBounds(LatLng(39.99, -80.01), LatLng(40.01, -79.99)))
        assertEquals(emptyList<Any>(), result.data.await { it?.isEmpty() == true })
        // a tiny area still searches at least 3 miles
        assertEquals(3.0, storeRequests().single().json().getDouble("radiusMiles"), 0.0)
        assertEquals("", result.networkErrors.value)
    }

    @Test
    fun anExpiredSessionIsReportedAndChangesNothing() {
        signIn("tok-old")
        StationRoutes.expireSession("tok-old")
        val repo = koin<StationRepository>()
        val result = onMainThread { repo.markFavorite("1001", true) }
        assertEquals(Status.ERROR, result.status)
        assertEquals("Your session has expired", result.message)
        assertEquals(emptySet<String>(), StationRoutes.favoritesOf("tok-old"))
    }

    // ---- QSR order ahead ------------------------------------------------------------------------------------------

    /** Opens a store's order ahead as the app does: its details first (the main client is built), then its menus. */
    private fun openStore(id: String): QSRRepository {
        val qsr = koin<QSRRepository>()
        qsr.station = onMainThread { koin<StationRepository>().getStoresDetailsRequest(id) }.data
        return qsr
    }

    private fun products(qsr: QSRRepository, menu: String): List<Product> =
        onMainThread { qsr.loadSubMenu("1001", menu) }.data!!.menu.products

    /** The cart as PlaceOrderRequestUtils turns it into sale items, paid with wallet card 7, for pick-up at [pickUp] (epoch seconds, as the app sends it). */
    private fun order(qsr: QSRRepository, pickUp: Long) = PlaceOrderRequest(
        pickUp,
        qsr.shoppingCard.map { SaleItem("", "", "", it.options[0].p97standardId, it.options[0].quantity, null, null, null, null) }.toTypedArray(),
        paymentInfo = WalletRequest(FundingPayload(7, "pin-token", null), "p97"),
    )

    @Test
    fun orderAheadMenusCartPlaceFollowAndCancel() {
        signIn("tok-dee")
        val qsr = openStore("1001")
        assertEquals(listOf("breakfast", "drinks"), onMainThread { qsr.loadStoreMenu("1001") }.data!!.availableMenus!!.map { it.key })
        val breakfast = products(qsr, "breakfast")
        val egg = breakfast.single { it.itemName == "Egg Sandwich" }
        assertEquals(4.49, egg.options[0].unitPrice, 0.0)

        qsr.addOneToCart(egg)
        qsr.addOneToCart(egg)
        qsr.addOneToCart(breakfast.single { it.itemName == "Hash Brown" })
        qsr.removeOneFromCard(egg)
        qsr.addOneToCart(egg)
        assertEquals(3, qsr.shoppingCartItemsQuantity.value)
        // a menu loaded again shows what is in the cart
        assertEquals(listOf(2, 1), products(qsr, "breakfast").map { it.options[0].quantity })

        val placed = onMainThread { qsr.placeOrder("1001", order(qsr, System.currentTimeMillis() / 1000 + 3600)) }
        assertEquals(Status.SUCCESS, placed.status)
        val order = placed.data!!.order
        assertEquals(10.97, order.subTotal!!, 0.001)
        assertEquals(11.88, order.totalAmount, 0.001)
        assertEquals(setOf("QSR-EGG" to 2, "QSR-HASH" to 1), order.saleItems!!.map { it.p97StandardId to it.quantity }.toSet())
        assertTrue(qsr.shoppingCard.isEmpty())

        // following the order: it is being prepared until its pick-up time; it can be cancelled meanwhile
        assertEquals(OrderStatus.submitted, onMainThread { qsr.getOrder(order.orderId) }.data!!.orderStatus)
        assertEquals(listOf(order.orderId), onMainThread { qsr.getOrdersList() }.data!!.orders.map { it.orderId })
        val cancelled = onMainThread { qsr.cancelOrder(order) }
        assertTrue(cancelled.data!!.isCanceled)
        assertEquals(OrderStatus.cancelled, onMainThread { qsr.getOrder(order.orderId) }.data!!.orderStatus)
    }

    @Test
    fun aReadyOrderIsPickedUpNotCancelled() {
        signIn("tok-eve")
        val qsr = openStore("1001")
        qsr.addOneToCart(products(qsr, "drinks").first())
        val order = onMainThread { qsr.placeOrder("1001", order(qsr, System.currentTimeMillis() / 1000 - 1)) }.data!!.order

        assertEquals(OrderStatus.readyForPickUp, onMainThread { qsr.getOrder(order.orderId) }.data!!.orderStatus)
        assertEquals("qsr_order_cannot_be_cancelled", onMainThread { qsr.cancelOrder(order) }.errorKey)
        assertEquals(Status.SUCCESS, onMainThread { qsr.pickUpOrder(order) }.status)
        assertEquals(OrderStatus.complete, onMainThread { qsr.getOrder(order.orderId) }.data!!.orderStatus)
    }

    @Test
    fun cartRulesOneStoreAndTenOfAKind() {
        val qsr = openStore("1001")
        val coffee = products(qsr, "drinks").first()
        repeat(12) { qsr.addOneToCart(coffee) }
        assertEquals(10, qsr.readProductQuantity(coffee))
        assertEquals(10, qsr.shoppingCartItemsQuantity.value)
        // the cart belongs to one store: choosing another store empties it, the same store keeps it
        qsr.station = qsr.station!!.copy()
        assertEquals(1, qsr.shoppingCard.size)
        qsr.station = onMainThread { koin<StationRepository>().getStoresDetailsRequest("1002") }.data
        assertTrue(qsr.shoppingCard.isEmpty())
    }

    @Test
    fun aClosedStoreAndAnExpiredSessionKeepTheCart() {
        val qsr = openStore("1001")
        qsr.addOneToCart(products(qsr, "drinks").first())

        // not signed in: the order is refused as an expired session
        val anonymous = onMainThread { qsr.placeOrder("1001", order(qsr, System.currentTimeMillis())) }
        assertEquals("Your session has expired", anonymous.message)
        assertEquals(1, qsr.shoppingCard.size)

        signIn("tok-fay")
        StationRoutes.setStoreOpen("1001", false)
        assertEquals("qsr_store_closed", onMainThread { qsr.loadStoreMenu("1001") }.errorKey)
        val closed = onMainThread { qsr.placeOrder("1001", order(qsr, System.currentTimeMillis())) }
        assertEquals("qsr_store_closed", closed.errorKey)
        assertEquals(1, qsr.shoppingCard.size)
        assertEquals(emptyList<String>(), StationRoutes.orders.keys.toList())
    }
}
