package com.p97.base

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.locationModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.location.locationRepositoryModule
import com.p97.logsexporter.LogsExporterManager
import com.p97.mfp.ShellRig
import com.p97.logsexporter.data.LogsDatabase
import com.p97.logsexporter.interceptor.LogsExporterInterceptor
import com.p97.logsexporter.logsExporterModule
import com.p97.network.commonNetworkModule
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.interceptor.Config
import com.p97.stubserver.I18nRoutes
import com.p97.stubserver.StubServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.p97.mfp.onMainThread
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The foundation's jobs: a repository call through the shared client (headers, device location) turned into a
 * Resource, the error mapping of BaseRepository, the export of the network logs, and the one-time delivery of events.
 */
@RunWith(RobolectricTestRunner::class)
class FoundationJobsTest {
    interface FoundationApi {
        @GET("v5/foundation/{case}")
        suspend fun get(@Path("case") case: String): BaseRequestResult<Map<String, String>>
    }

    class FoundationRepository(app: Application, private val api: FoundationApi) : BaseRepository(app) {
        suspend fun load(case: String): Resource<Map<String, String>> = callWithErrorHandling { api.get(case) }
    }

    private val tenant = "YOUR_CLIENT_ID"
    private val config = Config("api-key", tenant, "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        if (!routed) {
            StubServer.route("GET", "v5/foundation/(\\w+)") { req ->
                when (req.groups[0]) {
                    "ok" -> StubServer.ok(JSONObject().put("name", "Fuel"))
                    "declined" -> StubServer.error("err_card_declined", "Declined by the partner")
                    "partner" -> StubServer.error("", "Declined by the partner")
                    "expired" -> StubServer.expired("Token no longer valid")
                    else -> StubServer.error("invoice_cancelled")
                }
            }
            routed = true
        }
        I18nRoutes.addLanguage(tenant, "en", "English", isDefault = true)
        I18nRoutes.putStrings(tenant, "en", mapOf("err_card_declined" to "Your card was declined"))

        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                locationModule,
                locationRepositoryModule(),
                commonNetworkModule(config),
                i18nModule(I18nConfig(tenant, "pzv5_")),
                logsExporterModule,
                module {
                    single<Retrofit> {
                        // as AuthModule builds the client outside production: the log export interceptor added
                        val client = get<OkHttpClient.Builder>().addInterceptor(LogsExporterInterceptor()).build()
                        Retrofit.Builder().baseUrl(config.baseUrl).client(client)
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .build()
                    }
                    single { FoundationRepository(get(), get<Retrofit>().create(FoundationApi::class.java)) }
                },
            )
        }
        // the app's one LocalizationUtils keeps the repository of the first Koin it met; each test starts its own
        ShellRig.renewLocalization()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun load(case: String) = onMainThread { get<FoundationRepository>(FoundationRepository::class.java).load(case) }
    private fun text(id: Int) = app.getString(id)

    @Test
    fun callCarriesTheAppHeadersAndTheDeviceLocation() {
        val locations = get<LocationRepository>(LocationRepository::class.java)
        val system = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.updatePermissionStatus(PermissionStatus.GRANTED)
        system.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.76; longitude = -95.37 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GPSStatus.ENABLED, locations.gpsStatus.value)
        assertEquals(29.76, locations.location.value!!.latitude, 0.0)

        val result = load("ok")
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(mapOf("name" to "Fuel"), result.data)
        val request = StubServer.requests.last { it.path == "v5/foundation/ok" }
        assertEquals("api-key", request.header("x-p97-apikey"))
        assertEquals(tenant, request.header("x-p97-tenantId"))
        assertEquals("install-guid", request.header("x-p97-install-guid"))
        assertEquals("29.76", request.header("x-p97-latitude"))
        assertEquals("-95.37", request.header("x-p97-longitude"))
    }

    @Test
    fun errorEnvelopesGiveLocalizedMessages() {
        onMainThread { get<I18nUpdateRepository>(I18nUpdateRepository::class.java).loadAndSave() }
        // an error key is looked up in the downloaded strings and kept as the error key
        val declined = load("declined")
        assertEquals(Status.ERROR, declined.status)
        assertEquals("Your card was declined", declined.message)
        assertEquals("err_card_declined", declined.errorKey)
        // no key: the partner's message
        assertEquals("Declined by the partner", load("partner").message)
        // a Message means an expired session, whatever it says
        val expired = load("expired")
        assertEquals(text(R.string.error_label_session_expired_title), expired.message)
        // a cancelled invoice has its own text
        val cancelled = load("cancelled")
        assertEquals(text(R.string.cs_invoice_cancelled), cancelled.message)
        assertEquals("invoice_cancelled", cancelled.errorKey)
    }

    @Test
    fun failedCallsGiveNetworkOrSessionErrors() {
        StubServer.fail("GET", "v5/foundation/ok", 500)
        val down = load("ok")
        assertEquals(Status.ERROR, down.status)
        assertEquals(text(R.string.network_trouble_label), down.message)

        StubServer.reset()
        StubServer.fail("GET", "v5/foundation/ok", 401)
        assertEquals(text(R.string.error_label_session_expired_title), load("ok").message)
    }

    @Test
    fun callsAreLoggedThenSharedAndCleared() {
        load("ok")
        val dao = get<LogsDatabase>(LogsDatabase::class.java).logsDAO()
        fun stored() = runBlocking(Dispatchers.IO) { dao.getAll() } // Room refuses the main thread
        val deadline = System.currentTimeMillis() + 5000
        while (stored().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val log = stored().single()
        assertEquals("https://partnerapi.example/v5/foundation/ok", log.url)
        assertEquals("200", log.code)
        assertTrue(log.responseBody.contains("\"name\":\"Fuel\""))

        val manager = get<LogsExporterManager>(LogsExporterManager::class.java)
        manager.loadLogs(app)
        var chooser: Intent? = null
        while (chooser == null && System.currentTimeMillis() < deadline) {
            chooser = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://partnerapi.example/v5/foundation/ok\nmethod: GET\ncode: 200"))

        manager.deleteLogs(app)
        while (stored().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun eventsReachTheirObserversOnce() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val got = mutableListOf<String>()
        // SingleLiveEvent: one observer gets the value; one that subscribes later does not get it again
        val single = SingleLiveEvent<String>()
        single.observe(owner) { got += "first:$it" }
        single.send("a")
        shadowOf(Looper.getMainLooper()).idle()
        single.observe(owner) { got += "late:$it" }
        // LiveEvent: every observer gets each value once; a later one gets none of the earlier values
        val event = LiveEvent<String>()
        event.observe(owner) { got += "one:$it" }
        event.observe(owner) { got += "two:$it" }
        event.postValue("b")
        shadowOf(Looper.getMainLooper()).idle()
        event.observe(owner) { got += "late:$it" }
        assertEquals(listOf("first:a", "one:b", "two:b"), got)
    }

    companion object {
        private var routed = false
    }
}
