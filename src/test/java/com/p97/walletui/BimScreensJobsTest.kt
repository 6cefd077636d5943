package com.p97.walletui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.wallets.PaymentsFragment
import java.util.Calendar
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import android.view.View
import android.widget.TextView
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import androidx.databinding.DataBindingUtil
import com.p97.walletui.databinding.FragmentAddGiftCardBinding
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import com.p97.walletui.prepaidcard.add.AddGiftCardFragment
import com.p97.walletui.prepaidcard.details.GiftCardDetailsFragment
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.cdwnoticemessage.BimCdwNoticeMessageFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.confirmterms.BimConfirmTermsFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import com.p97.walletui.bim.startenroll.BimStartEnrollFragment
import com.p97.walletui.bim.webflow.BimWebFlowFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The BIM bank-account screens as the app joins them: MainActivity under com.p97.mfp.Application, the wallet and
 * BIM graphs of the main graph, against the stand-in server. Web pages load nothing under Robolectric: the tests
 * check the address a screen gives its web view and then do what the page would (leave it, or call the bridge).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowExternalDependencies::class])
class BimScreensJobsTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    private val nav get() = host.navController

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        AccountRoutes.account("ada@example.com")!!.apply { pin = "2468"; passcodeStatus = "SET" }
        activity = ShellRig.launch().get()
        waitFor("home") { nav.currentDestination?.id == R.id.bottomNavContainerFragment }
        ShellRig.closeAds(activity)
        // the payments list (More, Payments), where the wallet screens start
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.moreFragment
        waitFor("more") { ShellRig.currentTab(activity) == R.id.moreFragment }
        ShellRig.click(activity, R.id.payment_container)
        waitFor("payments") { nav.currentDestination?.id == R.id.paymentsFragment }
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) =
        assertTrue("$what (at ${nav.currentDestination?.displayName}; last requests ${StubServer.requests.takeLast(4)})",
            ShellRig.waitFor(seconds, done))

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun dismissDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.dismiss()

    /** What the web view does when its page moves to [url]: true when the app takes the address over. */
    private fun pageOpens(webView: WebView, url: String): Boolean {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        return webView.webViewClient.shouldOverrideUrlLoading(webView, request).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val user get() = WalletRoutes.users.values.single()

    /** Payments' add button, then the add-payment list's row of [provider]. */
    private fun addPayment(provider: String) {
        ShellRig.click(screen<PaymentsFragment>().viewBinding.addPaymentButton)
        tapRow(provider)
    }

    private fun tapRow(provider: String) = AddPaymentRig.tapRow(screen<AddPaymentFragment>(), provider)

    @Test
    fun enrollsABankAccountThroughTheBimScreensAndItsWebPage() {
        addPayment("bim")
        // first visit: BIM's contract, in a web view; Agree shows only once the box is ticked
        val terms = screen<BimConfirmTermsFragment>()
        waitFor("contract page") { shadowOf(terms.viewBinding.webview).lastLoadedUrl == "https://partnerapi.example/bim/contract/1.0" }
        terms.viewModel.loading.value = false // the page's onPageFinished
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(terms.viewBinding.agreeButton.isShown)
        ShellRig.click(terms.viewBinding.readCheckBox)
        ShellRig.click(terms.viewBinding.agreeButton)

        // personal data; a four-digit ZIP is refused on the form
        val start = screen<BimStartEnrollFragment>()
        with(start.viewBinding) {
            inputFirstName.setText("Ada"); inputLastName.setText("Lovelace")
            inputAddress.setText("1 Main St"); inputCity.setText("Dallas")
            inputMobilePhone.setText("2145550100"); inputZipCode.setText("7520")
            // the state from the field's list of states
            ShellRig.click(inputState)
            val states = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(inputState, "mPopup").listView
            waitFor("the states shown") { inputState.isPopupShowing && states!!.childCount > 0 }
            ShellRig.click((0 until states!!.childCount).map(states::getChildAt).first { (it as TextView).text == "California" })
            waitFor("the state chosen") { inputState.text.toString() == "California" }
            // the birth date from the picker: 17 April 1988
            ShellRig.click(inputBirthDate)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(1988, Calendar.APRIL, 17)
                ShellRig.click(getButton(DialogInterface.BUTTON_POSITIVE))
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("04-17-1988", inputBirthDate.text.toString())
            ShellRig.click(buttonContinue)
            ShellRig.waitFor(1) { false }
            assertNotNull(inputLayoutZipCode.error)
            inputZipCode.setText("75201")
            ShellRig.click(buttonContinue)
            if (!ShellRig.waitFor(20) { StubServer.requests.any { it.path.contains("enroll/start", true) } })
                throw AssertionError("personal data not sent (dialog: ${dialogMessage()}; errors: " +
                    "${listOf(inputLayoutZipCode, inputLayoutHomePhone, inputLayoutFirstName, inputLayoutCity).map { it.error }})")
        }
        // BIM gets it year-month-day
        val sent = StubServer.requests.last { it.path.contains("enroll/start", true) }
        assertEquals("19880417", WalletRoutes.decrypt(sent.json().getString("date_of_birth")))
        assertEquals("CA", sent.json().getString("state"))

        // BIM's bank-selection page; leaving it hands over to the account match
        val web = screen<BimWebFlowFragment>()
        val page = shadowOf(web.viewBinding.webview).lastLoadedUrl
        assertTrue(page, page.startsWith("https://partnerapi.example/bim/bankselect"))
        assertTrue(pageOpens(web.viewBinding.webview, "https://partnerapi.example/bim/return?done=true"))

        // an unknown account is refused by the server, then the right one is matched
        val match = screen<BimMatchEnrollFragment>()
        with(match.viewBinding) {
            inputRoutingNumber.setText("123456789"); inputAccountNumber.setText("12")
            ShellRig.click(buttonContinue)
            waitFor("account refused") { dialogMessage() == "The bank account was not found" }
            dismissDialog()
            inputRoutingNumber.setText("111000025"); inputAccountNumber.setText("000123456")
            ShellRig.click(buttonContinue)
        }
        // the deposits notice; back leaves the flow until the deposits arrive
        val notice = screen<BimCdwNoticeMessageFragment>()
        assertTrue(ShellRig.visibleTexts(notice.requireView()).any { it.contains("deposits") })
        ShellRig.up(notice.viewBinding.toolbar)
        waitFor("back on add payment") { nav.currentDestination?.id == R.id.addPaymentFragment }
        assertEquals("cdw", user.bimStep)

        // next visit resumes at the deposit amounts
        tapRow("bim")
        val cdw = screen<BimCdwNoticeFragment>()
        with(cdw.viewBinding) {
            inputDepositAmount.setText(user.bimDeposit) // the amounts BIM put on the account
            inputWithdrawalAmount.setText(user.bimWithdrawal)
            ShellRig.click(buttonContinue)
        }
        assertTrue("Link your bank" in ShellRig.visibleTexts(screen<BimCompleteFragment>().requireView()))
        assertEquals("bim", user.cards.values.single().provider)
    }

    @Test
    @Config(
        application = Application::class,
        shadows = [ShadowExternalDependencies::class, BimScreensJobsTest.DeviceLocation::class],
        instrumentedPackages = ["com.google.android.gms.location"],
    )
    fun addsACardThroughThe3dSecurePage() {
        val token = KoinJavaComponent.get<P97IdCredentialPrefsManager>(P97IdCredentialPrefsManager::class.java).getSavedCredentials()!!.accessToken

        // adyen from the add-payment list: the provider's page, opened with the device, the place and the user's
        // token; a declined card goes back to the list, which says why
        addPayment("adyen_checkout")
        var webView = webViewOf(threeDs(), com.p97.walletui.R.id.webview)
        waitFor("3-D Secure page") { shadowOf(webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("checkout.adyen.example", page.host)
        assertEquals(token, page.getQueryParameter("token"))
        assertEquals("32.7767", page.getQueryParameter("lat"))
        assertTrue(pageOpens(webView, submitCard(page.toString(), WalletRoutes.DECLINED_PAN, "12/30")))
        waitFor("back on add payment") { nav.currentDestination?.id == R.id.addPaymentFragment }
        assertEquals("The card was declined by the issuer", dialogMessage())
        dismissDialog()

        // system_pay from the add-payment list: the card typed into its page is added for the user, whose wallet
        // then shows it on the card's details; Back from there leaves the provider's page behind
        tapRow("system_pay")
        webView = webViewOf(threeDs(), com.p97.walletui.R.id.webview)
        waitFor("3-D Secure page") { shadowOf(webView).lastLoadedUrl?.startsWith("https://secure.systempay.example/?") == true }
        assertFalse(pageOpens(webView, "https://secure.systempay.example/challenge"))
        assertTrue(pageOpens(webView, submitCard(shadowOf(webView).lastLoadedUrl, "4000 0000 0000 3220", "12/30")))
        val details = screen<CardDetailsFragment>()
        waitFor("card shown") { details.viewBinding.wallet?.let { it.fundingProviderName == "system_pay" && it.lastFour == "3220" } == true }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back on add payment") { nav.currentDestination?.id == R.id.addPaymentFragment }
        assertEquals(listOf("system_pay 3220"), WalletRoutes.cardsOf(token).map { "${it.provider} ${it.lastFour}" })
    }

    /** Apply now for the prop card: the options' apply button, then the application page's [result] and its back arrow. */
    private fun applyForThePropCard(result: String) {
        tapRow("valero_prop_card")
        ShellRig.click(screen<ApplyAndBuyAddOptionsFragment>().viewBinding.buttonEnroll)
        val enroll = screen<ApplyAndBuyEnrollFragment>().viewBinding
        waitFor("application page") { shadowOf(enroll.webview).lastLoadedUrl != null }
        enroll.webview.loadUrl(shadowOf(enroll.webview).lastLoadedUrl + result) // the page's redirect with its result
        ShellRig.up(enroll.materialtoolbar)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theResultOfAPropCardApplicationLeadsBackToAddPayment() {
        ShellRig.click(screen<PaymentsFragment>().viewBinding.addPaymentButton)
        // approved: the card is registered, and Next ends on the add-payment list
        applyForThePropCard("&status=done&approved=true")
        val complete = screen<ApplyAndBuyEnrollCompleteFragment>()
        waitFor("card registered") { complete.viewBinding.container.visibility == View.VISIBLE }
        ShellRig.click(complete.viewBinding.btnNext)
        waitFor("back on add payment") { nav.currentDestination?.id == R.id.addPaymentFragment }
        // refused: Back from the result ends there too
        applyForThePropCard("&status=declined")
        waitFor("refused") { nav.currentDestination?.id == R.id.applyAndBuyEnrollFailureFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        ShellRig.waitFor(2) { false }
        assertEquals(R.id.addPaymentFragment, nav.currentDestination?.id)
        assertEquals(2, StubServer.requests.count { it.path == "v5/wallet/valero/ApplyAndBuyURL" })
        assertEquals(1, StubServer.requests.count { it.path == "v5/wallet/valero/GetEncryptedCardDetails" })
        assertEquals(listOf("FuelCo Card"), user.cards.values.map { it.brand })
    }

    /** The card form of the provider's page at [url], filled in and sent as the web view would: the page's return link. */
    private fun submitCard(url: String, pan: String, exp: String): String {
        fun fetch(to: URL, form: String? = null) = (to.openConnection() as HttpURLConnection).run {
            if (form != null) { doOutput = true; setRequestProperty("Content-Type", "application/x-www-form-urlencoded"); outputStream.use { it.write(form.toByteArray()) } }
            inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        val page = fetch(URL(url))
        val hidden = Regex("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page).map { it.groupValues[1] to it.groupValues[2] }
        val form = (hidden + sequenceOf("pan" to pan, "exp" to exp)).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val answer = fetch(URL(URL(url), Regex("action=\"([^\"]*)\"").find(page)!!.groupValues[1]), form)
        return Regex("href=\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    /** The 3-D Secure screen (its class is internal to the app), once shown. */
    private fun threeDs(): Fragment {
        fun find() = host.childFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == "Add3DSPaymentFragment" && it.isResumed }
        waitFor("3-D Secure screen shown") { find() != null }
        return find()!!
    }

    @Test
    fun aGiftCardIsAddedOnlyWithItsCardsPin() {
        WalletRoutes.giftCardPins["7777123456789012343"] = "2580"
        addPayment("prepaid_closed_loop")
        val form = DataBindingUtil.getBinding<FragmentAddGiftCardBinding>(screen<AddGiftCardFragment>().requireView())!!
        form.etCardNumber.setText("7777 1234")
        ShellRig.click(form.addButton)
        waitFor("the short number refused") { form.cardNumberInputLayout.error != null }
        form.etCardNumber.setText("7777123456789012343")
        form.etSecurityCode.setText("1234")
        ShellRig.click(form.addButton)
        waitFor("the wrong PIN refused") { dialogMessage() == "The PIN is not correct" }
        assertTrue(user.cards.isEmpty())
        dismissDialog()
        form.etSecurityCode.setText("2580")
        ShellRig.click(form.addButton)
        screen<GiftCardDetailsFragment>()
        assertEquals(listOf("prepaid_closed_loop"), user.cards.values.map { it.provider })
    }

    private fun webViewOf(f: Fragment, id: Int): WebView = f.requireView().findViewById(id)

    /** Play services' fused location, answered from the device's last GPS fix (Play services are not on this machine). */
    @Implements(LocationServices::class)
    class DeviceLocation {
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    when (method.name) {
                        "getLastLocation" -> Tasks.forResult((context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER))
                        else -> throw UnsupportedOperationException(method.name)
                    }
                } as FusedLocationProviderClient
        }
    }
}
