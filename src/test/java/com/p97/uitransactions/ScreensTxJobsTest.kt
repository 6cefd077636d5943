package com.p97.uitransactions

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.Application
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StationRoutes
import com.p97.mfp.MainViewModel
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.koin.java.KoinJavaComponent.get
import com.p97.location.PermissionStatus
import com.p97.location.data.LocationRepository
import com.p97.uiinterstitials.InterstitialsViewModel.InterstitialZone
import com.p97.uiinterstitials.InterstitialsViewModel.Route
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment.InterstitialCardTypes
import com.p97.uireferral.referfriend.ReferFriendFragment
import com.p97.uitransactiondetails.SuccessFragment
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.uitransactions.history.TransactionsHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The history, receipt, referral and interstitial screens with the Koin modules com.p97.mfp.Application registers,
 * against the stand-in server, hosted in a NavHostFragment whose graph holds this part's graphs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
@OptIn(androidx.paging.ExperimentalPagingApi::class)
class ScreensTxJobsTest {
    class HostFragment : Fragment()

    private val HISTORY = View.generateViewId()

    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController
    private val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
        AccountRoutes.addAccount("ada@example.com", "Ada-pass-11")
        assertEquals(Status.SUCCESS, AccountRig.login("ada@example.com", "Ada-pass-11").status)
        OfferRoutes.userOf = { "ada" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val provider = nav.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply { id = View.generateViewId() }
        val start = FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
            id = View.generateViewId(); setClassName(HostFragment::class.java.name)
        }
        graph.addDestination(start)
        graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
            id = HISTORY; setClassName(TransactionsHistoryFragment::class.java.name)
        })
        graph.setStartDestination(start.id)
        listOf(R.navigation.transaction_details_navigation, R.navigation.referral_navigation)
            .forEach { graph.addDestination(nav.navInflater.inflate(it)) }
        nav.graph = graph
        idle()
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) = assertTrue(ShellRig.waitFor { done() })

    private inline fun <reified F : Fragment> awaitScreen(): F {
        waitFor { (screen as? F)?.view != null }
        return screen as F
    }

    @Test
    fun historyLoadsByPageAndOpensAReceipt() {
        val ids = (1..25).map { OfferRoutes.addTransaction("ada", "Store $it", it.toDouble()) }
        nav.navigate(HISTORY)
        val history = awaitScreen<TransactionsHistoryFragment>()
        waitFor { history.adapter.itemCount == 25 }
        assertEquals(ids.last(), history.adapter.snapshot().first()?.transactionId)

        val list = history.viewBinding.historyList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        androidx.databinding.DataBindingUtil.getBinding<com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding>(
            list.findViewHolderForAdapterPosition(0)!!.itemView)!!.container.performClick()
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewModel.transactionDetails.value != null }
        assertEquals(ids.last(), details.viewModel.transactionDetails.value!!.transactionId)
    }

    @Test
    fun receiptShowsLineItemsAndItsRawTextThenMailsItToTheSuccessPage() {
        val id = OfferRoutes.addTransaction("ada", "Main St", 42.5)
        nav.navigate(Uri.parse("p97://transaction/$id"))
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewModel.status.value == Status.SUCCESS }
        // the binding shows the details at the next frame
        waitFor { details.viewBinding.textviewNearestStoreName.text.toString() == "Main St" }
        assertEquals(1, details.viewBinding.recyclerviewLineitems.adapter!!.itemCount)

        details.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.action_raw_receipt, 0)
        fun raw() = host.childFragmentManager.fragments.filterIsInstance<com.p97.uitransactiondetails.raw.TransactionRawFragment>().firstOrNull()?.view
        waitFor { raw() != null }
        assertTrue(raw()!!.findViewWithText("Main St\nTOTAL $42.50\n"))
        nav.popBackStack()
        details.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.action_email_receipt, 0)
        val success = awaitScreen<SuccessFragment>()
        assertEquals(listOf("ada:$id"), OfferRoutes.mailedReceipts)
        assertTrue(success.requireView().findViewWithText(getLocalizedString(R.string.transaction_details_receipt_sent_title)))
    }

    @Test
    fun receiptOfAnUnknownTransactionShowsTheReload() {
        nav.navigate(Uri.parse("p97://transaction/tx-none"))
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewModel.status.value == Status.ERROR }
        waitFor { details.viewBinding.buttonReload.visibility == View.VISIBLE }
    }

    @Test
    fun referFriendShowsProgressAndSharesTheCode() {
        nav.navigate(R.id.referFriendFragment)
        val refer = awaitScreen<ReferFriendFragment>()
        waitFor { refer.viewBinding.tvCodeValue.text.startsWith("REF") }
        assertEquals("0/3", refer.viewBinding.tvTransactionsProgressValue.text.toString())

        refer.viewBinding.buttonShare.performClick()
        waitFor { shadowOf(refer.requireActivity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(refer.requireActivity()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(refer.viewBinding.tvCodeValue.text.toString()))
    }

    @Test
    fun interstitialShowsInEachOfItsLayouts() {
        val activity = host.requireActivity()
        listOf(
            InterstitialCardTypes.IMAGE_ONLY, InterstitialCardTypes.POPUP, InterstitialCardTypes.CARD,
            InterstitialCardTypes.ICON_TEXT, InterstitialCardTypes.UP_TEXT, InterstitialCardTypes.CENTER_PROMO_TEXT,
            InterstitialCardTypes.FORD_SURVEY,
        ).forEach { type ->
            val ad = InterstitialAdDialogFragment.newInstance(
                AdsParams(null, "Headline $type", "Save on fuel", type, "web", null, "Go", null, "https://partnerapi.example/x", null),
                object : InterstitialAdDialogFragment.InterstitialOnClickListener {
                    override fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment) = Unit
                })
            ad.show(activity.supportFragmentManager, InterstitialAdDialogFragment.TAG)
            idle()
            assertTrue(type, ad.requireView().findViewWithText("Headline $type"))
            ad.dismissNow()
        }
    }

    @Test
    fun interstitialIsChosenByItsZone() {
        val app = host.requireContext().applicationContext as android.app.Application
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        get<LocationRepository>(LocationRepository::class.java).updatePermissionStatus(PermissionStatus.GRANTED)
        val system = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = get<MainViewModel>(MainViewModel::class.java)
        main.startLocationUpdates()
        system.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.7767; longitude = -96.7970 })
        val shown = mutableListOf<String?>()
        main.interstitialNavigationLiveData.observeForever { route ->
            (route as? Route.DisplayAd)?.let { shown += it.ad.requireArguments().getParcelable<AdsParams>("params")?.headline }
        }
        waitFor { main.location.value != null && main.interstitialsLoaded }
        main.refreshInterstitialOffers()
        waitFor { main.interstitialZonesEvent.value == true }
        // after sign-in its own ad; the next home visit is skipped once, the one after shows the home ad
        main.searchForInterstitialToDisplay(InterstitialZone.POST_LOGIN, "ada", null)
        waitFor { shown.size == 1 }
        main.searchForInterstitialToDisplay(InterstitialZone.HOME, "ada", null)
        ShellRig.waitFor(2) { false }
        main.searchForInterstitialToDisplay(InterstitialZone.HOME, "ada", null)
        waitFor { shown.size == 2 && StationRoutes.interstitialReports.size == 2 }
        assertEquals(listOf("Welcome back", "Double points this week"), shown)
        assertEquals(listOf("c-login", "c-home"), StationRoutes.interstitialReports.map { it.getString("interstitialZoneId") })
    }

    private fun View.findViewWithText(text: String): Boolean =
        if (this is TextView) this.text.toString() == text
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).findViewWithText(text) } } ?: false
}
