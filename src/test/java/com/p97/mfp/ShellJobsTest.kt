package com.p97.mfp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.common.data.Status
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.pushes.FirebaseMessagingRepository
import com.p97.mfp.pushes.FirebaseMessagingService
import com.p97.mfp.ui.more.MoreFragment
import com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import com.p97.uiuserprofile.personalinfo.ChangeEmailFragment
import com.p97.uiuserprofile.personalinfo.ConfirmEmailCodeFragment
import com.p97.uiuserprofile.personalinfo.EditPhoneFragment
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneFragment
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.I18nRoutes
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.ShellStrings
import com.p97.stubserver.StubServer
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding
import com.p97.uigdpr.inputcode.InputCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The shell's jobs from the app's start: MainActivity, the real main graph, the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class ShellJobsTest {
    private val email = "ada@example.com"
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        ShellRig.stop()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)
    private fun at() = ShellRig.currentDestination(activity)
    private fun texts() = ShellRig.visibleTexts(activity.window.decorView)
    private fun click(id: Int) = ShellRig.click(activity, id)
    private fun back() { activity.onBackPressedDispatcher.onBackPressed(); ShellRig.waitFor(1) { false } }
    private fun reaches(destination: Int) = assertTrue(
        "at ${at()?.let { activity.resources.getResourceEntryName(it) }}",
        ShellRig.waitFor { at() == destination }
    )

    /** Signed out: the splash leads to the tutorial. */
    private fun startSignedOut() {
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
    }

    /** An account made on the stand-in server through the app's identity manager; the start then finds its session. */
    private fun startSignedIn(seed: (token: String) -> Unit = {}) {
        FakeAndroidKeyStore.install()
        val account = AccountRig.register(email, "Secret-pass1")
        assertEquals(Status.SUCCESS, account.status)
        seed((account.data as EndSessionResponse).accessToken!!)
        controller = ShellRig.launch()
        activity = controller.get()
        reaches(R.id.bottomNavContainerFragment)
        assertTrue(ShellRig.waitFor { getLocalizedString(R.string.pzv5_tab_more) == "More" })
        ShellRig.closeAds(activity)
    }

    private fun openTab(tab: Int) {
        click(tab)
        assertTrue("the ${activity.resources.getResourceEntryName(tab)} tab", ShellRig.waitFor { ShellRig.currentTab(activity) == tab })
    }

    private val locationOffLabel = "Turn on location services to find stations near you"

    /** Location services off on the device: the tab shell shows its snackbar. */
    private fun locationServicesOff() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        }

    @Test
    fun signedInStartGoesFromSplashToTheHomeTab() {
        startSignedIn()
        assertEquals(R.id.homeFragment, ShellRig.currentTab(activity))
    }

    @Test
    fun tutorialButtonsStartTheIdentityFlowsOrSkipToTheTabs() {
        FakeAndroidKeyStore.install() // the sign-in screen's biometric manager opens the device's key store
        startSignedOut()
        for ((button, operation, screen) in listOf(
            Triple(R.id.button_login, AuthOperationType.LOGIN, R.id.loginFragment),
            Triple(R.id.button_sign_up, AuthOperationType.SIGN_UP, R.id.enterEmailFragment),
            Triple(R.id.button_reset_password, AuthOperationType.RESET_PASSWORD, R.id.enterEmailFragment),
        )) {
            click(button)
            reaches(screen)
            assertEquals(operation, P97IdentityFlow.operation)
            // Back from the flow's first screen returns to the tutorial
            activity.onBackPressedDispatcher.onBackPressed()
            reaches(R.id.tutorialFragment)
            assertTrue(activity.findViewById<View>(button).isShown)
        }
        click(R.id.button_skip_login)
        reaches(R.id.bottomNavContainerFragment)
    }

    @Test
    fun aTenantThatTakesOnlyPhoneNumbersLogsInByPhone() {
        AccountRoutes.userNameTypes["login"] = listOf("phone")
        startSignedOut()
        click(R.id.button_login)
        reaches(R.id.loginPhoneFragment)
    }

    @Test
    fun tabShellSwitchesBetweenHomeStationsOffersAndMore() {
        locationServicesOff()
        startSignedOut()
        // the tab bar reads its titles once, from the strings the start downloads
        assertTrue(ShellRig.waitFor { getLocalizedString(R.string.pzv5_tab_more) == "More" })
        click(R.id.button_skip_login)
        reaches(R.id.bottomNavContainerFragment)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).menu
        assertEquals(listOf("Home", "Stations", "Offers", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // the tabs answer touch while the location snackbar shows
        assertTrue(ShellRig.waitFor { locationOffLabel in texts() })
        for (tab in listOf(R.id.mapFragment, R.id.offersFragment, R.id.moreFragment, R.id.homeFragment)) openTab(tab)
    }

    @Test
    fun homeLoadsTheSignedInUsersHomeInfo() {
        startSignedIn()
        assertTrue(ShellRig.waitFor { StubServer.requests.any { "app/home/authenticated" in it.path } })
        assertTrue(activity.findViewById<View>(R.id.tv_header).isShown)
    }

    @Test
    fun offersListOpensAnOffersDetails() {
        OfferRoutes.addOffer(OfferRoutes.Offer("d1", "Ten cents off a gallon", "deal", order = 1))
        OfferRoutes.addOffer(OfferRoutes.Offer("c1", "Coffee coupon", "coupon", order = 2))
        startSignedOut()
        ShellRig.skipLogin(activity)
        reaches(R.id.bottomNavContainerFragment)
        openTab(R.id.offersFragment)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_offers)
        assertTrue(ShellRig.waitFor { (list.adapter?.itemCount ?: 0) > 0 && "Ten cents off a gallon" in texts() })
        showsImage(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.image))
        ShellRig.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        reaches(R.id.offerDetailsFragment)
        assertTrue(ShellRig.waitFor { "Ten cents off a gallon" in texts() })
        val details = ShellRig.screen<OfferDetailsFragment>(activity).viewBinding
        showsImage(details.image)
        // the up arrow leads back to the list, whose coupons tab shows the coupon with its image
        ShellRig.up(details.toolbar)
        reaches(R.id.bottomNavContainerFragment)
        assertTrue(ShellRig.waitFor { "Ten cents off a gallon" in texts() })
        ShellRig.click(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        assertTrue(ShellRig.waitFor { "Coffee coupon" in texts() })
        showsImage(activity.findViewById<RecyclerView>(R.id.recyclerview_offers).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.image))
    }

    /** [image] shows a picture: it has a size and a drawable. */
    private fun showsImage(image: ImageView) =
        assertTrue(ShellRig.waitFor { image.width > 0 && image.height > 0 && image.drawable != null })

    @Test
    fun aClipOfferIsClippedOnTheOffersTabForTheUser() {
        OfferRoutes.addOffer(OfferRoutes.Offer("k1", "Ten cents off when clipped", "deal", linkId = 51, order = 1, linkType = "clip"))
        startSignedIn()
        openTab(R.id.offersFragment)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_offers)
        val (redeem, clipped) = getLocalizedString(R.string.pzv5_redeem_btn) to getLocalizedString(R.string.pzv5_coupon_applied_title)
        assertTrue(ShellRig.waitFor { "Ten cents off when clipped" in texts() && redeem in texts() })
        ShellRig.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageview_apply_coupon))
        assertTrue(ShellRig.waitFor { clipped in texts() })
        // the clip is the user's on the server: the list loaded again shows it
        val loads = StubServer.requests.count { it.path == "v5/offers" }
        openTab(R.id.homeFragment)
        ShellRig.closeAds(activity, shown = false)
        openTab(R.id.offersFragment)
        assertTrue(ShellRig.waitFor { StubServer.requests.count { it.path == "v5/offers" } > loads })
        assertTrue(ShellRig.waitFor { clipped in texts() })
    }

    @Test
    fun aCouponWhoseLinkTypeIsCapitalisedIsClippedInItsDetails() {
        OfferRoutes.addOffer(OfferRoutes.Offer("d1", "Ten cents off a gallon", "deal", order = 1))
        OfferRoutes.addOffer(OfferRoutes.Offer("c2", "Clip this coupon", "coupon", linkId = 52, order = 2, linkType = "Clip"))
        startSignedIn()
        openTab(R.id.offersFragment)
        assertTrue(ShellRig.waitFor { "Ten cents off a gallon" in texts() })
        ShellRig.click(activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        assertTrue(ShellRig.waitFor { "Clip this coupon" in texts() })
        ShellRig.click(activity.findViewById<RecyclerView>(R.id.recyclerview_offers).findViewHolderForAdapterPosition(0)!!.itemView)
        reaches(R.id.offerDetailsFragment)
        click(R.id.coupon_container)
        assertTrue(ShellRig.waitFor { getLocalizedString(R.string.p66_custom_coupon_applied_title) in texts() })
    }

    @Test
    fun moreMenuOpensAboutHelpTransactionsAndInbox() {
        startSignedIn()
        openTab(R.id.moreFragment)
        assertTrue(texts().toString(), ShellRig.waitFor { texts().containsAll(listOf(
            "Transactions", "Settings", "Payment methods", "Account", "Inbox", "Help", "Privacy and terms", "About"
        )) })
        click(R.id.about_container); reaches(R.id.moreAboutFragment); back()
        click(R.id.help_container); reaches(R.id.settingsHelpFragment)
        click(R.id.button_log)
        assertTrue(ShellRig.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action == Intent.ACTION_CHOOSER })
        back()
        // the history shows its ad
        click(R.id.transactions_container); reaches(R.id.transactionsFragment); ShellRig.closeAds(activity); back()
        click(R.id.account_container); reaches(R.id.profileFragment); ShellRig.up(ShellRig.screen<ProfileFragment>(activity).viewBinding.toolbar)
        // the up arrow's way back to More ends a frame or more later
        ShellRig.waitFor { activity.findViewById<android.view.View>(R.id.inbox_container) != null }
        click(R.id.inbox_container); reaches(R.id.inboxFragment)
        // signed in, the empty inbox offers no log in
        assertTrue(ShellRig.waitFor { "No messages yet" in texts() })
        assertTrue(texts().toString(), "Log in" !in texts() && "Sign up" !in texts())
    }

    @Test
    fun locationServicesSnackbarGoesWhenLocationComesBack() {
        val manager = locationServicesOff()
        startSignedOut()
        click(R.id.button_skip_login)
        reaches(R.id.bottomNavContainerFragment)
        assertTrue(ShellRig.waitFor { locationOffLabel in texts() })
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertTrue(ShellRig.waitFor { locationOffLabel !in texts() })
    }

    @Test
    fun aboutShowsTheVersionAndReviewChecksTheStore() {
        startSignedIn()
        openTab(R.id.moreFragment)
        click(R.id.about_container); reaches(R.id.moreAboutFragment)
        assertEquals("Version 5.4.3 (1059)", activity.findViewById<TextView>(R.id.about_header).text.toString())
        // the store does not list the app: the dialog says so
        click(R.id.about_container)
        assertTrue(ShellRig.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "The app is not in the store yet" })
        assertTrue(StubServer.requests.any { it.path == "store/apps/details" && it.query("id") == "com.p97.fuelco" })
        ShadowDialog.getLatestDialog().dismiss()
        // listed, the store's page opens
        AccountRoutes.storeListedApps += "com.p97.fuelco"
        click(R.id.about_container)
        assertTrue(ShellRig.waitFor { shadowOf(activity).nextStartedActivity?.data?.toString() == "market://details?id=com.p97.fuelco" })
    }

    private fun openSettings() {
        openTab(R.id.moreFragment)
        click(R.id.settings_container); reaches(R.id.settingsFragment)
    }

    private fun openPrivacy() {
        openTab(R.id.moreFragment)
        val more = FragmentManager.findFragment<MoreFragment>(activity.findViewById(R.id.privacy_container))
        assertTrue(ShellRig.waitFor { more.viewModel.userInputResponse != null })
        click(R.id.privacy_container); reaches(R.id.privacyAndTermsFragment)
    }

    /** Presses the positive button of the first dialog shown after [before]; returns that dialog. */
    private fun confirmDialog(before: android.app.Dialog?): android.app.Dialog {
        assertTrue(ShellRig.waitFor { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } })
        return ShadowDialog.getLatestDialog().also {
            ShellRig.click((it as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
    }

    /** The Privacy and terms row's action, confirmed: its GDPR screen sends the request. */
    private fun gdpr(row: Int): android.app.Dialog {
        val before = ShadowDialog.getLatestDialog()
        click(row)
        return confirmDialog(before)
    }

    @Test
    fun privacyArchiveDataThenWithdrawConsent() {
        startSignedIn()
        openPrivacy()
        val confirmed = gdpr(R.id.archive_container)
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.dataRequested })
        // the archive's result: its dialog's Continue leads back to Privacy and terms
        confirmDialog(confirmed)
        reaches(R.id.privacyAndTermsFragment)
        gdpr(R.id.withdraw_container)
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.consents.values.none { it == "Accepted" } })
        assertTrue(ShellRig.waitFor { !AccountRig.p97.isAuthorized() })
    }

    @Test
    fun privacyDeleteAccountWithTheTextedCode() {
        startSignedIn()
        val account = AccountRoutes.account(email)!!
        val sent = AccountRoutes.outbox.size // the sign-up's code
        openPrivacy()
        gdpr(R.id.delete_account_container)
        val input = ShellRig.screen<InputCodeFragment>(activity)
        assertEquals("Verification code", input.viewBinding.materialtoolbar.title.toString())
        assertTrue(ShellRig.waitFor { AccountRoutes.outbox.size > sent })
        input.viewBinding.inputVerificationCode.setText(AccountRoutes.lastCode(email))
        ShellRig.click(input.viewBinding.buttonNext)
        assertTrue(ShellRig.waitFor { account.dataDeleted })
        assertTrue(ShellRig.waitFor { !AccountRig.p97.isAuthorized() })
    }

    @Test
    fun homeShowsTheUsersGreetingOffersAndRecentTransactions() {
        OfferRoutes.addOffer(OfferRoutes.Offer("h1", "Five cents off", "deal", order = 1))
        startSignedIn { token -> OfferRoutes.addTransaction(StubServer.userOf(token), "Main Street Fuel", 42.5) }
        assertTrue(ShellRig.waitFor { activity.findViewById<TextView>(R.id.tv_header).text == "Hello, Ada" })
        val offers = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        assertTrue(ShellRig.waitFor { (offers.adapter?.itemCount ?: 0) > 0 })
        val card = activity.findViewById<View>(R.id.tv_recent_transactions_header).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) - 1) }
        assertTrue(ShellRig.waitFor { card.visibility == View.VISIBLE })
        // its row shows the transaction's store (by its street) and amount
        val row = { ShellRig.visibleTexts(activity.findViewById(R.id.rv_recent_transactions)) }
        assertTrue(texts().toString(), ShellRig.waitFor { row().containsAll(listOf("100 Main St", "$42.50")) })
    }

    @Test
    fun settingsOpenSecurityAndTheme() {
        startSignedIn()
        openSettings()
        click(R.id.security_container); reaches(R.id.securityFragment); back()
        // the theme last: applying it posts the activity's recreation, which the test does not run
        click(R.id.nightmode_container); reaches(R.id.themeFragment)
        ShellRig.click(activity.findViewById<View>(R.id.dark_theme_container))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the next start, in a new process: the activity is gone and the night mode is the default again;
        // its creation applies the stored choice (the looper is not run: it holds the posted recreation)
        controller.close()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Robolectric.buildActivity(MainActivity::class.java).create()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun darkThemeWhileSignedInRecreatesTheActivity() {
        startSignedIn()
        openSettings()
        click(R.id.nightmode_container); reaches(R.id.themeFragment)
        // AppCompat recreates every activity it holds: those that earlier tests of this sandbox left open
        // would be recreated against this test's application, which holds none of their receivers
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>
        delegates.removeAll { (it as java.lang.ref.WeakReference<*>).get() !== activity.delegate }
        click(R.id.dark_theme_container)
        // the activity is made again in the dark theme, on the same screen
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>() }
        assertTrue(ShellRig.waitFor { resumed().any { it !== activity } })
        activity = resumed().single()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        reaches(R.id.themeFragment)
    }

    @Test
    fun privacyAndTermsOpensTheTermsPage() {
        startSignedIn()
        openTab(R.id.moreFragment)
        // signed in, the row opens the page once the screen holds the profile's email item
        val more = FragmentManager.findFragment<MoreFragment>(activity.findViewById(R.id.privacy_container))
        assertTrue(ShellRig.waitFor { more.viewModel.userInputResponse != null })
        click(R.id.privacy_container); reaches(R.id.privacyAndTermsFragment)
        click(R.id.terms_container)
        assertEquals(ShellStrings.EN["pzv5_terms_url"], shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    /** More, Profile, and a tap on the profile's row of [key]. */
    private fun openProfileRow(key: String) {
        openTab(R.id.moreFragment)
        click(R.id.account_container)
        val profile = ShellRig.screen<ProfileFragment>(activity)
        val list = profile.viewBinding.itemsList
        val row = { (list.adapter as? PersonalInfoAdapter)?.currentList.orEmpty().indexOfFirst { it.nameKey == key } }
        assertTrue(ShellRig.waitFor { row() >= 0 && (list.findViewHolderForAdapterPosition(row()) ?: list.scrollToPosition(row())) is PersonalInfoAdapter.TextHolder })
        ShellRig.click((list.findViewHolderForAdapterPosition(row()) as PersonalInfoAdapter.TextHolder).binding.container)
    }

    @Test
    fun profileChangesTheEmailWithTheCodeSentToIt() {
        startSignedIn()
        openProfileRow("email")
        val change = ShellRig.screen<ChangeEmailFragment>(activity)
        change.viewBinding.edittextEmail.setText("ada@example.net")
        change.viewBinding.edittextEmailConfirm.setText("ada@example.net")
        ShellRig.click(change.viewBinding.buttonNext)
        val confirm = ShellRig.screen<ConfirmEmailCodeFragment>(activity)
        confirm.viewBinding.inputVerificationCode.setText(AccountRoutes.lastCode("ada@example.net"))
        ShellRig.click(confirm.viewBinding.buttonNext)
        // back on the profile, which shows the new address
        reaches(R.id.profileFragment)
        val rows = ShellRig.screen<ProfileFragment>(activity).viewBinding.itemsList.adapter as PersonalInfoAdapter
        assertTrue(ShellRig.waitFor { rows.currentList.any { it.nameKey == "email" && it.value == "ada@example.net" } })
        assertEquals("ada@example.net", AccountRoutes.account("ada@example.net")?.email)
    }

    @Test
    fun profileChangesThePhoneWithTheTextedCodeAndShowsAWrongOne() {
        startSignedIn()
        AccountRoutes.account(email)!!.apply { phoneStatus = "Set"; profile["phone_number"] = "16502530000" }
        openProfileRow("phone_number")
        val edit = DataBindingUtil.getBinding<FragmentEditPhoneBinding>(ShellRig.screen<EditPhoneFragment>(activity).requireView())!!
        edit.inputPhoneNumber.setText("650 253 0001")
        ShellRig.click(edit.btnNext)
        val verify = DataBindingUtil.getBinding<FragmentVerifyEditPhoneBinding>(ShellRig.screen<VerifyEditPhoneFragment>(activity).requireView())!!
        verify.inputVerificationCode.setText("000000")
        assertEquals("Verification code", verify.materialtoolbar.title.toString())
        ShellRig.click(verify.buttonNext)
        assertTrue(ShellRig.waitFor { verify.inputLayoutVerificationCode.error != null })
        verify.inputVerificationCode.setText(AccountRoutes.outbox.last().second)
        ShellRig.click(verify.buttonNext)
        reaches(R.id.profileFragment)
        assertEquals("6502530001", AccountRoutes.account(email)!!.phone)
    }

    @Test
    fun pushMessagesReachTheApp() {
        startSignedIn()
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        fun push(vararg data: Pair<String, String>) =
            service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

        push("messageType" to "PURCHASECOMPLETE", "payload" to """{"transactionId":"tx-7"}""")
        assertTrue(ShellRig.waitFor { get<FirebaseMessagingRepository>().notificationNewReceipt.value == "tx-7" })

        push("messageType" to "ORDERSTATUSCHANGE", "payload" to """{"orderId":"o-1"}""")
        assertTrue(ShellRig.waitFor { get<FirebaseMessagingRepository>().notificationUpdateOrder.value == "o-1" })

        push("gcm.n.e" to "1", "gcm.n.title" to "Fuel sale", "gcm.n.body" to "Half price today")
        assertTrue(ShellRig.waitFor {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "Half price today"
        })
    }

    @Test
    fun notificationPreferencesReachTheServer() {
        startSignedIn()
        openSettings()
        click(R.id.notifications_container); reaches(R.id.notificationsFragment)
        click(R.id.email_promotions_notifications)
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.preferences.optBoolean("optInMarketingEmail") })
    }

    @Test
    fun theStringsWorkerRefreshesTheDownloadedStrings() {
        val app = RuntimeEnvironment.getApplication()
        // the app's process has its package's name, which Robolectric leaves out: WorkManager's in-process scheduler
        // took the process for another one
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.getInstance(app).schedulers.filterIsInstance<GreedyScheduler>().forEach {
            it.javaClass.getDeclaredField("mInDefaultProcess").apply { isAccessible = true }.set(it, null)
        }
        // online (WorkManager's network constraint asks for a validated network); no battery report yet
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        startSignedOut()
        assertTrue(ShellRig.waitFor { getLocalizedString(R.string.pzv5_tab_more) == "More" })
        I18nRoutes.putStrings(ShellStrings.TENANT, "en", mapOf("pzv5_tab_more" to "Menu"))
        // charged: WorkManager runs the refresh the start scheduled
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 90)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        assertTrue(ShellRig.waitFor(30) { getLocalizedString(R.string.pzv5_tab_more) == "Menu" })
    }

    @Test
    fun chooseTheAppLanguage() {
        I18nRoutes.addLanguage(ShellStrings.TENANT, "es", "Español")
        I18nRoutes.putStrings(ShellStrings.TENANT, "es", mapOf("pzv5_tab_more" to "Más"))
        // the language item is shown to signed-in users
        startSignedIn()
        openSettings()
        click(R.id.lang_container); reaches(R.id.langsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.items_list)
        assertTrue(ShellRig.waitFor { "Español" in texts() })
        ShellRig.click((0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.text)?.text == "Español" })
        assertTrue(ShellRig.waitFor { at() != R.id.langsFragment })
        assertEquals("es", get<LocalizationRepository>().getCurrentLanguage().languageId)
        assertEquals("Más", getLocalizedString(R.string.pzv5_tab_more))
    }

    @Test
    fun transactionsHistoryShowsTheStoreAndARowOpensItsReceipt() {
        var id = ""
        startSignedIn { token -> id = OfferRoutes.addTransaction(StubServer.userOf(token), "Main Street Fuel", 42.5) }
        openTab(R.id.moreFragment)
        click(R.id.transactions_container)
        reaches(R.id.transactionsFragment)
        ShellRig.closeAds(activity)
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        // the row is laid out after its holder is made
        fun row() = list.findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(ShellRig.waitFor { row()?.let { "100 Main St" in ShellRig.visibleTexts(it) } == true })
        val row = row()!!
        ShellRig.click(DataBindingUtil.getBinding<ListitemTransactionsHistoryBinding>(row)!!.container)
        reaches(R.id.transactionDetailsFragment)
        assertEquals(id, ShellRig.navController(activity).currentBackStackEntry!!.arguments!!.getString("transactionId"))
    }
}
