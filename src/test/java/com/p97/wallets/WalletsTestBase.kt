package com.p97.wallets

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.base.Cache
import com.p97.common.locationModule
import com.p97.fleet.di.fleetModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.location.locationRepositoryModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.payments.paymentsModule
import com.p97.stubserver.StubServer
import com.p97.wallets.data.WalletsDatabase
import com.p97.wallets.data.WalletsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The wallets, payments and fleet modules as Application registers them (with its WalletsConfig and payments
 * Config), on the shared network module, against the stand-in server. The Retrofit single stands in for
 * authModule's: the signed-in user's bearer token is what P97IdAuthInterceptor would add.
 */
abstract class WalletsTestBase {
    protected val app: Application = RuntimeEnvironment.getApplication()
    private val tenant = "YOUR_CLIENT_ID"
    private val config = Config("api-key", tenant, "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")

    /** The signed-in user's access token; the stand-in keeps one set of payment methods per token. */
    protected var token = "user-1"

    protected val walletsConfig = WalletsConfig(
        "YOUR_CLIENT_ID", "Production", 816000, "PAYMENT_GATEWAY", "p97", "CRYPTOGRAM_3DS", "", "",
        "samsung-service-id", "visa-api-key", "P66", "FuelCo", "YOUR_PLATFORM_CLIENT_ID", "install-guid",
        true, false, false, false, "NOT CONFIGURED", false,
    )

    protected val wallets: WalletsRepository get() = KoinJavaComponent.get(WalletsRepository::class.java)

    protected inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    @Before
    fun startModules() {
        StubServer.start()
        StubServer.reset()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                locationModule,
                locationRepositoryModule(),
                commonNetworkModule(config),
                i18nModule(I18nConfig(tenant, "pzv5_")),
                module {
                    single<Retrofit> {
                        val client = get<OkHttpClient.Builder>()
                            .addInterceptor(Interceptor { chain ->
                                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                            }).build()
                        Retrofit.Builder().baseUrl(config.baseUrl).client(client)
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .build()
                    }
                    // BaseRepository's cache: no module of the app registers it yet
                    single { Cache() }
                },
                paymentsModule(com.p97.payments.Config("YOUR_CLIENT_ID", "FuelCo")),
                walletsModule(walletsConfig),
                fleetModule,
            )
        }
    }

    @After
    fun stopModules() {
        koin<WalletsDatabase>().close()
        stopKoin()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
