package com.p97.stations

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.common.locationModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.stations.data.StationsDatabase
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.OperationTime
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.stations.data.repository.StationLocalCash
import com.p97.ui.qsr.placeorder.PopupTimeUtils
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Rules the station jobs rest on: the station cache (Room), the opening hours shown in the details and the pick-up slots. */
@RunWith(RobolectricTestRunner::class)
class StationsRulesTest {
    private val config = Config("api-key", "YOUR_CLIENT_ID", "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")
    private lateinit var db: StationsDatabase

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                locationModule, commonNetworkModule(config), i18nModule(I18nConfig("YOUR_CLIENT_ID", "pzv5_")),
                authModule(config, AuthModuleManager.AvailableAuthMethod.P97Identity, app),
            )
        }
        // built as stationsModule builds it
        db = Room.databaseBuilder(app, StationsDatabase::class.java, "stations.db").fallbackToDestructiveMigration().build()
    }

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    private fun station(id: String, lat: Double, lng: Double, favorite: Boolean = false) = Station(
        fuelService = FuelService("ENABLED", arrayOf(FuelProduct(FuelProduct.ProductKey.REGULAR, name = "Regular", creditPrice = 3.19f)), null),
        hoursOfOperation = OperationTime(mondayOpen = "06:00:00", mondayClose = "22:00:00"),
        storeId = id,
        storeName = "Store $id",
        geoLocation = GeoLocation(lat, lng),
        numberOfPumps = 6,
        services = listOf("Car Wash"),
        address = Address("1 Main St", "Dallas", "TX", "75201", "US"),
        mobilePaymentStatus = MobilePaymentStatus(allowInsidePayment = true, allowOutsidePayment = true),
        isFavorite = favorite,
        filterProduct = null,
        customProperties = emptyList(),
        partnerStoreInfo = null,
    )

    /** Room refuses queries on the main thread: run them on a worker, as the app's executor does. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().let { ex ->
        ex.submit(block).get(10, TimeUnit.SECONDS).also { ex.shutdown() }
    }

    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return value
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun cachedStationsRoundTripKeepFavouritesAndAreFoundByArea() {
        val executor = Executors.newSingleThreadExecutor()
        val cache = StationLocalCash(executor, db.stationsDAO())
        cache.insert(listOf(station("1001", 32.77, -96.79), station("1003", 32.90, -96.70)))
        cache.update("1001", true)
        // a fresh copy of a cached station replaces it whole
        cache.insert(station("1003", 32.90, -96.70).copy(storeName = "Lakeside"))
        executor.submit {}.get(10, TimeUnit.SECONDS)

        val cached = offMain { cache.getStation("1001") }!!
        assertTrue(cached.isFavorite)
        assertEquals(3.19f, cached.fuelService.fuelProducts!!.single().creditPrice)
        assertEquals(FuelProduct.ProductKey.REGULAR, cached.fuelService.fuelProducts!!.single().key)
        assertEquals("22:00:00", cached.hoursOfOperation!!.mondayClose)
        assertEquals("Dallas", cached.address!!.city)
        assertEquals(listOf("Car Wash"), cached.services)
        assertTrue(cached.mobilePaymentStatus.isMobilePaymentAvailable())
        assertEquals("Lakeside", offMain { cache.getStation("1003") }!!.storeName)
        assertNull(offMain { cache.getStation("9999") })

        // only the stations inside the visible area, whichever corners the bounds are given by
        val area = LatLngBounds(LatLng(32.7, -96.9), LatLng(32.8, -96.7))
        assertEquals(listOf("1001"), cache.getItemsBy(area).await()!!.map { it.storeId })
        assertEquals("1001", cache.getStationBy("1001").await()!!.storeId)
        executor.shutdown()
    }

    @Test
    fun hoursOfOperationShowClosed24hAndTheDaysRange() {
        val today = Calendar.getInstance(Locale.US)[Calendar.DAY_OF_WEEK]
        val allDays = OperationTime(
            "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00",
            "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00", "00:00:00"
        )
        assertEquals("Open 24 hours", OperationTimeConverter(allDays).todayHours)
        assertEquals("Closed", OperationTimeConverter(null).todayHours)

        val monday = OperationTimeConverter(OperationTime(mondayOpen = "06:00:00", mondayClose = "22:30:00"))
        val week = monday.getHoursOfOperation(today)
        assertEquals(7, week.size)
        assertEquals(listOf(today == Calendar.MONDAY), week.filter { it.dayName == "Monday" }.map { it.isCurrentDay })
        assertEquals("6:00 AM - 10:30 PM", week.single { it.dayName == "Monday" }.hourString)
        assertEquals(listOf("Closed"), week.filter { it.dayName == "Tuesday" }.map { it.hourString })
        assertFalse(week.any { it.hourString.isNullOrEmpty() })
    }

    @Test
    fun lateInTheEveningAnOrderAheadOffersTheNextDaysPickUpSlots() {
        val zone = TimeZone.getDefault()
        try {
            // a zone where it is 23:38 now: the next quarter hour is 23:45, its next slot midnight
            val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
            TimeZone.setDefault(SimpleTimeZone(((23 * 60 + 38 - utcMinutes) * 60_000).toInt(), "late"))
            val slots = PopupTimeUtils.generatePickupTime(true)
            val first = Calendar.getInstance().apply { time = slots.pickupTime }
            assertEquals(0 to 0, first[Calendar.HOUR_OF_DAY] to first[Calendar.MINUTE])
            assertEquals(96, slots.pickupTimeDates.size)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
