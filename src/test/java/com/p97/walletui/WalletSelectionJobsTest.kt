package com.p97.walletui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.descendants
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.stations.MapTabRig
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addcard.AddCardFragment
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBinding
import com.p97.walletui.databinding.FragmentPromptsSelectBinding
import com.p97.walletui.databinding.FragmentWalletSelectionBinding
import com.p97.walletui.prepaidcard.details.GiftCardDetailsFragment
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsFragment
import com.p97.walletui.rewards.promts.selection.PromptsSelectFragment
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.walletselection.WalletSelectionFragment
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Choosing the wallet and the reward prompts for pay at the pump, the gift card's terms and adding a card, as the
 * app joins them: MainActivity under com.p97.mfp.Application, the main graph, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class WalletSelectionJobsTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    private val nav get() = host.navController

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    @After
    fun tearDown() = ShellRig.stop()

    /** A signed-up user with a Visa card (none when not [withCard]), at the app's start (home tab). */
    private fun launchSignedIn(withCard: Boolean = true) {
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        if (withCard) addCard("4111111111111111")
        activity = ShellRig.launch().get()
        waitFor(what = "home") { nav.currentDestination?.id == R.id.bottomNavContainerFragment }
        ShellRig.closeAds(activity)
    }

    private fun addCard(number: String) =
        onMainThread { koin<WalletsRepository>().startAddCardFlow(CardData(number, "12/30", "123", "75201"), "credit") }

    private fun waitFor(seconds: Long = 20, what: String, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private inline fun <reified B : androidx.databinding.ViewDataBinding> Fragment.binding(): B =
        DataBindingUtil.getBinding<B>(requireView())!!

    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /** The shown row of [list] whose texts include [text]. */
    private fun row(list: RecyclerView, text: String): View {
        fun find() = list.children.firstOrNull { v -> ShellRig.visibleTexts(v).any { text in it } }
        waitFor(what = "row $text in ${list.children.map { ShellRig.visibleTexts(it) }.toList()}") { find() != null }
        return find()!!
    }

    private fun dialogButton(which: Int) {
        // the post-login ad's dialog may show beside it
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } as AlertDialog?
        waitFor(what = "a dialog") { alert() != null }
        ShellRig.click(alert()!!.getButton(which))
    }

    /** The Map tab's list, the station's row, its Pay at pump. */
    private fun openPayAtPump(): PayAtPumpFragment {
        MapTabRig.tapRow(MapTabRig.open(activity), "1001")
        val details = screen<StationDetailsFragment>()
        waitFor(what = "the station") { details.viewModel.station.value != null }
        ShellRig.click(details.viewBinding.cardviewPayAtPump)
        val pump = screen<PayAtPumpFragment>()
        waitFor(what = "station and wallet") { pump.viewModel.station.value != null && pump.viewModel.selectedWallet.value != null }
        return pump
    }

    private fun Wallet.id() = userPaymentSourceId

    @Test
    fun choosesAnotherWalletForPayAtThePump() {
        launchSignedIn()
        addCard("5555555555554444")
        val pump = openPayAtPump()
        val first = pump.viewModel.selectedWallet.value!!
        assertTrue(ShellRig.visibleTexts(pump.viewBinding.walletView).any { first.lastFour!! in it })

        ShellRig.click(pump.viewBinding.walletView)
        val selection = screen<WalletSelectionFragment>()
        val list = selection.binding<FragmentWalletSelectionBinding>().recyclerviewWallets
        // the wallet in use is the checked one
        assertTrue(row(list, first.lastFour!!).findViewById<CheckBox>(R.id.checkbox_wallet_selected).isChecked)
        val other = row(list, "4444")
        assertTrue(!other.findViewById<CheckBox>(R.id.checkbox_wallet_selected).isChecked)
        ShellRig.click(other)

        val back = screen<PayAtPumpFragment>()
        waitFor(what = "the new wallet") { back.viewModel.selectedWallet.value?.lastFour == "4444" }
        waitFor(what = "the new wallet shown") { ShellRig.visibleTexts(back.viewBinding.walletView).any { "4444" in it } }
        assertEquals("4444", koin<PaymentsRepository>().wallet.value!!.lastFour)
        assertTrue(first.id() != koin<PaymentsRepository>().wallet.value!!.id())
    }

    @Test
    fun selectsARewardPromptBeforePaying() {
        StationRoutes.setLoyaltyPrograms("1001", "krs")
        OfferRoutes.addPrompts("1001", "r-1" to "Use 100 points for 10c off", "r-2" to "Free coffee")
        launchSignedIn()
        val pump = openPayAtPump()
        pump.viewBinding.etPumpNumber.setText("3")
        waitFor(what = "the rewards row") { pump.viewBinding.rewardsContainer.visibility == View.VISIBLE }

        ShellRig.click(pump.viewBinding.rewardsContainer)
        val prompts = screen<PromptsSelectFragment>()
        val binding = prompts.binding<FragmentPromptsSelectBinding>()
        val coffee = row(binding.rvContent, "Free coffee")
        // applying with nothing checked asks first; "add rewards" keeps the screen
        ShellRig.click(binding.addPaymentButton)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        ShellRig.waitFor(1) { false }
        assertTrue(nav.currentDestination?.id == R.id.promptsSelectFragment)

        ShellRig.click(coffee.findViewById<CheckBox>(R.id.checkbox_prompt))
        ShellRig.click(binding.addPaymentButton)
        val back = screen<PayAtPumpFragment>()
        waitFor(what = "one reward shown") { back.viewBinding.tvRewardsSelected.text.toString() == "1 Reward" }
        assertEquals(listOf("r-2"), koin<PaymentsRepository>().prompts.value!!.map { it.rewardId })
        val request = koin<PaymentsRepository>().promptRequest!!
        assertEquals("ltx-1001-3", request.loyaltyTransactionId)
        assertEquals(mapOf("r-1" to "N", "r-2" to "Y"), request.rewardResponses.associate { it.rewardId to it.responseValue })
        assertTrue(StubServer.requests.any { it.path == "v5/loyalty/prompt" })
    }

    @Test
    fun giftCardDetailsShowTheIssuersBalanceOpenTheTermsAndSetItPreferred() {
        launchSignedIn()
        WalletRoutes.giftCardBalances["7777123456789012343"] = 12.34
        WalletRoutes.giftCardPins["7777123456789012343"] = "1234"
        onMainThread { koin<WalletsRepository>().startAddPrePaidCardFlow(CardData("7777123456789012343", "", "1234", "")) }
        ShellRig.openFromMore(activity, R.id.payment_container)
        val payments = screen<PaymentsFragment>()
        ShellRig.click(row(payments.requireView().findViewById(R.id.rvContent), "Gift Card"))
        val details = screen<GiftCardDetailsFragment>().binding<FragmentGiftCardDetailsBinding>()
        waitFor(what = "the terms row") { details.tcContainer.visibility == View.VISIBLE }
        waitFor(what = "the balance") { details.balance.text.toString() == "$12.34" }
        assertEquals("Gift card", details.materialtoolbar.title.toString())
        ShellRig.click(details.tcContainer)

        val terms = screen<GiftCardTermsAndConditionsFragment>().binding<FragmentGiftCardTermsAndConditionsBinding>()
        assertEquals(WalletRoutes.GIFT_CARD_TERMS, terms.textviewTc.text.toString())
        ShellRig.up(terms.materialtoolbar)
        // the user makes the gift card the preferred payment
        val back = screen<GiftCardDetailsFragment>().binding<FragmentGiftCardDetailsBinding>()
        waitFor(what = "the preference shown") { StubServer.requests.any { it.method == "GET" && it.path == "v5/wallet/preferences" } && !back.switchPreferredpayment.isChecked }
        ShellRig.click(back.switchPreferredpayment)
        waitFor(what = "the gift card preferred") { onMainThread { koin<WalletsRepository>().getPreferredWallet().data?.fundingProviderName } == "prepaid_closed_loop" }
    }

    @Test
    fun addCardChecksTheExpiryThenAddsTheCardAndOpensItsDetails() {
        launchSignedIn()
        onMainThread { koin<PasscodeRepository>().setPass("1234") }
        ShellRig.openFromMore(activity, R.id.payment_container)
        ShellRig.click(screen<PaymentsFragment>().viewBinding.addPaymentButton)
        val add = screen<AddPaymentFragment>()
        AddPaymentRig.awaitLoaded(add)
        val mastercard = row(add.binding<com.p97.walletui.databinding.FragmentAddPaymentBinding>().rvPaymentMethods, "Add Mastercard")
        // a row: the icon, the text and the arrow side by side
        with(DataBindingUtil.getBinding<com.p97.walletui.databinding.ItemSupportedFundingBinding>(mastercard)!!) {
            assertTrue(ivWalletIcon.height > 0 && imageviewArrow.height > 0 && ivWalletIcon.right <= tvTitle.left && tvTitle.right <= imageviewArrow.left)
        }
        ShellRig.click(mastercard)
        val addCard = screen<AddCardFragment>()
        val form = addCard.binding<FragmentAddCardBinding>()
        assertEquals("Add a card", form.materialtoolbar.title.toString())
        assertNotNull(form.materialtoolbar.navigationIcon)
        waitFor(what = "the card types") { addCard.viewModel.supportedCardTypes.value != null }
        form.edittextCardnumber.requestFocus()
        form.edittextCardnumber.setText("5105105105105100")
        form.edittextEpxdate.setText("13/30")
        form.edittextCvv.setText("123")
        form.edittextZip.setText("75201")
        ShellRig.click(form.buttonAdd)
        assertEquals("1330", form.edittextEpxdate.text.toString())
        assertNotNull(form.textinputlayoutExpdate.error)

        form.edittextEpxdate.setText("1230")
        ShellRig.click(form.buttonAdd)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val details = screen<CardDetailsFragment>().binding<FragmentCardDetailsBinding>()
        waitFor(what = "the new card") { details.tvCardNumber.text.contains("5100") }
        assertNotNull(details.materialtoolbar.navigationIcon)
        val cards = onMainThread { koin<WalletsRepository>().getWallets(false).data!!.wallets }.flatMap { it.wallets }
        assertEquals(listOf("1111", "5100"), cards.mapNotNull { it.lastFour }.sorted())
    }

    @Test
    fun paymentsShowNoCardsThenTheServersCardsOnRefresh() {
        launchSignedIn(withCard = false)
        ShellRig.openFromMore(activity, R.id.payment_container)
        val list = screen<PaymentsFragment>().viewBinding
        waitFor(what = "the empty state") { list.emptyStateLayout.isShown }
        addCard("5555555555554444")
        // the user pulls the list down
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        row(list.rvContent, "4444")
        assertTrue(!list.emptyStateLayout.isShown)
        // the app bar's title and its up arrow, which goes back to More
        assertEquals("Payment methods", list.materialtoolbar.title.toString())
        ShellRig.up(list.materialtoolbar)
        waitFor(what = "More") { ShellRig.currentDestination(activity) == R.id.bottomNavContainerFragment }
    }

    @Test
    fun cardDetailsSetPreferredRenameAndDelete() {
        launchSignedIn()
        val card = addCard("5555555555554444").data!!.userPaymentSourceId
        ShellRig.openFromMore(activity, R.id.payment_container)
        ShellRig.click(row(screen<PaymentsFragment>().viewBinding.rvContent, "4444"))
        val screen = screen<CardDetailsFragment>()
        val details = screen.binding<FragmentCardDetailsBinding>()
        waitFor(what = "the card") { details.tvCardNumber.text.contains("4444") }
        // the switch shows the server's preference first (the Visa card's), then the user turns it on
        waitFor(what = "the preference applied") { screen.viewModel.currentWalletPreferredEvent.value == false && screen.viewModel.loading.value == false }
        ShellRig.click(details.switchPreferredPayment)
        fun preferred() = onMainThread { koin<WalletsRepository>().getPreferredWallet().data?.userPaymentSourceId }
        waitFor(what = "preferred") { preferred() == card && screen.viewModel.loading.value == false }

        ShellRig.click(details.containerNickname)
        waitFor(what = "the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).descendants.filterIsInstance<EditText>().first().setText("Work card")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor(what = "the new name on screen") { details.textviewNickname.text.toString() == "Work card" }

        ShellRig.click(activity, R.id.menu_delete)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        ShellRig.click(activity, R.id.menu_delete)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val list = screen<PaymentsFragment>().viewBinding
        row(list.rvContent, "1111")
        waitFor(what = "the deleted card's row gone") { list.rvContent.children.none { v -> ShellRig.visibleTexts(v).any { "4444" in it } } }
        assertEquals(1, StubServer.requests.count { it.path.endsWith("wallet/funding/$card") })
    }
}
