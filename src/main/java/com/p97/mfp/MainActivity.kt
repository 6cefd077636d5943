package com.p97.mfp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.Log
import com.p97.inappupdates.interfaces.FlexibleProgressListener
import com.p97.inappupdates.manager.data.DownloadState
import com.p97.mfp.enums.Theme
import com.p97.mfp.ui.tutorial.TutorialFragment
import com.p97.mfp.utils.fragment.currentFragment
import com.p97.mfp.utils.fragment.handleNewIntent
import com.p97.payments.SupportGooglePay
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.wallets.WalletsConstants
import com.p97.wallets.ui.GooglePayResponseCallbackActivity
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.urbanairship.UAirship
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's only activity: shows the splash screen, hosts the main navigation graph in
 * nav_host_main and routes deep links, pushes, interstitials and in-app updates into it.
 */
class MainActivity : GooglePayResponseCallbackActivity(), SupportGooglePay, FlexibleProgressListener,
    LiveDataReceiver {

    companion object {
        const val RELAUNCH = "RELAUNCH"
        const val ACTION_INTERSTITIAL = "interstitial"
        const val KEY_INTERSTITIAL_ZONE = "interstitial_zone"
        const val ACTION_LOG_EVENT = "logEvent"
        private const val OFFER_HOST = "offer"
    }

    /** The androidx splash screen, read by SplashFragment for its exit animation. */
    var compatSplashScreen: SplashScreen? = null
        private set

    private val viewModel: MainViewModel by viewModel()

    private var googlePayResponseCallback: GooglePayResponseCallback? = null

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    private val inAppUpdatesLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.updateManager.onActivityResult(result.resultCode, null)
        }

    private val interstitialReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val zone = InterstitialsViewModel.InterstitialZone.values()
                .firstOrNull { it.name == intent.getStringExtra(KEY_INTERSTITIAL_ZONE) } ?: return
            viewModel.searchForInterstitialToDisplay(zone, viewModel.userId, UAirship.shared().channel.id)
        }
    }

    private val logEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i(
                ACTION_LOG_EVENT,
                "${intent.getStringExtra("analytics_action")} on ${intent.getStringExtra("screen_name")}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        compatSplashScreen = installSplashScreen()
        Theme.find(viewModel.currentTheme).apply()
        super.onCreate(savedInstanceState)
        // A recreated activity (theme or configuration change) tells its screens it was relaunched.
        if (savedInstanceState != null) {
            intent.putExtra(RELAUNCH, true)
        }
        setContentView(R.layout.activity_main)

        try {
            viewModel.initBraintreeClients(this)
        } catch (e: Exception) {
            Log.e("MainActivity", e.localizedMessage ?: "Braintree clients not initialised")
        }
        viewModel.handleExistingEvents()

        // On the application context: the screens send these broadcasts from their own contexts.
        ContextCompat.registerReceiver(
            applicationContext, interstitialReceiver, IntentFilter(ACTION_INTERSTITIAL), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            applicationContext, logEventReceiver, IntentFilter(ACTION_LOG_EVENT), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        observeViewModel()
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.bottomNavContainerFragment && viewModel.isAuthorized) {
                if (viewModel.prefsRepository.isUserJustRegistered) viewModel.handlePostRegistration()
                else viewModel.handlePostLogin()
            }
        }
        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }
    }

    private fun observeViewModel() {
        receive(viewModel.notificationNewReceipt) { transactionId ->
            navigateToDeepLink(Uri.parse("p97://transaction/$transactionId"))
        }
        receive(viewModel.notificationOrderUpdated) { orderId ->
            viewModel.updateOrder(orderId)
        }
        receive(viewModel.notificationNewMsg) { (title, message) ->
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        receive(viewModel.refreshTokenFailsEvent) { failed ->
            if (failed) {
                navController.navigate(NavigationDirections.actionGlobalTutorialFragment(TutorialFragment.AuthAction.SIGN_OUT))
            }
        }
        receive(viewModel.offersEvent) {
            viewModel.tryOpenOfferFromSavedDeepLink()
        }
        receive(viewModel.openOfferEvent) { offer ->
            navController.navigate(NavigationDirections.actionGlobalOfferDetailsFragment(offer, viewModel.isAuthorized))
        }
        receive(viewModel.appUpdateLiveData) { needUpdate ->
            if (needUpdate) {
                viewModel.checkInAppUpdates(this, this, inAppUpdatesLauncher)
            }
        }
        // Zoned offers load with each known location, whether the zones (loaded in the background) are in yet or not;
        // the post-login ad waits for them when the tabs came first.
        receive(viewModel.location) { viewModel.refreshInterstitialOffers() }
        receive(viewModel.interstitialZonesEvent) {
            if (navController.currentDestination?.id == R.id.bottomNavContainerFragment && viewModel.isAuthorized) {
                viewModel.handlePostLogin()
            }
        }
        receive(viewModel.interstitialNavigationLiveData) { route ->
            when (route) {
                is InterstitialsViewModel.Route.DisplayAd ->
                    route.ad.show(supportFragmentManager, InterstitialsViewModel.Route.DisplayAd::class.java.simpleName)
                is InterstitialsViewModel.Route.PromoLink -> route.link.url?.takeIf { it.isNotBlank() }?.let { openLink(Uri.parse(it)) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.startLocationUpdates()
    }

    override fun onStop() {
        viewModel.stopLocationUpdates()
        super.onStop()
    }

    override fun onDestroy() {
        applicationContext.unregisterReceiver(interstitialReceiver)
        applicationContext.unregisterReceiver(logEventReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_main)
        navHost?.childFragmentManager?.currentFragment?.handleNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * An offer link (p97://offer/{offerId}) opens the offer once the offers list has it; any other
     * link the graph knows is navigated to.
     */
    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return
        if (uri.host == OFFER_HOST) {
            uri.lastPathSegment?.let { viewModel.tryOpenOfferViaDeepLink(it) }
        } else {
            navigateToDeepLink(uri)
        }
    }

    private fun navigateToDeepLink(uri: Uri) {
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        if (navController.graph.hasDeepLink(request)) {
            navController.navigate(request)
        }
    }

    /** In-app links go through the graph; web links open in the browser. */
    private fun openLink(uri: Uri) {
        if (uri.scheme == "p97") {
            navigateToDeepLink(uri)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                Log.e("MainActivity", "No activity for $uri")
            }
        }
    }

    override fun onUpdateStateChanged(state: DownloadState) {
        if (state is DownloadState.Downloaded) {
            state.continuation.installDownloadedUpdate()
        }
    }

    override fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback) {
        this.googlePayResponseCallback = googlePayResponseCallback
    }

    /** Google Pay answers under WalletsConstants.LOAD_PAYMENT_DATA_REQUEST_CODE with the payment token. */
    @Deprecated("Google Pay's AutoResolveHelper answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != WalletsConstants.LOAD_PAYMENT_DATA_REQUEST_CODE) return
        val callback = googlePayResponseCallback ?: return
        val paymentData = data?.let { PaymentData.getFromIntent(it) }
        if (resultCode == Activity.RESULT_OK && paymentData != null) {
            val json = JSONObject(paymentData.toJson())
            val token = json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")
            val postalCode = json.optJSONObject("paymentMethodData")?.optJSONObject("info")
                ?.optJSONObject("billingAddress")?.optString("postalCode").orEmpty()
            callback.onSuccess(token, postalCode)
        } else {
            callback.onError(if (resultCode == Activity.RESULT_CANCELED) "Google Pay was cancelled" else "Google Pay failed")
        }
    }
}
