/*
 * Process entry point that sends an AppsFlyer launch event, builds the configuration objects for
 * each feature, and starts Koin with every feature module. After that it starts Airship, the
 * activity provider and the Maps renderer. The configuration objects are built first because the
 * Koin module factories take them as arguments. The one network Config object goes to both
 * commonNetworkModule and authModule. getInstallId supplies a device id that is kept in default
 * shared preferences, and both the network Config and the wallets configuration use it.
 */
package com.p97.mfp

import android.os.Build
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.maps.MapsInitializer
import com.p97.auth.AuthModuleManager
import com.p97.auth.authModule
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.common.locationModule
import com.p97.common.utils.ActivityProvider
import com.p97.common.utils.Log
import com.p97.fis.data.network.di.fisModule
import com.p97.fleet.di.fleetModule
import com.p97.gdpr.di.gdprModule
import com.p97.home.di.homeModule
import com.p97.i18n.i18nModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.inappupdates.inAppUpdatesModule
import com.p97.interstitials.di.interstitialModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.mfp.data.ExternalKeys
import com.p97.mfp.di.networkModule
import com.p97.mfp.di.repositoryModule
import com.p97.mfp.di.viewModelModule
import com.p97.mfp.urbanairship.UrbanAirshipAutopilot
import com.p97.mfp.utils.WalletSortingHandler
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.offers.di.offersModule
import com.p97.passcode.passcodeModule
import com.p97.payments.paymentsModule
import com.p97.qsr.qsrModule
import com.p97.referral.di.referralModule
import com.p97.safetynet.safetyNetModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.subscriptions.subscriptionsModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.di.fisUIModule
import com.p97.ui.languages.langsViewModelModule
import com.p97.ui.loyalty.di.loyaltyUIModule
import com.p97.ui.notifications.di.notificationsModule
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import com.p97.ui.payinside.di.uiPayInsideModule
import com.p97.ui.promocode.di.uiPromoCodeModule
import com.p97.ui.qsr.uiQsrModule
import com.p97.ui.stations.UiStationsConfig
import com.p97.ui.stations.details.di.stationDetailsModule
import com.p97.ui.stations.filter.stationsFilterModule
import com.p97.ui.stations.uiStationsModule
import com.p97.uigdpr.di.gdprUiModule
import com.p97.uireferral.di.referralUiModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.uitransactions.di.uiTransactionsHistoryViewModelUIModule
import com.p97.uitransactions.di.uiTransactionsModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import com.p97.walletui.WalletUiConfig
import com.p97.walletsUiModule
import com.p97.ziplineWalletsUiModule
import com.p97.location.locationRepositoryModule
import com.p97.logsexporter.logsExporterModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import java.util.UUID

class Application : android.app.Application(), KoinComponent, Configuration.Provider {
    /** WorkManager (i18n's update worker) starts on first use with the default configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * The order matters: configs are built before startKoin, which needs them. Airship and Maps
     * start after Koin, so whatever they trigger runs with the dependency graph already in place.
     */
    override fun onCreate() {
        super.onCreate()
        setUpAppsFlyer()
        // This one object is handed to both commonNetworkModule and authModule below. deviceId is
        // the stored install id, so it stays the same across launches until app data is cleared.
        val config = Config(
            apiKey = ExternalKeys.apiKey(),
            tenantId = "YOUR_CLIENT_ID",
            versionName = "5.4.3",
            applicationId = "com.p97.fuelco",
            baseUrl = "https://partnerapi.example/",
            certificatePin = false,
            osVersion = Build.VERSION.RELEASE,
            deviceId = getInstallId(),
        )
        // Read once from resources and reused as the app title in both the payments and the
        // wallets configuration.
        val applicationTitle = getString(R.string.application_title)
        // This is the payments module's own Config type, separate from the network Config above
        // even though both carry tenantId.
        val paymentsConfig = com.p97.payments.Config(
            tenantId = "YOUR_CLIENT_ID",
            appTitle = applicationTitle,
        )
        val fisConfig = FisUiConfig(
            hasMarketingCaptureFis = false,
            hasMarketingCaptureFisPaymentMethod = "KWK447",
        )
        // Given to loyaltyModule below; the club status URL comes from the build configuration,
        // not from a literal.
        val loyaltyModuleConfig = LoyaltyConfig(
            hasMultipleActiveCards = false,
            clubStatusUrl = BuildConfig.CLUB_STATUS_URL,
            platformClientId = "YOUR_PLATFORM_CLIENT_ID",
            hasAttachCardForStation = false,
        )
        val transactionsConfig = TransactionsConfig(
            clientId = "YOUR_CLIENT_ID",
            displayLoyaltyPrograms = true,
            areAutoReloadInsightsCompacted = true,
        )
        // Runs before walletsConfig is built and before the wallets modules are registered in
        // Koin.
        WalletSortingHandler.overrideFundingOrder()
        // Every argument is matched to a parameter by position alone. Inserting, removing or
        // swapping any value shifts the meaning of all later ones. getInstallId() runs again here
        // and returns the same stored id as in config.
        val walletsConfig = WalletsConfig(
            "YOUR_CLIENT_ID",
            "Production",
            816000,
            "PAYMENT_GATEWAY",
            "p97",
            "CRYPTOGRAM_3DS",
            "",
            "",
            ExternalKeys.samsungPayServiceId(),
            ExternalKeys.visaCheckoutApiKey(),
            "P66",
            applicationTitle,
            "YOUR_PLATFORM_CLIENT_ID",
            getInstallId(),
            true,
            false,
            false,
            false,
            "NOT CONFIGURED",
            false,
        )
        // AuthUiConfig has none of the options this build once set; its defaults apply.
        val authConfig = AuthUiConfig()
        // Like WalletsConfig, this is built positionally, so each boolean and null here reaches a
        // parameter only through its place in the list.
        val stationsConfig = StationsConfig(
            ExternalKeys.geocodingGoogleKey(),
            null,
            null,
            BuildConfig.FILTERS_FUEL_BRANDS,
            true,
            true,
            true,
            false,
            true,
            false,
            true,
            false,
            null,
            false,
        )
        // Passed to authModule together with the shared network config.
        val authModuleAvailableAuthMethod: AuthModuleManager.AvailableAuthMethod =
            AuthModuleManager.AvailableAuthMethod.P97Identity
        // Passed into uiPayAtPumpModule in the module list below.
        val payAtPumpConfig = PayAtPumpUiConfig(
            isAutoStartProgressEnabled = false,
            clientId = "YOUR_CLIENT_ID"
        )
        // Koin can be started only once per process; a second startKoin throws. onCreate runs once
        // per process, which keeps this to a single call.
        startKoin {
            // Only Koin errors are logged, not definition or resolution details.
            androidLogger(Level.ERROR)
            // Lets module definitions obtain the Android context through Koin.
            androidContext(this@Application)
            // The inline module first in the list makes this Application instance available as a
            // Koin single. Modules that need settings get them through the factory arguments built
            // above.
            modules(
                listOf(
                    module { single { this@Application } },
                    networkModule,
                    repositoryModule,
                    viewModelModule,
                    langsViewModelModule,
                    authViewModelModule(authConfig),
                    i18nModule(I18nConfig("YOUR_CLIENT_ID", "pzv5_")),
                    locationModule,
                    logsExporterModule,

                    // Adh modules with ui
                    homeModule,
                    gdprModule,
                    gdprUiModule,
                    offersModule,
                    safetyNetModule,
                    uiTransactionsModule,
                    uiTransactionsHistoryViewModelUIModule,
                    transactionDetailsUIModule,
                    userProfileUIModule,
                    loyaltyModule(loyaltyModuleConfig),
                    loyaltyUIModule(),

                    // Dependencies
                    // region common modules with ui
                    fisModule,
                    fisUIModule(fisConfig),
                    qsrModule(
                        baseQsrUrl = "https://qsr.example",
                        qsrSupported = true
                    ),
                    uiQsrModule(),
                    passcodeModule(),
                    paymentsModule(paymentsConfig),
                    uiPayInsideModule(),
                    uiPayAtPumpModule(payAtPumpConfig),
                    // endregion

                    // region common modules
                    commonNetworkModule(
                        config = config,
                        isProd = true
                    ),
                    authModule(
                        config = config,
                        authMethod = authModuleAvailableAuthMethod,
                        context = applicationContext,
                        isProd = true
                    ),
                    walletsModule(walletsConfig),
                    transactionsModule(transactionsConfig),
                    stationsModule(stationsConfig),
                    userprofile(),
                    smsmessagespromotionModule(),
                    locationRepositoryModule(),
                    // endregion

                    // region common ui modules
                    uiStationsModule(
                        config = UiStationsConfig(
                            false,
                        )
                    ),
                    stationDetailsModule(),
                    stationsFilterModule(),
                    notificationsModule(),
                    interstitialModule,
                    // endregion
                    walletsUiModule(
                        config = WalletUiConfig(
                            walletAdditionFieldsTarget = "",
                            insightTypeCommonAutoTopUpAlert = true,
                            platformClientId = "YOUR_CLIENT_ID",
                            shouldEnableUSSliderOption = false,
                            shouldEnableLevelsSeparator = false
                        )
                    ),
                    ziplineWalletsUiModule,
                    subscriptionsModule(
                        baseSubscriptionsUrl = "https://subscriptions.example/"
                    ),
                    referralModule(),
                    referralUiModule(),
                    uiPromoCodeModule(),
                    fleetModule
                )
            )
            // This second modules() call adds inAppUpdatesModule to the same Koin application
            // after the list above is loaded.
            modules(inAppUpdatesModule)
        }
        // UAirship.shared(), which MainViewModel reads when a user becomes authorized, relies on
        // this takeoff having run.
        UrbanAirshipAutopilot.automaticTakeOff(applicationContext)
        ActivityProvider.getInstance(this)
        // Asks for the LATEST Maps renderer. The callback reports the renderer actually chosen,
        // which can be LEGACY when the latest one is not available on the device.
        MapsInitializer.initialize(
            applicationContext,
            MapsInitializer.Renderer.LATEST
        ) { renderer ->
            when (renderer) {
                MapsInitializer.Renderer.LATEST -> Log.d(
                    "MapsDemo",
                    "The LATEST version of the renderer is used."
                )
                MapsInitializer.Renderer.LEGACY -> Log.d(
                    "MapsDemo",
                    "The legacy version of the renderer is used."
                )
            }

        }
    }

    /**
     * Returns the id stored under GLOBALLY_UNIQUE_ID. On first use, or if an empty string is
     * stored, it creates a random UUID and saves it. apply() writes to disk in the background but
     * updates the in-memory preferences at once, so the second call in onCreate sees the same id.
     */
    fun getInstallId(): String {
        val setting =
            PreferenceManager.getDefaultSharedPreferences(this)
        var guid = setting.getString("GLOBALLY_UNIQUE_ID", null)
        if (guid == null || guid == "") {
            guid = UUID.randomUUID().toString()
            val editor = setting.edit()
            editor.putString("GLOBALLY_UNIQUE_ID", guid)
            editor.apply()
        }
        return guid
    }

    /**
     * Initialises AppsFlyer with the dev key and no conversion listener, then sends the launch
     * event. The request listener only logs whether sending succeeded; a failure does not stop
     * startup.
     */
    private fun setUpAppsFlyer() {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init(ExternalKeys.appsFlyerDevKey(), null, this)
        appsFlyerLib.start(
            this,
            ExternalKeys.appsFlyerDevKey(),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("AppsFlyerLib", "Launch sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.d(
                        "AppsFlyerLib",
                        "Launch failed to be sent:\n" +
                                "Error code: $errorCode\n" + "Error description: $errorDesc"
                    )
                }
            })
        // Debug logging is switched on after start() has been called.
        appsFlyerLib.setDebugLog(true)
    }

    /**
     * As lateinit with a private setter, instance can be assigned only inside this class. Reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: Application
            private set
    }
}
