package com.p97.mfp

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import android.widget.EditText
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.authui.p97identity.bio.BiometricsFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.passcode.CreatePasscodeFragment
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.p97identity.phone.PhoneNumberFragment
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment
import com.p97.authui.p97identity.referfriend.ReferFriendFragment
import com.p97.authui.p97identity.terms.ConfirmTermsFragment
import com.p97.stubserver.StationRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.payatpump.PayAtPumpFragment
import com.p97.ui.stations.MapTabRig
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.uitransactiondetails.details.TransactionDetailsFragment
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.walletui.addcard.AddCardFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.inappupdates.manager.UpdateManagerImpl
import com.p97.location.data.LocationRepository
import com.p97.mfp.data.network.request.TagOperation
import com.p97.mfp.ui.home.HomeFragment
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.OfferRoutes
import com.urbanairship.UAirship
import com.urbanairship.actions.ActionArguments
import com.urbanairship.actions.ActionValue
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status as GmsStatus
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** The shell's background flows from the app's start: deep links, Airship, in-app updates, attestation, click events, location, ads. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    // the shadowed class alone: an instrumented request class loses its constructor's @Json names
    instrumentedPackages = ["com.p97.mfp.data.ExternalDependencies"],
    shadows = [ShadowExternalDependencies::class],
)
class ShellFlowsJobsTest {
    private val email = "grace@example.com"
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    private fun at() = ShellRig.currentDestination(activity)
    private fun reaches(destination: Int) = assertTrue(
        "at ${at()?.let { activity.resources.getResourceEntryName(it) }}",
        ShellRig.waitFor { at() == destination }
    )

    private fun signIn() {
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
    }

    @Test
    fun offerDeepLinkOpensTheOfferOnceTheListHasIt() {
        OfferRoutes.addOffer(OfferRoutes.Offer("d7", "Free coffee", "deal", order = 1))
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setData(Uri.parse("p97://offer/d7"))
        activity = ShellRig.launch(intent).get()
        reaches(R.id.offerDetailsFragment)
        // its up arrow leads back to the tabs
        ShellRig.closeAds(activity, shown = false)
        ShellRig.up(ShellRig.screen<OfferDetailsFragment>(activity).viewBinding.toolbar)
        reaches(R.id.bottomNavContainerFragment)
    }

    @Test
    fun airshipDeepLinksStartTheAppAtTheScreenAndTagActionsReachTheServer() {
        signIn()
        val controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.bottomNavContainerFragment)

        assertTrue(UAirship.shared().deepLink("p97://transaction/tx-9"))
        opensTheTransactionAirshipStarted(controller)

        fun tag(operation: TagOperation, vararg tags: String) = UAirship.shared().actionRegistry.run(
            operation.action, ActionArguments(0, ActionValue.wrap(tags.toList()))
        )
        // the predicate sends the tag to the backend instead of letting the built-in action apply it
        assertFalse(tag(TagOperation.ADD, "vip"))
        assertTrue(ShellRig.waitFor { "vip" in AccountRoutes.account(email)!!.tags })
        tag(TagOperation.REMOVE, "vip")
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.tags.isEmpty() })
    }

    @Test
    fun anOpenedPushWithADeepLinkOpensItsScreen() {
        signIn()
        val controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.bottomNavContainerFragment)
        val push = PushMessage("Your receipt is ready", mapOf("^d" to ActionValue.wrap("p97://transaction/tx-9")))
        UAirship.shared().pushManager.openNotification(NotificationInfo(push, 1))
        opensTheTransactionAirshipStarted(controller)
    }

    /** Airship started MainActivity with its deep link: the running activity takes the intent and opens the transaction. */
    private fun opensTheTransactionAirshipStarted(controller: ActivityController<MainActivity>) {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        controller.newIntent(started)
        reaches(R.id.transactionDetailsFragment)
    }

    /** The tutorial's sign-in with the password of an account the stand-in server holds. */
    private fun signInFromTheTutorial() {
        FakeAndroidKeyStore.install()
        AccountRoutes.addAccount(email, "Secret-pass1")
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        ShellRig.click(activity, R.id.button_login)
        val login = screen<LoginFragment>()
        login.viewBinding.edittextEmail.setText(email)
        login.viewBinding.edittextPassword.setText("Secret-pass1")
        ShellRig.waitFor(1) { false } // the bindings enable the button once the user name types are loaded
        ShellRig.click(login.viewBinding.buttonNext)
        reaches(R.id.bottomNavContainerFragment)
    }

    @Test
    fun signingInRegistersTheAirshipChannelForTheUser() {
        signInFromTheTutorial()
        val channel = UAirship.shared().channel.id
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.channels == setOf(channel) })
    }

    /** The shown ad whose texts hold [headline]. */
    private fun ad(headline: String) = activity.supportFragmentManager.fragments.filterIsInstance<InterstitialAdDialogFragment>()
        .firstOrNull { it.dialog?.isShowing == true && headline in ShellRig.visibleTexts(it.requireView()) }

    @Test
    fun signingInShowsThePostLoginAdThenTheHomeAd() {
        signInFromTheTutorial()
        assertTrue(ShellRig.waitFor { ad("Welcome back") != null })
        ShellRig.click(ad("Welcome back")!!.requireView().findViewById<android.view.View>(R.id.btnClose))
        // closing the ad opens no link
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
        // the first home visit after the post-login ad skips the home ad; a later one shows it
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue((1..3).any {
            tabs.selectedItemId = R.id.mapFragment
            ShellRig.waitFor { ShellRig.currentTab(activity) == R.id.mapFragment }
            tabs.selectedItemId = R.id.homeFragment
            ShellRig.waitFor(5) { ad("Double points this week") != null }
        })
    }

    @Test
    fun aSignedInUserOpeningTheAppSeesTheAdOfTheStoreTheyAreAt() {
        // a post-login ad for Main Street Fuel (where the device stands) only, first in the server's order
        StationRoutes.zonedOffers.add(0, StationRoutes.ZonedOffer("o-9", setOf("1001"), false,
            listOf(StationRoutes.Content("c-9", "z-post-login", "Fill up at Main Street", "Your usual pump is free"))))
        signIn()
        activity = ShellRig.launch().get()
        reaches(R.id.bottomNavContainerFragment)
        assertTrue(ShellRig.waitFor { ad("Fill up at Main Street") != null })
    }

    @Test
    fun anAdOfADisplayTypeTheAppDoesNotListShowsAndCloses() {
        StationRoutes.zonedOffers.add(0, StationRoutes.ZonedOffer("o-9", emptySet(), false,
            listOf(StationRoutes.Content("c-9", "z-post-login", "Fill up at Main Street", "Your usual pump is free", displayType = "Banner"))))
        signIn()
        activity = ShellRig.launch().get()
        reaches(R.id.bottomNavContainerFragment)
        assertTrue(ShellRig.waitFor { ad("Fill up at Main Street") != null })
        ShellRig.click(ad("Fill up at Main Street")!!.requireView().findViewById<android.view.View>(R.id.btnClose))
        assertTrue(ShellRig.waitFor { ad("Fill up at Main Street") == null })
    }

    @Test
    fun aNewerVersionOnTheServerStartsThePlayUpdateFlow() {
        AccountRoutes.latestAppVersion = "9.0.0"
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2) }
        // the Play store's side is the library's own test double; the app's manager and its rules are real
        loadKoinModules(module { single<UpdateManager> { UpdateManagerImpl(play, get()) } })
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        // zero days of staleness already require the immediate update (IMMEDIATE_UPDATE_DAYS)
        assertTrue(ShellRig.waitFor { play.isImmediateFlowVisible })
    }

    @Test
    fun theSameVersionOnTheServerStartsNoUpdate() {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2) }
        loadKoinModules(module { single<UpdateManager> { UpdateManagerImpl(play, get()) } })
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        ShellRig.waitFor(2) { false }
        assertFalse(play.isImmediateFlowVisible || play.isConfirmationDialogVisible)
    }

    @Test
    @Config(
        shadows = [PlayServices::class, RootedDevice::class],
        instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.safetynet.SafetyNetClient"],
    )
    fun aDeviceFailingTheServersAttestationIsToldSoAndOkClosesTheApp() {
        AccountRoutes.attestingVersions += "5.4.3"
        activity = ShellRig.launch().get()
        val message = "This device did not pass the security check, so the app cannot run on it."
        assertTrue(ShellRig.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == message })
        reaches(R.id.tutorialFragment)
        ShellRig.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(activity.isFinishing)
    }

    /** Play services are on the device (they are not on this machine). */
    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    /** SafetyNet on a rooted device: Verify Apps is on, and its attestation of a nonce says basic integrity fails. */
    @Implements(SafetyNetClient::class)
    class RootedDevice {
        @Implementation fun isVerifyAppsEnabled(): Task<SafetyNetApi.VerifyAppsUserResponse> =
            Tasks.forResult(SafetyNetApi.VerifyAppsUserResponse().apply {
                // the library's result interfaces carry no names (zzc, zza)
                setResult(object : SafetyNetApi.zzc { override fun isVerifyAppsEnabled() = true; override fun getStatus() = GmsStatus.RESULT_SUCCESS })
            })

        @Implementation fun attest(nonce: ByteArray, apiKey: String): Task<SafetyNetApi.AttestationResponse> {
            val payload = JSONObject().put("nonce", Base64.getEncoder().encodeToString(nonce)).put("basicIntegrity", false)
            val jws = listOf("{}", payload.toString(), "signature").joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
            return Tasks.forResult(SafetyNetApi.AttestationResponse().apply {
                setResult(object : SafetyNetApi.zza { override fun getJwsResult() = jws; override fun getStatus() = GmsStatus.RESULT_SUCCESS })
            })
        }
    }

    @Test
    fun aWebOfferClickIsKeptAndSentAtTheNextStart() {
        OfferRoutes.addOffer(OfferRoutes.Offer("w1", "Car wash deal", "deal", linkId = 41L, order = 1))
        signIn()
        activity = ShellRig.launch(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse("p97://offer/w1"))
        ).get()
        reaches(R.id.offerDetailsFragment)
        // the post-login ad shows over the offer when the ads came in before it opened
        ShellRig.closeAds(activity, shown = false)
        assertTrue(ShellRig.waitFor { activity.findViewById<android.view.View>(R.id.button_cta1)?.isShown == true })
        ShellRig.click(activity, R.id.button_cta1)
        val events = KoinJavaComponent.get<ClickEventDatabase>(ClickEventDatabase::class.java).clickEventsDAO()
        assertTrue(ShellRig.waitFor { runBlocking(Dispatchers.IO) { events.getAll() }.isNotEmpty() })
        // a web click is only stored
        assertNull(OfferRoutes.clicks[41L])

        val next = ShellRig.launch().get()
        activity = next
        assertTrue(ShellRig.waitFor { OfferRoutes.clicks[41L] == 1 })
    }

    @Test
    fun locationIsTrackedWhileTheAppIsOnScreen() {
        val controller = ShellRig.launch()
        activity = controller.get()
        val locations = KoinJavaComponent.get<LocationRepository>(LocationRepository::class.java)
        val manager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun move(lat: Double) = manager.simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = -96.8; time = System.currentTimeMillis() }
        )
        move(32.9)
        assertTrue(ShellRig.waitFor { locations.location.value?.latitude == 32.9 })
        controller.pause().stop()
        move(33.5)
        ShellRig.waitFor(1) { false }
        assertEquals(32.9, locations.location.value!!.latitude, 0.0)
        controller.start()
        move(33.6)
        assertTrue(ShellRig.waitFor { locations.location.value?.latitude == 33.6 })
    }

    @Test
    fun homesNearestStationFollowsTheDevice() {
        val controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.tutorialFragment)
        ShellRig.click(activity, R.id.button_skip_login)
        reaches(R.id.bottomNavContainerFragment)
        fun address() = activity.findViewById<android.widget.TextView>(R.id.textview_storeaddress)?.text?.toString().orEmpty()
        assertTrue(address(), ShellRig.waitFor { "100 Main St" in address() })
        // the first load done, the device is taken next to the lakeside station
        val home = androidx.fragment.app.FragmentManager.findFragment<HomeFragment>(activity.findViewById(R.id.tv_header))
        assertTrue(ShellRig.waitFor { !home.viewModel.isHomeRefresh })
        val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        fun at(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        locations.simulateLocation(at(32.9004, -96.7003))
        assertTrue(address(), ShellRig.waitFor { "300 Lake Rd" in address() })
        // back at Main Street while the app is away: Home follows the location that arrives after it comes back
        controller.pause().stop()
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(32.7767, -96.797))
        controller.start().resume()
        assertTrue(address(), ShellRig.waitFor { "100 Main St" in address() })
    }

    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)

    private fun type(field: EditText, text: String) {
        field.setText(text)
        ShellRig.waitFor(1) { false }
    }

    /** From the tutorial's Sign up through the steps the server's session asks for, to the last: refer a friend. */
    private fun signUpToTheReferralStep(biometricSignIn: Boolean): ReferFriendFragment {
        ShellRig.click(activity, R.id.button_sign_up)
        val enterEmail = screen<EnterEmailFragment>()
        type(enterEmail.viewBinding.edittextEmail, email)
        type(enterEmail.viewBinding.edittextEmailConfirm, email)
        ShellRig.click(enterEmail.viewBinding.buttonNext)
        val userData = screen<CollectUserDataFragment>()
        assertTrue(ShellRig.waitFor { userData.viewBinding.linearlayoutFields.childCount > 0 })
        val rows = userData.viewBinding.linearlayoutFields.children.filterIsInstance<TextInputLayout>().toList()
        listOf("Grace", "Hopper").zip(rows).forEach { (text, row) -> type(row.editText!!, text) }
        ShellRig.click(userData.viewBinding.buttonNext)
        fun code(to: String) = screen<VerifyCodeFragment>().viewBinding.run {
            type(inputVerificationCode, AccountRoutes.lastCode(to)!!)
            ShellRig.click(buttonNext)
        }
        code(email)
        val phone = screen<PhoneNumberFragment>()
        type(phone.viewBinding.inputPhoneNumber, "+1 214 555 0100")
        ShellRig.click(phone.viewBinding.btnNext)
        code("12145550100")
        // its buttons take a tap once the terms page has loaded (Robolectric's WebView loads nothing: the page finishes here)
        val terms = screen<ConfirmTermsFragment>().viewBinding
        val page = shadowOf(terms.webview)
        assertTrue(ShellRig.waitFor { page.lastLoadedUrl != null })
        page.webViewClient.onPageFinished(terms.webview, page.lastLoadedUrl)
        ShellRig.click(terms.buttonAgree)
        val password = screen<PasswordFragment>()
        type(password.viewBinding.edittextPassword, "Secret-pass1")
        type(password.viewBinding.edittextPasswordConfirm, "Secret-pass1")
        ShellRig.click(password.viewBinding.buttonNext)
        val biometrics = screen<BiometricsFragment>()
        if (!biometricSignIn) ShellRig.click(biometrics.viewBinding.enableBiometrics)
        ShellRig.click(biometrics.viewBinding.buttonNext)
        val optIn = screen<SMSMessagesPromotionFragment>()
        ShellRig.click(optIn.viewBinding.smsPromotionsNotifications) // all are on: text messages off
        ShellRig.click(optIn.viewBinding.buttonNext)
        val passcodeStep = screen<CreatePasscodeFragment>()
        type(passcodeStep.viewBinding.inputPasscode, "1357")
        assertTrue(ShellRig.waitFor { passcodeStep.viewBinding.inputPasscode.text.isNullOrEmpty() })
        type(passcodeStep.viewBinding.inputPasscode, "1357")
        return screen<ReferFriendFragment>()
    }

    @Test
    fun skippingTheReferralCodeEndsTheSignUp() {
        FakeAndroidKeyStore.install()
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        signUpToTheReferralStep(biometricSignIn = true)
        // Back skips the code
        activity.onBackPressedDispatcher.onBackPressed()
        reaches(R.id.registrationSuccessfulFragment)
        ShellRig.click(activity, R.id.btn_continue)
        reaches(R.id.bottomNavContainerFragment)
        // the new account sees the post-sign-up ad, not the post-login one, and closes it
        assertTrue(ShellRig.waitFor { ad("Welcome") != null } && ad("Welcome back") == null)
        ShellRig.click(ad("Welcome")!!.requireView().findViewById<android.view.View>(R.id.btnClose))
        assertTrue(ShellRig.waitFor { ad("Welcome") == null })
        // nor later, when the ads reload at the next location
        fun reloads() = StubServer.requests.count { it.path.endsWith("offers/v4/zoned") }
        val loaded = reloads()
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.7768; longitude = -96.7970; time = System.currentTimeMillis() })
        assertTrue(ShellRig.waitFor(30) { reloads() > loaded } && !ShellRig.waitFor(3) { ad("Welcome back") != null })
    }

    @Test
    fun signUpAddACardFindAStationPayAtThePumpAndOpenTheReceipt() {
        FakeAndroidKeyStore.install()
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)

        // sign up through the steps the server's session asks for
        val friend = AccountRoutes.addAccount("ada@example.com", "Ada-pass-1")
        val referral = signUpToTheReferralStep(biometricSignIn = false)
        type(referral.viewBinding.inputCode, friend.referralCode)
        ShellRig.click(referral.viewBinding.buttonNext)
        reaches(R.id.registrationSuccessfulFragment)
        with(AccountRoutes.account(email)!!) {
            assertEquals(listOf("Secret-pass1", "2145550100", "SET", "1357", friend.referralCode),
                listOf(this.password, this.phone, passcodeStatus, pin, referredBy))
            assertEquals(listOf(true, false, true), listOf("Email", "Sms", "Push").map { preferences.getBoolean("optInMarketing$it") })
        }
        ShellRig.click(activity, R.id.btn_continue)
        reaches(R.id.bottomNavContainerFragment)
        ShellRig.closeAds(activity, shown = false)

        // add a card from the payments screen (the wallet passcode was set at sign-up)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.moreFragment
        assertTrue(ShellRig.waitFor { ShellRig.currentTab(activity) == R.id.moreFragment })
        ShellRig.click(activity, R.id.payment_container)
        reaches(R.id.paymentsFragment)
        ShellRig.click(screen<com.p97.walletui.wallets.PaymentsFragment>().viewBinding.addPaymentButton)
        val methods = screen<com.p97.walletui.addpayment.AddPaymentFragment>().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPaymentMethods)
        fun cardRow() = methods.children.firstOrNull { row -> ShellRig.visibleTexts(row).any { "Add Mastercard" in it } }
        assertTrue(ShellRig.waitFor { cardRow() != null })
        ShellRig.click(cardRow()!!)
        val addCard = screen<AddCardFragment>()
        val form = DataBindingUtil.getBinding<FragmentAddCardBinding>(addCard.requireView())!!
        // the card number gets its type from the server's supported cards: the form is valid once they are in
        assertTrue(ShellRig.waitFor { addCard.viewModel.supportedCardTypes.value != null })
        type(form.edittextCardnumber, "4111111111111111"); type(form.edittextEpxdate, "1230")
        type(form.edittextCvv, "123"); type(form.edittextZip, "75201")
        val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ShellRig.click(form.buttonAdd)
        assertTrue(ShellRig.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it !== shown && it?.isShowing == true } })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        screen<CardDetailsFragment>()

        // Back to the tabs: find the station on the Map tab's list, open it and pay at the pump
        repeat(4) {
            if (ShellRig.currentDestination(activity) != R.id.bottomNavContainerFragment) activity.onBackPressedDispatcher.onBackPressed()
            ShellRig.waitFor(1) { false }
        }
        assertEquals(R.id.bottomNavContainerFragment, ShellRig.currentDestination(activity))
        MapTabRig.tapRow(MapTabRig.open(activity), "1001")
        val details = screen<StationDetailsFragment>()
        assertTrue(ShellRig.waitFor { details.viewModel.station.value != null })
        ShellRig.click(details.viewBinding.cardviewPayAtPump)
        val pump = screen<PayAtPumpFragment>()
        assertTrue(ShellRig.waitFor(30) { pump.viewModel.station.value != null && pump.viewModel.selectedWallet.value != null })
        type(pump.viewBinding.etPumpNumber, "3")
        type(pump.viewBinding.etFuelAmount, "50")
        ShellRig.click(pump.viewBinding.buttonContinue)
        // paying asks for the wallet passcode made on the way
        val verify = screen<PasscodeFragment>()
        DataBindingUtil.getBinding<ViewDataBinding>(verify.requireView())!!.executePendingBindings()
        type(verify.requireView().findViewById<EditText>(R.id.etInput), "1357")

        // fueling ends on the receipt of the transaction
        screen<TransactionDetailsFragment>()
        val transactionId = ShellRig.navController(activity).currentBackStackEntry!!.arguments!!.getString("transactionId")
        assertTrue(ShellRig.waitFor { StubServer.requests.any { it.path == "v5/transactions/$transactionId" } })
    }
}
