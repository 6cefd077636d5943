package com.p97.i18n

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.common.locationModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.LanguagesRepository
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.stubserver.I18nRoutes
import com.p97.stubserver.StubServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.p97.mfp.onMainThread
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** The i18n job: languages and strings downloaded from the stand-in server, stored, then read back localized. */
@RunWith(RobolectricTestRunner::class)
class I18nJobsTest {
    private val tenant = "YOUR_CLIENT_ID"
    private val config = Config("api-key", tenant, "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        I18nRoutes.addLanguage(tenant, "en", "English", isDefault = true)
        I18nRoutes.putStrings(tenant, "en", mapOf("pzv5_title" to "Fuel up", "pzv5_only_en" to "English only"))
        I18nRoutes.addLanguage(tenant, "es", "Español")
        I18nRoutes.putStrings(tenant, "es", mapOf("pzv5_title" to "Repostar"))

        val app: Application = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                locationModule,
                commonNetworkModule(config),
                i18nModule(I18nConfig(tenant, "pzv5_")),
                // the main Retrofit as the app builds it (auth's provideRetrofit) on the shared client builder
                module {
                    single<Retrofit> {
                        Retrofit.Builder().baseUrl(config.baseUrl).client(get<OkHttpClient.Builder>().build())
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .build()
                    }
                },
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun update() = onMainThread { get<I18nUpdateRepository>(I18nUpdateRepository::class.java).loadAndSave() }
    private val langs get() = get<LanguagesRepository>(LanguagesRepository::class.java)
    private val localization get() = get<LocalizationRepository>(LocalizationRepository::class.java)

    @Test
    fun downloadsLanguagesAndStringsThenReadsThemLocalized() {
        // the bundled English (version 0) was stored at start, so the first download asks for version 0
        assertEquals(0L, langs.getVersionCodeBy("en"))
        assertTrue(update())

        val strings = StubServer.requests.filter { it.path.startsWith("v5/app/strings/$tenant", true) }
        assertEquals(listOf("en" to "0", "es" to "0"), strings.map { it.query("language") to it.query("version") })
        StubServer.requests.forEach {
            assertEquals(tenant, it.header("x-p97-tenantId"))
            assertEquals("api-key", it.header("x-p97-apikey"))
        }
        assertEquals(listOf("en", "es"), langs.getLangs().map { it.languageId }.sorted())
        assertEquals(true, langs.getLangBy("en")!!.isDefault)

        val repo = localization
        assertEquals("en", repo.getCurrentLanguage().languageId)
        assertEquals("Fuel up", repo.getString("pzv5_title"))
        repo.setCurrentLanguage(repo.getLanguageByLangId("es")!!)
        assertEquals("Repostar", repo.getString("pzv5_title"))
        assertEquals("es", langs.getCurLang()!!.languageId)
    }

    @Test
    fun serverSendsOnlyNewerStringsAndLookupFallsBack() {
        assertTrue(update())
        // nothing newer: the device's version is current, the server sends no strings, the stored ones stay
        StubServer.requests.clear()
        assertTrue(update())
        assertEquals("1", StubServer.requests.last().query("version"))
        assertEquals("Fuel up", localization.getString("pzv5_title"))
        // a changed string raises the version and replaces the stored text
        I18nRoutes.putStrings(tenant, "en", mapOf("pzv5_title" to "Fill up\\nnow"))
        assertTrue(update())
        assertEquals(2L, langs.getVersionCodeBy("en"))

        val repo = localization
        assertEquals("Fill up\nnow", repo.getString("pzv5_title"))
        repo.setCurrentLanguage(repo.getLanguageByLangId("es")!!)
        assertEquals("English only", repo.getString("pzv5_only_en")) // missing in Spanish: English
        assertEquals("pzv5_unknown", repo.getString("pzv5_unknown")) // missing everywhere: the key
        assertEquals("Repostar", repo.getString("p66_custom_title")) // another tenant's prefix maps to pzv5_
        repo.setDevMode(true)
        assertEquals("pzv5_title", repo.getString("pzv5_title"))
        assertEquals("!!!pzv5_unknown!!!", repo.getString("pzv5_unknown"))
    }

    @Test
    fun errorEnvelopeAndFailedCallStoreNothing() {
        StubServer.reset() // the tenant is unknown now: the languages call answers an error envelope
        assertFalse(update())
        StubServer.fail("GET", "v5/app/strings/.*", 503)
        I18nRoutes.addLanguage(tenant, "fr", "Français")
        I18nRoutes.putStrings(tenant, "fr", mapOf("pzv5_title" to "Faire le plein"))
        assertFalse(update())
        // only the bundled English is stored
        assertEquals(listOf("en"), langs.getLangs().map { it.languageId })
        assertEquals("pzv5_title", localization.getString("pzv5_title"))
    }
}
