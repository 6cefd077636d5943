package com.p97.uitransactions

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment.InterstitialCardTypes
import com.p97.uireferral.referfriend.ReferFriendFragment
import com.p97.uitransactiondetails.SuccessFragment
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.uitransactions.history.TransactionsHistoryFragment
import org.junit.After
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The history, receipt, referral and interstitial screens from the app's start (MainActivity, against the stand-in
 * server): the history from More, a receipt from a tapped push carrying its link, the referral screen from an offer's
 * link, the ads on a guest's home tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
@OptIn(androidx.paging.ExperimentalPagingApi::class)
class ScreensTxJobsTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var user: String

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    @After
    fun tearDown() = ShellRig.stop()

    /** Signed up, the app started on its tabs. */
    private fun launch() {
        val account = AccountRig.register("ada@example.com", "Ada-pass-11")
        assertEquals(Status.SUCCESS, account.status)
        user = StubServer.userOf((account.data as EndSessionResponse).accessToken!!)
        controller = ShellRig.launch()
        activity = controller.get()
        waitFor { ShellRig.currentDestination(activity) == R.id.bottomNavContainerFragment }
        ShellRig.closeAds(activity)
    }

    private fun waitFor(done: () -> Boolean) = assertTrue(ShellRig.waitFor { done() })

    private inline fun <reified F : Fragment> awaitScreen(): F = ShellRig.screen<F>(activity)

    @Test
    fun historyLoadsByPageFromMore() {
        launch()
        val ids = (1..25).map { OfferRoutes.addTransaction(user, "Store $it", it.toDouble()) }
        ShellRig.openFromMore(activity, R.id.transactions_container)
        val list = activity.findViewById<View>(R.id.history_list)
        waitFor { list.isShown }
        val history = androidx.fragment.app.FragmentManager.findFragment<TransactionsHistoryFragment>(list)
        waitFor { history.adapter.itemCount == 25 }
        // the empty state's title stays hidden over a list
        assertTrue("No transactions yet" !in ShellRig.visibleTexts(list.rootView))
        // a store with no street address shows no "null" in its place
        assertTrue("null" !in ShellRig.visibleTexts(list.rootView))
        assertEquals(ids.last(), history.adapter.snapshot().first()?.transactionId)
    }

    @Test
    fun receiptShowsLineItemsAndItsRawTextThenMailsItToTheSuccessPage() {
        launch()
        val id = OfferRoutes.addTransaction(user, "Main St", 42.5)
        ShellRig.openPush(controller, "p97://transaction/$id")
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewModel.status.value == Status.SUCCESS }
        // the binding shows the details at the next frame
        waitFor { details.viewBinding.textviewNearestStoreName.text.toString() == "Main St" }
        assertEquals(1, details.viewBinding.recyclerviewLineitems.adapter!!.itemCount)
        // a good receipt shows no Retry, and its labels, each value beside its label
        ShellRig.waitFor(1) { false }
        val texts = ShellRig.visibleTexts(details.requireView())
        assertTrue(texts.toString(), !details.viewBinding.buttonReload.isShown && texts.containsAll(listOf(R.string.pzv5_receipt_title,
            R.string.pzv5_receipt_details_title, R.string.pzv5_qsr_tax_title).map { getLocalizedString(it) }))
        assertEquals(details.viewBinding.textviewTaxTitle.top, details.viewBinding.textviewTax.top)

        details.viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.action_raw_receipt, 0)
        val raw = awaitScreen<com.p97.uitransactiondetails.raw.TransactionRawFragment>()
        assertTrue(raw.requireView().findViewWithText("Receipt"))
        assertTrue(raw.requireView().findViewWithText("Main St\nTOTAL $42.50\n"))
        // the raw receipt is a dialog: its up arrow goes back to the receipt
        ShellRig.up(raw.requireView().allViews.filterIsInstance<Toolbar>().first())
        shadowOf(Looper.getMainLooper()).idle()
        awaitScreen<TransactionDetailsFragment>().viewBinding.materialtoolbar.menu.performIdentifierAction(R.id.action_email_receipt, 0)
        val success = awaitScreen<SuccessFragment>()
        assertEquals(listOf("$user:$id"), OfferRoutes.mailedReceipts)
        assertTrue(success.requireView().findViewWithText(getLocalizedString(R.string.transaction_details_receipt_sent_title)))
    }

    @Test
    fun receiptWithoutReceiptTextOpensAnEmptyRawReceipt() {
        launch()
        val id = OfferRoutes.addTransaction(user, "Main St", 42.5)
        OfferRoutes.unprinted += id
        ShellRig.openPush(controller, "p97://transaction/$id")
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewBinding.textviewNearestStoreName.text.toString() == "Main St" }
        // the toolbar's overflow, then its raw receipt row
        ShellRig.click(details.viewBinding.materialtoolbar.allViews.first { it.contentDescription == activity.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description) })
        val rawRow = details.viewBinding.materialtoolbar.menu.findItem(R.id.action_raw_receipt).title.toString()
        val popup = android.view.WindowManagerGlobal.getInstance().windowViews.last()
        ShellRig.click(popup.allViews.first { it.parent is android.widget.AbsListView && it.findViewWithText(rawRow) })
        val raw = awaitScreen<com.p97.uitransactiondetails.raw.TransactionRawFragment>()
        assertTrue(raw.requireView().findViewWithText("Receipt"))
    }

    @Test
    fun receiptOfAnUnknownTransactionShowsTheReload() {
        launch()
        ShellRig.openPush(controller, "p97://transaction/tx-none")
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewModel.status.value == Status.ERROR }
        waitFor { details.viewBinding.buttonReload.isShown }
    }

    @Test
    fun theReceiptsReloadLoadsItOnceTheServerHasIt() {
        launch()
        // the push comes before the transaction reaches the server: the receipt shows its reload
        val id = "tx-$user-1"
        ShellRig.openPush(controller, "p97://transaction/$id")
        val details = awaitScreen<TransactionDetailsFragment>()
        waitFor { details.viewBinding.buttonReload.isShown }
        assertEquals(id, OfferRoutes.addTransaction(user, "Main St", 42.5))
        ShellRig.click(details.viewBinding.buttonReload)
        waitFor { details.viewBinding.textviewNearestStoreName.isShown && details.viewBinding.textviewNearestStoreName.text.toString() == "Main St" }
        assertTrue(!details.viewBinding.buttonReload.isShown)
    }

    @Test
    fun referFriendShowsProgressAndSharesTheCode() {
        // an offer whose link is the referral (More's refer row is hidden)
        OfferRoutes.addOffer(OfferRoutes.Offer("r1", "Bring a friend", "deal", linkId = 5, order = 1, linkType = "referafriend"))
        launch()
        ShellRig.openPush(controller, "p97://offer/r1")
        waitFor { ShellRig.currentDestination(activity) == R.id.offerDetailsFragment }
        ShellRig.click(activity, R.id.button_cta1)
        val refer = awaitScreen<ReferFriendFragment>()
        waitFor { refer.viewBinding.tvCodeValue.text.startsWith("REF") }
        assertEquals("0/3", refer.viewBinding.tvTransactionsProgressValue.text.toString())
        assertTrue("Discounts" in ShellRig.visibleTexts(refer.requireView()))

        ShellRig.click(refer.viewBinding.buttonShare)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(refer.viewBinding.tvCodeValue.text.toString()))
    }

    @Test
    fun interstitialShowsInEachOfItsLayouts() {
        // a guest's home visit shows the home zone's ad in the layout its content names: one start per layout
        listOf(
            InterstitialCardTypes.IMAGE_ONLY, InterstitialCardTypes.POPUP, InterstitialCardTypes.CARD,
            InterstitialCardTypes.ICON_TEXT, InterstitialCardTypes.UP_TEXT, InterstitialCardTypes.CENTER_PROMO_TEXT,
            InterstitialCardTypes.FORD_SURVEY,
        ).forEachIndexed { i, type ->
            StationRoutes.zonedOffers.clear()
            StationRoutes.zonedOffers += StationRoutes.ZonedOffer("o-$i", emptySet(), true,
                listOf(StationRoutes.Content("c-$i", "z-home", "Headline $type", "Description $type", type, "https://partnerapi.example/offers/o-$i")))
            val guest = ShellRig.launch()
            activity = guest.get()
            waitFor { ShellRig.currentDestination(activity) == R.id.tutorialFragment }
            ShellRig.click(activity, R.id.button_skip_login)
            fun ad() = activity.supportFragmentManager.fragments.filterIsInstance<InterstitialAdDialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true && it.requireView().findViewWithText("Headline $type") }
            // the home tab asks for its ad before the zoned offers are in: a later visit shows it
            val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            assertTrue(type, (1..3).any { visit ->
                if (visit > 1) {
                    tabs.selectedItemId = R.id.mapFragment
                    ShellRig.waitFor { ShellRig.currentTab(activity) == R.id.mapFragment }
                    tabs.selectedItemId = R.id.homeFragment
                }
                ShellRig.waitFor(5) { ad() != null }
            })
            // read top to bottom: headline, description, then the button; the close button closes it
            assertEquals(type, listOf("Headline $type", "Description $type", "Learn more"), ShellRig.visibleTexts(ad()!!.requireView()))
            ShellRig.click(ad()!!.requireView().findViewById(com.p97.uiinterstitials.R.id.btnClose))
            assertTrue(type, ShellRig.waitFor(5) { ad() == null })
            guest.pause().stop().destroy()
        }
    }

    private fun View.findViewWithText(text: String): Boolean =
        if (this is TextView) this.text.toString() == text
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).findViewWithText(text) } } ?: false
}
