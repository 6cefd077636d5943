package com.p97.offers

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.base.Cache
import com.p97.common.locationModule
import com.p97.fis.data.network.di.fisModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.di.offersModule
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.transactionsModule
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The data modules of this part as com.p97.mfp.Application registers them (same configs), on the common network
 * module, against the stand-in server. Until the auth part is in the build, the main Retrofit is built here as auth's
 * provideRetrofit builds it, with the bearer of the signed-in user added as auth's interceptor adds it; the shell's
 * repository module is stood for by the BaseRepository cache single.
 */
abstract class OffersPartTestBase {
    protected val user = "alice"
    /** The bearer sent with every call; null = signed out. */
    protected var token: String? = null

    @Before
    fun startPart() {
        StubServer.start()
        StubServer.reset()
        token = OfferRoutes.signIn(user)
        val app: Application = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val config = Config("api-key", "YOUR_CLIENT_ID", "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")
        startKoin {
            androidContext(app)
            modules(
                module { single { Cache() } },
                locationModule,
                commonNetworkModule(config),
                i18nModule(I18nConfig("YOUR_CLIENT_ID", "pzv5_")),
                module {
                    single<Retrofit> {
                        val client = get<OkHttpClient.Builder>().addInterceptor { chain ->
                            chain.proceed(token?.let { chain.request().newBuilder().header("Authorization", "Bearer $it").build() } ?: chain.request())
                        }.build()
                        Retrofit.Builder().baseUrl(config.baseUrl).client(client)
                            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .build()
                    }
                },
                offersModule,
                loyaltyModule(
                    LoyaltyConfig(
                        hasMultipleActiveCards = false,
                        clubStatusUrl = "https://partnerapi.example/club",
                        platformClientId = "YOUR_PLATFORM_CLIENT_ID",
                        hasAttachCardForStation = false,
                    )
                ),
                fisModule,
                transactionsModule(
                    TransactionsConfig(clientId = "YOUR_CLIENT_ID", displayLoyaltyPrograms = true, areAutoReloadInsightsCompacted = true)
                ),
            )
        }
    }

    @After
    fun stopPart() {
        koin<ClickEventDatabase>().close()
        koin<TransactionsDatabase>().close()
        koin<ReceiptsDatabase>().close()
        stopKoin()
    }

    protected inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /** What BaseRepository reports for HTTP 401. */
    protected fun sessionExpiredText() = getLocalizedString(com.p97.base.R.string.error_label_session_expired_title)
}
