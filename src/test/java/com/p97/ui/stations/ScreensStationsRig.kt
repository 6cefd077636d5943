package com.p97.ui.stations

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.auth.AccountRig
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.common.locationModule
import com.p97.fleet.di.fleetModule
import com.p97.home.di.homeModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.location.locationRepositoryModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.network.commonNetworkModule
import com.p97.passcode.passcodeModule
import com.p97.payments.paymentsModule
import com.p97.qsr.qsrModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.stubserver.StubServer
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import com.p97.ui.payinside.di.uiPayInsideModule
import com.p97.ui.qsr.uiQsrModule
import com.p97.ui.stations.details.di.stationDetailsModule
import com.p97.ui.stations.filter.stationsFilterModule
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * This part's Koin modules and the ones they read, in the order and with the arguments
 * com.p97.mfp.Application registers them (named arguments in the forms the functions declare),
 * against the stand-in server; a user signs up through P97 Identity as the sign-in screens do.
 */
object ScreensStationsRig {
    private val config = AccountRig.config
    val app: Application get() = RuntimeEnvironment.getApplication()

    val walletsConfig = WalletsConfig(
        "YOUR_CLIENT_ID", "Production", 816000, "PAYMENT_GATEWAY", "p97", "CRYPTOGRAM_3DS", "", "",
        "samsung-service-id", "visa-api-key", "P66", "FuelCo", "YOUR_PLATFORM_CLIENT_ID", "install-guid",
        true, false, false, false, "NOT CONFIGURED", false,
    )

    fun start() {
        // Retrofit hands its callbacks to the main thread only on Android's VM, as the station
        // repository expects (it sets LiveData values in them); the host JVM is told it is one.
        System.setProperty("java.vm.name", "Dalvik")
        StubServer.start()
        StubServer.reset()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                listOf(
                    i18nModule(I18nConfig("YOUR_CLIENT_ID", "pzv5_")),
                    locationModule,
                    homeModule,
                    loyaltyModule(LoyaltyConfig(hasMultipleActiveCards = false, platformClientId = "YOUR_PLATFORM_CLIENT_ID", hasAttachCardForStation = false)),
                    qsrModule("https://qsr.example", mockEndpoints = false, qsrSupported = true),
                    uiQsrModule(),
                    passcodeModule(),
                    paymentsModule(com.p97.payments.Config("YOUR_CLIENT_ID", "FuelCo")),
                    uiPayInsideModule(),
                    uiPayAtPumpModule(PayAtPumpUiConfig(isAutoStartProgressEnabled = false, clientId = "YOUR_CLIENT_ID")),
                    commonNetworkModule(config = config),
                    authModule(config = config, authMethod = AuthModuleManager.AvailableAuthMethod.P97Identity, context = app.applicationContext),
                    walletsModule(walletsConfig),
                    transactionsModule(TransactionsConfig("YOUR_CLIENT_ID", true, true)),
                    stationsModule(StationsConfig("maps-key")),
                    locationRepositoryModule(),
                    uiStationsModule(UiStationsConfig(false)),
                    stationDetailsModule(),
                    stationsFilterModule(),
                    fleetModule,
                    // BaseRepository's cache: no module of the app registers it yet
                    org.koin.dsl.module { single { com.p97.base.Cache() } },
                )
            )
        }
    }

    fun stop() = stopKoin()

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met within 20 s" }
            idle()
            Thread.sleep(5)
        }
    }
}
