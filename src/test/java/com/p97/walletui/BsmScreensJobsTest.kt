package com.p97.walletui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.p97.wallets.data.CardData
import com.p97.wallets.data.WalletsRepository
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Compose payments screens (BSM) from the app's start: MainActivity signed in, the payments
 * screen from an opened push carrying its link (no More row opens it), its premium-cards and wallets tabs, a
 * premium card's details, its top-up from a chosen wallet and its transactions, against the
 * stand-in server. The Compose screens are read and driven through their semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class BsmScreensJobsTest {
    private val email = "bea@example.com"
    private val phone = "5125550188"
    private val card = OfferRoutes.PaymentCard("9000000000000001", 20.0)
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        ShellRig.startServer()
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
        AccountRoutes.account(email)!!.profile["phone_number"] = phone
        OfferRoutes.addPaymentCards(phone, "Bea Moss", listOf(card))
        controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.bottomNavContainerFragment)
        ShellRig.closeAds(activity)
        renewKoinCompose()
    }

    /**
     * Compose's Koin look-ups (koinViewModel) read the scope of the first Koin they met, kept by the
     * composition locals' defaults; each test's Application starts a new Koin, so they are renewed.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private fun renewKoinCompose() {
        fun renew(local: Any, value: () -> Any) {
            val holder = androidx.compose.runtime.CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
                .apply { isAccessible = true }.get(local)
            holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, lazy(value))
        }
        renew(org.koin.compose.LocalKoinApplication) { GlobalContext.get() }
        renew(org.koin.compose.LocalKoinScope) { GlobalContext.get().scopeRegistry.rootScope }
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun at() = ShellRig.currentDestination(activity)
    private fun reaches(destination: Int) = assertTrue(
        "at ${at()?.let { activity.resources.getResourceEntryName(it) }}",
        ShellRig.waitFor { at() == destination }
    )

    /** A card added by the app's own wallets repository, as the add-card screen adds it. */
    private fun addCard(number: String) = onMainThread {
        val wallets = KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java)
        assertEquals(Status.SUCCESS, wallets.startAddCardFlow(CardData(number, "12/30", "123", "75201"), "credit").status)
    }

    /** The payments screen from a tapped push carrying its link. */
    private fun openPayments() {
        ShellRig.openPush(controller, "p97://ui-wallets/payments-bsm")
        reaches(R.id.paymentsBsmFragment)
    }

    // ---- the Compose screens' semantics (the activity's and the shown dialogs')

    /**
     * Robolectric draws no frame, and a Compose root measures its changed content (a lazy list's
     * items, a pager's pages) only while drawing, so each look runs the pending measure and layout
     * first, as Compose's own test rule does.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { find(it.window!!.decorView) }
        roots.forEach { it.measureAndLayoutForTest() }
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
        ?: config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    private fun node(text: String) = nodes().firstOrNull { it.text().equals(text, ignoreCase = true) }
    private fun shows(text: String) = ShellRig.waitFor { node(text) != null }
    private fun label(id: Int) = getLocalizedString(id)

    /** Taps the clickable element that holds [text]. */
    private fun click(text: String) {
        assertTrue("'$text' on screen", shows(text))
        var n: SemanticsNode? = node(text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShellRig.waitFor(1) { false }
    }

    /** Types [value] into the screen's text field. */
    private fun type(value: String) {
        assertTrue(ShellRig.waitFor { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShellRig.waitFor(1) { false }
    }

    private val shownCard get() = card.number.take(4) + " •••• •••• " + card.number.takeLast(4)

    /** From the payments screen's premium-cards tab to the card's details. */
    private fun openCardDetails() {
        openPayments()
        click(shownCard)
        reaches(R.id.premiumCardDetailsFragment)
        assertTrue(shows("USD20.0"))
    }

    // ---- jobs

    private fun screen() = (activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main) as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun paymentsScreenLoadsThePremiumCardsAndTheWalletsTabs() {
        addCard("4111111111111111")
        openPayments()
        assertTrue(shows(label(R.string.pzv5_payment_premium_section_header)))
        assertTrue(shows(label(R.string.pzv5_payment_section_header)))
        val owner = screen()
        val cards = androidx.lifecycle.ViewModelProvider(owner)[com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel::class.java]
        val wallets = androidx.lifecycle.ViewModelProvider(owner)[com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel::class.java]
        assertTrue("the premium card", ShellRig.waitFor { cards.viewState.value.cardsList.any { it.cardNumber == card.number } })
        assertEquals(phone, cards.viewState.value.phoneNumber)
        assertTrue("the wallet", ShellRig.waitFor { wallets.viewState.value.walletsList.any { it.brandName == "Visa" } })
    }

    @Test
    fun premiumCardOpensItsDetailsFromThePremiumCardsTab() {
        openCardDetails()
        assertTrue(shows(shownCard))
        assertTrue(shows("Active"))
        assertTrue(shows(label(R.string.pzv5_topup_button_title)))
    }

    @Test
    fun premiumCardIsToppedUpFromAnotherWallet() {
        addCard("4111111111111111")
        addCard("5555555555554444")
        openCardDetails()
        click(label(R.string.pzv5_topup_button_title))
        reaches(R.id.premiumCardTopUpFragment)
        assertTrue(shows("USD20.0"))
        // the wallet the screen chose first, and the other one
        assertTrue(ShellRig.waitFor { node("Visa") != null || node("Mastercard") != null })
        val other = if (node("Visa") != null) "Mastercard" else "Visa"

        // an amount over the limit is refused
        type("600")
        assertTrue(shows(label(R.string.pzv5_top_up_limit_error)))
        type("25")
        assertTrue(ShellRig.waitFor { node(label(R.string.pzv5_top_up_limit_error)) == null })

        click(if (other == "Visa") "Mastercard" else "Visa")
        reaches(R.id.bsmWalletSelectionFragment)
        click(other)
        reaches(R.id.premiumCardTopUpFragment)
        assertTrue(shows(other))

        click(label(R.string.pzv5_topup_button_title))
        assertTrue(shows(label(R.string.pzv5_topup_success_title)))
        assertEquals(45.0, card.balance, 0.0)
        click(label(R.string.common_ok))
        reaches(R.id.premiumCardDetailsFragment)
        assertTrue(shows("USD45.0"))
    }

    @Test
    fun premiumCardShowsItsTransactions() {
        card.history.add(org.json.JSONObject().put("transactionAmount", 15.0).put("description", "Kiosk reload")
            .put("cardTransactionType", "Reload").put("transactionCurrency", "USD")
            .put("transactionDateTime", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()))
        openCardDetails()
        click(label(R.string.pzv5_transactions_button_title))
        reaches(R.id.premiumCardTransactionsFragment)
        assertTrue(shows("Kiosk reload"))
        assertTrue(shows("USD15.0"))
    }

    @Test
    fun premiumCardsTabReportsAMissingPhoneNumber() {
        AccountRoutes.account(email)!!.profile.remove("phone_number")
        openPayments()
        val cards = androidx.lifecycle.ViewModelProvider(screen())[com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel::class.java]
        assertTrue("the error", ShellRig.waitFor { cards.baseState.value.error != null })
        assertTrue(cards.viewState.value.cardsList.isEmpty())
    }
}
