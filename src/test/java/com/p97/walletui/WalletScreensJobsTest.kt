package com.p97.walletui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.prepaidcard.add.AddGiftCardFragment
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.walletsUiModule
import com.p97.wallets.WalletsTestBase
import com.p97.wallets.data.CardData
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import com.p97.walletui.prepaidcard.details.GiftCardDetailsFragment
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import org.robolectric.shadows.ShadowDialog
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.databinding.FragmentPaymentsBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The wallet screens' jobs through their view models as walletsUiModule builds them (with Application's
 * WalletUiConfig), on the wallets data modules, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreensJobsTest : WalletsTestBase() {

    @Before
    fun loadWalletScreens() {
        loadKoinModules(
            walletsUiModule(
                WalletUiConfig(
                    walletAdditionFieldsTarget = "",
                    insightTypeCommonAutoTopUpAlert = true,
                    platformClientId = "YOUR_CLIENT_ID",
                    shouldEnableUSSliderOption = false,
                    shouldEnableLevelsSeparator = false
                )
            )
        )
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun addCard(number: String): Wallet = runBlocking {
        val id = wallets.startAddCardFlow(CardData(number, "12/30", "123", "75201"), "credit").data!!.userPaymentSourceId
        wallets.getWalletById(id, wallets.getWallets().data!!.wallets)!!
    }

    @Test
    fun addsAGiftCardAndRejectsAnUnknownNumber() {
        val model = KoinJavaComponent.get<AddGiftCardViewModel>(AddGiftCardViewModel::class.java)
        WalletRoutes.giftCardPins["6035710000000000"] = "4321"
        model.addCard("6035710000000000", "", "4321")
        waitFor("the card details") { model.openCardDetailsEvent.value != null }
        val gift = runBlocking { wallets.getWallets().data!!.wallets }.first { it.fundingProviderName == "prepaid_closed_loop" }.wallets.single()
        assertEquals(gift.userPaymentSourceId, model.openCardDetailsEvent.value)

        val other = KoinJavaComponent.get<AddGiftCardViewModel>(AddGiftCardViewModel::class.java)
        other.addCard("", "", "")
        waitFor("the error") { other.error.value != null }
        assertNull(other.openCardDetailsEvent.value)
        assertNotNull(other.error.value)
    }

    /** The wallet graph in a host activity, opened at [start]; the app's mapper gets walletui's. */
    private fun openScreen(start: Int): NavHostFragment {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(com.p97.walletui.DataBinderMapperImpl())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.wallets_navigation)
            .apply { setStartDestination(start) }
        return host
    }

    private fun <T : View> ViewGroup.first(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            (child as? ViewGroup)?.first(type)?.let { return it }
        }
        return null
    }

    private inline fun <reified F : androidx.fragment.app.Fragment> NavHostFragment.screen(): F {
        waitFor("the screen ${F::class.simpleName}") { (childFragmentManager.primaryNavigationFragment as? F)?.view != null }
        return childFragmentManager.primaryNavigationFragment as F
    }

    @Test
    fun paymentsListShowsEmptyStateThenTheServersCardsOnSwipe() {
        val host = openScreen(R.id.paymentsFragment)
        val binding = DataBindingUtil.getBinding<FragmentPaymentsBinding>(host.screen<PaymentsFragment>().requireView())!!
        waitFor("the empty state") { binding.emptyStateLayout.visibility == View.VISIBLE }
        assertEquals(0, binding.rvContent.adapter!!.itemCount)

        val card = addCard("4111111111111111")
        val swipe = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (swipe.get(binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the card row") { binding.rvContent.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, binding.emptyStateLayout.visibility)
        val row = binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(card.nickName ?: card.brandName, row.first(TextView::class.java)!!.text.toString())
    }

    private fun dialogButton(which: Int) =
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()

    @Test
    fun cardDetailsFromTheListSetPreferredRenameAndDelete() {
        val card = addCard("5555555555554444")
        val host = openScreen(R.id.paymentsFragment)
        val list = DataBindingUtil.getBinding<FragmentPaymentsBinding>(host.screen<PaymentsFragment>().requireView())!!
        waitFor("the card row") { list.rvContent.findViewHolderForAdapterPosition(0) != null }
        list.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = host.screen<CardDetailsFragment>()
        val details = DataBindingUtil.getBinding<FragmentCardDetailsBinding>(screen.requireView())!!
        waitFor("the card") { details.tvCardNumber.text.contains("4444") }
        // the switch shows the server's preference first (not preferred), then the user turns it on
        waitFor("the preference applied") { screen.viewModel.currentWalletPreferredEvent.value == false && !details.switchPreferredPayment.isChecked }

        details.switchPreferredPayment.performClick()
        waitFor("preferred") { runBlocking { wallets.getPreferredWallet().data?.userPaymentSourceId } == card.userPaymentSourceId }
        // a name is saved only while no other update is loading
        waitFor("the preference saved") { screen.viewModel.currentWalletPreferredEvent.value == true && screen.viewModel.loading.value == false }

        details.containerNickname.performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).first(android.widget.EditText::class.java)!!.setText("Work card")
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        waitFor("the new name on screen") { details.textviewNickname.text.toString() == "Work card" }
        assertEquals("Work card", runBlocking { wallets.getWallets().data!!.wallets }.flatMap { it.wallets }.single().nickName)

        val menu = details.materialtoolbar.menu
        menu.performIdentifierAction(R.id.menu_delete, 0)
        dialogButton(android.content.DialogInterface.BUTTON_NEGATIVE)
        menu.performIdentifierAction(R.id.menu_delete, 0)
        dialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        waitFor("back on the list") { host.childFragmentManager.primaryNavigationFragment is PaymentsFragment }
        assertTrue(runBlocking { wallets.getWallets().data!!.wallets }.all { it.wallets.isEmpty() })
        assertEquals(1, StubServer.requests.count { it.path.endsWith("wallet/funding/${card.userPaymentSourceId}") })
    }

    @Test
    fun giftCardFormChecksTheNumberAndAddsTheCard() {
        val host = openScreen(R.id.addGiftCardFragment)
        waitFor("the gift card form") { (host.childFragmentManager.primaryNavigationFragment as? AddGiftCardFragment)?.view != null }
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val add = view.first(MaterialButton::class.java)!!

        view.findViewById<TextView>(R.id.etCardNumber).text = "7777 1234"
        add.performClick()
        waitFor("the field errors") { view.first(TextInputLayout::class.java)!!.error != null }
        assertTrue(StubServer.requests.none { it.path == "v5/wallet/register" })

        WalletRoutes.giftCardPins["7777123456789012343"] = "1234"
        view.findViewById<TextView>(R.id.etCardNumber).text = "7777123456789012343"
        view.findViewById<TextView>(R.id.etSecurityCode).text = "1234"
        add.performClick()
        waitFor("the gift card on the server") {
            runBlocking { wallets.getWallets().data!!.wallets }.any { it.fundingProviderName == "prepaid_closed_loop" && it.wallets.isNotEmpty() }
        }
        val details = DataBindingUtil.getBinding<FragmentGiftCardDetailsBinding>(host.screen<GiftCardDetailsFragment>().requireView())!!
        // the balance the issuer holds
        val balance = "%.2f".format(WalletRoutes.giftCardBalances.getValue("7777123456789012343"))
        waitFor("the balance") { details.balance.text.contains(balance) }
        assertEquals(View.VISIBLE, details.tcContainer.visibility)
        // the switch shows the server's preference first (the first card is made preferred when the wallet list the
        // app holds has none yet), then the user turns it on where it is off
        waitFor("the preference shown") { StubServer.requests.any { it.method == "GET" && it.path == "v5/wallet/preferences" } }
        fun preferred() = runBlocking { wallets.getPreferredWallet().data?.userPaymentSourceId } == details.wallet!!.userPaymentSourceId
        val before = preferred()
        waitFor("the preference applied") { details.switchPreferredpayment.isChecked == before }
        if (!before) details.switchPreferredpayment.performClick()
        waitFor("preferred") { preferred() && details.switchPreferredpayment.isChecked }
    }
}
