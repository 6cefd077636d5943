package com.p97.authui

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager as FrameworkBiometricManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.AuthScreensRig.awaitScreen
import com.p97.authui.AuthScreensRig.click
import com.p97.authui.AuthScreensRig.destination
import com.p97.authui.AuthScreensRig.host
import com.p97.authui.AuthScreensRig.nav
import com.p97.authui.AuthScreensRig.type
import com.p97.authui.AuthScreensRig.waitFor
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.webview.WebViewActivity
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.stubserver.AccountRoutes
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.koin.core.context.loadKoinModules
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/**
 * What issue 8 left: biometric unlock where the user enabled it, the authui web page activity, and every screen of
 * the sign-in, phone, passcode, profile and GDPR graphs opening with its layout.
 */
@RunWith(RobolectricTestRunner::class)
class AuthLeftoversJobsTest {
    private val email = "ada@example.com"
    private val password = "Secret-pass1"

    @Before
    fun setUp() {
        // the device has a fingerprint enrolled
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(FrameworkBiometricManager::class.java))
            .setCanAuthenticate(true)
        AuthScreensRig.start()
        // the sign-in with biometrics on keeps the server's biometric token (EncryptionUtils' AES/GCM)
        FakeAndroidKeyStore.AndroidGcm.install()
        AccountRoutes.addAccount(email, password)
    }

    @After
    fun tearDown() {
        FakeAndroidKeyStore.AndroidGcm.uninstall()
        AuthScreensRig.stop()
    }

    /** Opens the passcode dialog in VERIFY mode (its callers load the passcode status first). */
    private fun openVerifyPasscode(): PasscodeFragment {
        runBlocking { get<PasscodeRepository>(PasscodeRepository::class.java).updatePassStatus() }
        nav.navigate(Uri.parse("p97://passcode/VERIFY"))
        waitFor { host.childFragmentManager.fragments.any { it is PasscodeFragment && it.view != null } }
        val passcode = host.childFragmentManager.fragments.filterIsInstance<PasscodeFragment>().single()
        DataBindingUtil.getBinding<ViewDataBinding>(passcode.requireView())!!.executePendingBindings()
        return passcode
    }

    private val verifications get() = StubServer.requests.count { it.path == "wallet/passcode/verification" }

    @Test
    fun biometricsTurnedOnAtSignInUnlockThePasscodeOnceItWasTyped() {
        val account = AccountRoutes.account(email)!!.apply { pin = "2468"; passcodeStatus = "SET" }
        // sign-in with the biometrics switch on
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        val login = awaitScreen<LoginFragment>()
        assertEquals(View.VISIBLE, login.viewBinding.relativelayoutEnableBiometrics.visibility)
        if (!login.viewBinding.switchEnableBiometrics.isChecked) click(login.viewBinding.relativelayoutEnableBiometrics)
        type(login.viewBinding.edittextEmail, email)
        type(login.viewBinding.edittextPassword, password)
        click(login.viewBinding.buttonNext)
        waitFor { destination == AuthScreensRig.HOST_START && AccountRig.p97.isAuthorized() }
        val biometrics = get<BiometricManager>(BiometricManager::class.java)
        assertTrue(biometrics.isBiometricsEnabled())

        // the first time the passcode is typed: no prompt yet, nothing stored to release
        val first = openVerifyPasscode()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        type(first.requireView().findViewById<EditText>(R.id.etInput), "2468")
        waitFor { host.childFragmentManager.fragments.none { it is PasscodeFragment } }

        // next time the prompt opens; a rejected finger leaves the dialog waiting
        val before = verifications
        openVerifyPasscode()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.failCurrentSessionOnce()
        AuthScreensRig.idle()
        assertTrue(host.childFragmentManager.fragments.any { it is PasscodeFragment })
        assertEquals(before, verifications)
        // an accepted one sends the stored passcode to the server, which takes it
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { host.childFragmentManager.fragments.none { it is PasscodeFragment } }
        assertEquals(before + 1, verifications)
        assertEquals(0, account.wrongPins)
    }

    @Test
    fun webPageActivityLoadsTheLinkItIsGivenAndItsToolbarClosesIt() {
        val url = "https://partnerapi.example/terms"
        WebViewActivity.launchUrl(AuthScreensRig.activity, url)
        val intent = shadowOf(AuthScreensRig.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val page = controller.get()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        val toolbar = page.findViewById<MaterialToolbar>(R.id.toolbar)
        val up = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it !is android.widget.TextView }
        up.performClick()
        assertTrue(page.isFinishing)

        // without a link nothing is opened or loaded
        WebViewActivity.launchUrl(AuthScreensRig.activity, null)
        assertNull(shadowOf(AuthScreensRig.activity).nextStartedActivity)
        val blank = Robolectric.buildActivity(WebViewActivity::class.java, Intent(AuthScreensRig.activity, WebViewActivity::class.java)).setup().get()
        assertNull(shadowOf(blank.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun everyScreenOfTheAccountGraphsOpensWithItsLayout() {
        AccountRig.login(email, password)
        // the premium cards step reads the loyalty part's repository, which the app registers with these values
        loadKoinModules(loyaltyModule(LoyaltyConfig(
            hasMultipleActiveCards = false, clubStatusUrl = com.p97.mfp.BuildConfig.CLUB_STATUS_URL,
            platformClientId = "YOUR_PLATFORM_CLIENT_ID", hasAttachCardForStation = false,
        )))
        val activity = AuthScreensRig.activity
        val opened = mutableSetOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                opened += f.javaClass.name
            }
        }, true)
        val failed = mutableListOf<String>()
        var count = 0
        val inflater = host.navController.navInflater
        for (graphId in listOf(
            R.navigation.p97id_navigation, R.navigation.updatephone_navigation, R.navigation.passcode_navigation,
            R.navigation.userprofile_navigation, R.navigation.gdpr_navigation,
        )) {
            for (dest in screens(inflater.inflate(graphId))) {
                val root = inflater.inflate(graphId)
                var node: NavDestination = root.findScreen(dest.id)!!
                val className = (node as? FragmentNavigator.Destination)?.className ?: (node as DialogFragmentNavigator.Destination).className
                val args = sampleArgs(node)
                while (node.parent != null) { node.parent!!.setStartDestination(node.id); node = node.parent!! }
                opened.clear()
                count++
                val screenHost = NavHostFragment()
                try {
                    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screenHost).commitNow()
                    screenHost.navController.setGraph(root, args)
                    val end = System.currentTimeMillis() + 3_000
                    while (className !in opened && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
                    if (className !in opened) failed += "${dest.displayName}: no view"
                } catch (e: Throwable) {
                    failed += "${dest.displayName}: ${why(e)}"
                }
                try {
                    activity.supportFragmentManager.beginTransaction().remove(screenHost).commitNow()
                    shadowOf(Looper.getMainLooper()).idle()
                } catch (e: Throwable) {
                    failed += "${dest.displayName} (closing): ${why(e)}"
                }
            }
        }
        assertEquals("of $count screens", "", failed.joinToString("\n"))
    }

    private fun why(e: Throwable) = generateSequence(e) { it.cause }.last().let { c -> "$c at ${c.stackTrace.firstOrNull { it.className.startsWith("com.p97") }}" }

    private fun screens(graph: NavGraph): List<NavDestination> = graph.flatMap {
        if (it is NavGraph) screens(it) else if (it is FragmentNavigator.Destination || it is DialogFragmentNavigator.Destination) listOf(it) else emptyList()
    }

    private fun NavGraph.findScreen(id: Int): NavDestination? =
        findNode(id) ?: filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.findScreen(id) }

    @Suppress("UNCHECKED_CAST")
    private fun sampleArgs(dest: NavDestination) = Bundle().apply {
        dest.arguments.filterValues { !it.isDefaultValuePresent }.forEach { (name, arg) ->
            val type = arg.type as NavType<Any?>
            type.put(this, name, when (type) {
                // the values the screens check: an email, a phone number
                NavType.StringType -> when (name) { "email" -> email; "phoneNumber" -> "+16502530000"; else -> "1" }
                NavType.IntType -> 1
                NavType.LongType -> 1L
                NavType.FloatType -> 1f
                NavType.BoolType -> false
                else -> sample(Class.forName(type.name))
            })
        }
        // the profile opens the phone editor with the user's phone row
        if (dest.id == R.id.editPhoneFragment) putParcelable("phoneNumber", UserInputItem(value = "+16502530000", nameKey = "phone_number"))
    }

    private fun sample(c: Class<*>): Any? = when {
        c == String::class.java -> "1"
        c == Int::class.java || c == Integer::class.java -> 1
        c == Long::class.java || c == java.lang.Long::class.java -> 1L
        c == Double::class.java || c == java.lang.Double::class.java -> 1.0
        c == Float::class.java || c == java.lang.Float::class.java -> 1f
        c == Boolean::class.java || c == java.lang.Boolean::class.java -> false
        // a step's reference payload is a JSON object (the terms step reads it)
        c == SessionStep::class.java -> SessionStep("1", 1, true, "1",
            referencePayload = """{"Url":"https://partnerapi.example/terms/1","ServiceProviderIds":[1]}""")
        c.isEnum -> c.enumConstants!![0]
        c.isArray -> java.lang.reflect.Array.newInstance(c.componentType, 1).also { java.lang.reflect.Array.set(it, 0, sample(c.componentType)) }
        !c.isInterface && (List::class.java.isAssignableFrom(c) || Map::class.java.isAssignableFrom(c)) -> c.getConstructor().newInstance()
        List::class.java.isAssignableFrom(c) -> emptyList<Any>()
        Map::class.java.isAssignableFrom(c) -> emptyMap<Any, Any>()
        else -> c.kotlin.primaryConstructor!!.let { ctor ->
            ctor.callBy(ctor.parameters.filter { !it.isOptional }.associateWith { if (it.type.isMarkedNullable) null else sample(it.type.jvmErasure.java) })
        }
    }
}
