package com.p97.walletui

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.mfp.ShellRig.type
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentFragment
import com.p97.ui.stations.MapTabRig
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import com.p97.loyalty.data.network.response.SecurityData as PinData

/**
 * The Zipline bank-account screens as the app joins them: MainActivity under com.p97.mfp.Application (its Koin
 * modules, ziplineWalletsUiModule among them), the main graph with the wallet graph, the stand-in server. Web pages
 * load nothing here: the tests check what the screens ask the web view to load and drive its page callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class ZiplineScreensJobsTest {
    private val email = "ada@example.com"
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main) as NavHostFragment
    private val nav get() = host.navController

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F {
        val find = { host.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.view != null && it.isResumed } }
        waitFor("${F::class.simpleName} shown") { find() != null }
        return find()!!
    }

    private fun texts(f: Fragment) = ShellRig.visibleTexts(f.requireView())

    private fun dialogMessage(id: Int = android.R.id.message): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    private fun zipCards() = WalletRoutes.users.values.flatMap { it.cards.values }.filter { it.provider == "zip_line" }

    /** A signed-in user who set the wallet passcode at sign-up, at the app's start (home tab). */
    private fun startSignedIn() {
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
        AccountRoutes.account(email)!!.passcodeStatus = "SET"
        activity = ShellRig.launch().get()
        waitFor("home") { ShellRig.currentDestination(activity) == com.p97.mfp.R.id.bottomNavContainerFragment }
        ShellRig.closeAds(activity)
    }

    /** More, Payments, add, the Zipline row, the welcome screen, connect account. */
    private fun openConnectAccount(): ZiplineConnectAccountFragment {
        ShellRig.openFromMore(activity, com.p97.mfp.R.id.payment_container)
        ShellRig.click(screen<PaymentsFragment>().viewBinding.addPaymentButton)
        AddPaymentRig.tapRow(screen<AddPaymentFragment>(), "zip_line")

        val welcome = screen<ZiplineWelcomeFragment>()
        assertTrue(texts(welcome).toString(), "Pay with your bank account" in texts(welcome))
        ShellRig.click(welcome.viewBinding.buttonConnectAccount)
        return screen()
    }

    @Test
    fun linksABankAccountFromWelcomeThroughSignInToSuccess() {
        startSignedIn()
        ShellRig.click(openConnectAccount().viewBinding.buttonLogin)
        val signIn = screen<ZiplineSignInFragment>()

        // an email without its @ is refused by Zipline: its message shows, nothing is linked
        type(signIn.viewBinding.textinputedittextAccount, "ada.example.com")
        type(signIn.viewBinding.textinputedittextPin, "1234")
        ShellRig.click(signIn.viewBinding.signIn)
        waitFor("the refusal") { dialogMessage() == "Enter a valid email" }
        assertTrue(zipCards().isEmpty())
        assertEquals(R.id.ziplineSignInFragment, nav.currentDestination?.id)
        ShadowDialog.getLatestDialog().dismiss()

        type(signIn.viewBinding.textinputedittextAccount, email)
        ShellRig.click(signIn.viewBinding.signIn)
        val success = screen<ZiplineSuccessFragment>()
        assertTrue(texts(success).toString(), "Your bank account is connected." in texts(success))
        val card = zipCards().single()
        assertEquals("1234", card.zipPin)
        val wallet = onMainThread { KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java).getWallets().data!! }
            .wallets.single { it.fundingProviderName == "zip_line" }.wallets.single()
        assertEquals(card.id, wallet.userPaymentSourceId)
        assertTrue(wallet.ziplineUserHasToken())

        ShellRig.click(success.viewBinding.buttonOk)
        waitFor("back from success") { nav.currentDestination?.id == R.id.ziplineSignInFragment }
    }

    private val pageError = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "offline"
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "POST"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The page fails (Retry shows), Retry loads it again, the page finishes (the page shows, Retry hides). */
    private fun failRetryAndFinish(web: WebView, retry: View, loads: () -> Int) {
        val before = loads()
        web.webViewClient.onReceivedError(web, request("https://partnerapi.example/zipline"), pageError)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(View.INVISIBLE, web.visibility)
        ShellRig.click(retry)
        waitFor("the page loaded again") { loads() > before }
        web.webViewClient.onPageStarted(web, "https://partnerapi.example/zipline", null)
        web.webViewClient.onPageFinished(web, "https://partnerapi.example/zipline")
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.INVISIBLE, retry.visibility)
    }

    @Test
    fun enrollAndVerifyPostTheProfileToZiplinesPages() {
        startSignedIn()
        ShellRig.click(openConnectAccount().viewBinding.buttonEnroll)
        val enroll = screen<ZiplineEnrollFragment>()
        val enrollWeb = enroll.viewBinding.webView
        // the user has no loyalty card yet, so the points balance names none: no form is posted, Retry shows
        waitFor("Retry") { enroll.viewBinding.buttonRetry.visibility == View.VISIBLE }
        assertTrue(StubServer.requests.any { it.path == "v5/loyalty/instrument/profile" })
        assertEquals(null, shadowOf(enrollWeb).lastLoadDataWithBaseURL)

        // the user's loyalty card, linked meanwhile; Retry posts the form with it and the profile
        val cardNumber = "6298123412341234"
        OfferRoutes.addKrsCard(cardNumber, "Lovelace", pin = "2468")
        val linked = onMainThread { KoinJavaComponent.get<LoyaltyRepository>(LoyaltyRepository::class.java)
            .postLoyaltyCard(LoyaltyCardData(cardNumber, PinData("2468", "Lovelace"), OfferRoutes.programId("KRS"))) }
        assertEquals(Status.SUCCESS, linked.status)
        ShellRig.click(enroll.viewBinding.buttonRetry)
        waitFor("the enrol form") { shadowOf(enrollWeb).lastLoadDataWithBaseURL != null }
        val form = shadowOf(enrollWeb).lastLoadDataWithBaseURL.data
        assertTrue(form, "<form action=https://partnerapi.example/zipline/enroll method=\"POST\"" in form)
        assertTrue(form, "name=\"CardNumber\" value=\"$cardNumber\"" in form)
        assertTrue(form, "name=\"FirstName\" value=\"Ada\"" in form && "name=\"Email\" value=\"$email\"" in form)
        val profileLoads = { StubServer.requests.count { it.path == "v5/userinput" } }
        failRetryAndFinish(enrollWeb, enroll.viewBinding.buttonRetry, profileLoads)

        ShellRig.up(enroll.viewBinding.materialtoolbar)
        ShellRig.click(screen<ZiplineConnectAccountFragment>().viewBinding.buttonVerifyAccount)
        val verify = screen<ZiplineVerifyFragment>()
        waitFor("the verify form") { shadowOf(verify.viewBinding.webView).lastLoadDataWithBaseURL != null }
        val verifyForm = shadowOf(verify.viewBinding.webView).lastLoadDataWithBaseURL.data
        assertTrue(verifyForm, "<form action=https://partnerapi.example/zipline/verify method=\"POST\"" in verifyForm)
        assertTrue(verifyForm, "name=\"CardNumber\" value=\"$cardNumber\"" in verifyForm)
        assertTrue(verifyForm, "name=\"LastName\" value=\"Lovelace\"" in verifyForm)
    }

    @Test
    fun forgotPinOpensZiplinesResetPage() {
        startSignedIn()
        ShellRig.click(openConnectAccount().viewBinding.buttonLogin)
        ShellRig.click(screen<ZiplineSignInFragment>().viewBinding.buttonForegotPin)
        val forgot = screen<ZiplineForgotFragment>()
        val web = forgot.viewBinding.webView
        waitFor("the reset page") { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://partnerapi.example/zipline/forgot-password", shadowOf(web).lastLoadedUrl)
        // the shadow keeps only the last address: it is forgotten after each load to count the loads
        val lastUrl = ShadowWebView::class.java.getDeclaredField("lastUrl").apply { isAccessible = true }
        var loads = 0
        lastUrl.set(shadowOf(web), null)
        failRetryAndFinish(web, forgot.viewBinding.buttonRetry) {
            if (shadowOf(web).lastLoadedUrl != null) { loads++; lastUrl.set(shadowOf(web), null) }
            loads
        }
    }

    @Test
    fun payAtThePumpAsksTheZiplinePinOnceTheTokenRanOut() {
        startSignedIn()
        // the bank account linked earlier; its token has run out since
        val linked = onMainThread { KoinJavaComponent.get<WalletsRepository>(WalletsRepository::class.java).ziplineAddAccount(email, "1234") }
        assertEquals(Status.SUCCESS, linked.status)
        val card = zipCards().single()
        WalletRoutes.expireZiplineToken(card.id)

        // the station from the Map tab's list, its Pay at pump
        MapTabRig.tapRow(MapTabRig.open(activity), "1001")
        val details = screen<StationDetailsFragment>()
        waitFor("the station") { details.viewModel.station.value != null }
        ShellRig.click(details.viewBinding.cardviewPayAtPump)
        val pump = screen<PayAtPumpFragment>()
        waitFor("station and wallet") { pump.viewModel.station.value != null && pump.viewModel.selectedWallet.value != null }
        assertEquals(card.id, pump.viewModel.selectedWallet.value!!.userPaymentSourceId)
        pump.viewBinding.etPumpNumber.setText("3")
        pump.viewBinding.etFuelAmount.setText("50")
        ShellRig.waitFor(1) { false }
        ShellRig.click(pump.viewBinding.buttonContinue)

        val authorize = screen<ZiplineAuthorizeFragment>()
        assertEquals(email, authorize.viewBinding.textinputedittextAccount.text.toString())
        // a wrong PIN: Zipline says so, the screen stays and the payment waits
        type(authorize.viewBinding.textinputedittextPin, "9999")
        ShellRig.click(authorize.viewBinding.signIn)
        waitFor("the wrong PIN told") { dialogMessage(androidx.appcompat.R.id.alertTitle) == "The PIN is not correct" && card.zipWrongPins == 1 }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.ziplineAuthorizeFragment, nav.currentDestination?.id)
        assertTrue(StubServer.requests.none { it.path == "v5/pay/outside/store" })

        type(authorize.viewBinding.textinputedittextPin, "1234")
        ShellRig.click(authorize.viewBinding.signIn)
        screen<AuthorizePayAtPumpPaymentFragment>()
        waitFor("receipt", 40) { nav.currentDestination?.id == com.p97.mfp.R.id.transactionDetailsFragment }
        val paid = StubServer.requests.last { it.path == "v5/pay/outside/store" }.json()
        assertEquals(card.id, paid.getJSONObject("walletRequest").getJSONObject("fundingPayload").getInt("userPaymentSourceId"))
    }
}
