package com.p97.authui

import android.hardware.biometrics.BiometricManager as FrameworkBiometricManager
import android.hardware.biometrics.BiometricPrompt as FrameworkBiometricPrompt
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.R
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Biometric sign-in from the app's start: a password sign-in with the biometrics switch on keeps the
 * server's biometric token, the security screen locks the key that opens it behind the fingerprint, and after
 * signing out the login screen signs in by fingerprint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class BiometricSignInJobsTest {
    private val email = "ada@example.com"
    private val password = "Secret-pass1"
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // the device has a strong fingerprint sensor with a finger enrolled
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(FrameworkBiometricManager::class.java))
            .setCanAuthenticate(true)
        FakeAndroidKeyStore.install()
        FakeAndroidKeyStore.AndroidGcm.install()
        ShellRig.startServer()
        AccountRoutes.addAccount(email, password)
    }

    @After
    fun tearDown() {
        FakeAndroidKeyStore.AndroidGcm.uninstall()
        ShellRig.stop()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)
    private fun click(id: Int) = ShellRig.click(activity, id)
    private fun reaches(destination: Int) = assertTrue(
        "at ${ShellRig.currentDestination(activity)?.let { activity.resources.getResourceEntryName(it) }}, last requests ${StubServer.requests.takeLast(5)}",
        ShellRig.waitFor { ShellRig.currentDestination(activity) == destination }
    )
    private val sessionsBegun get() = StubServer.requests.count { it.path.trimStart('/') == "v6/session" }

    /**
     * The finger is accepted: Robolectric's prompt answers without the CryptoObject, so the framework callback is
     * given the one the app handed to BiometricPrompt (its cipher is unlocked by the accepted finger).
     */
    private fun acceptFinger() {
        assertTrue(ShellRig.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null })
        val current = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }
        val session = current.get(null)
        val callback = session.javaClass.getDeclaredField("callback").apply { isAccessible = true }
            .get(session) as FrameworkBiometricPrompt.AuthenticationCallback
        val model = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val crypto = BiometricViewModel::class.java.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
            .invoke(model) as BiometricPrompt.CryptoObject
        current.set(null, null)
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(
            FrameworkBiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(FrameworkBiometricPrompt.CryptoObject::class.java, FrameworkBiometricPrompt.CryptoObject(crypto.cipher!!)),
            ClassParameter.from(Int::class.javaPrimitiveType, 2),
        ))
        ShellRig.waitFor(1) { false }
    }

    @Test
    fun passwordSignInWithBiometricsOnThenSignInByFingerprint() {
        activity = ShellRig.launch().get()
        reaches(R.id.tutorialFragment)
        click(R.id.button_login)
        reaches(R.id.loginFragment)
        val login = ShellRig.screen<LoginFragment>(activity)
        if (!login.viewBinding.switchEnableBiometrics.isChecked) ShellRig.click(login.viewBinding.relativelayoutEnableBiometrics)
        login.viewBinding.edittextEmail.setText(email)
        login.viewBinding.edittextPassword.setText(password)
        ShellRig.waitFor(1) { false } // the bindings enable the button once the user name types are loaded
        ShellRig.click(login.viewBinding.buttonNext)
        reaches(R.id.bottomNavContainerFragment)
        ShellRig.closeAds(activity)

        // the server issued a biometric token with the session; the app keeps it with the user name
        val account = AccountRoutes.account(email)!!
        val biometrics = get<BiometricManager>()
        assertNotNull(account.biometricToken)
        assertEquals(account.biometricToken, biometrics.biometricToken)
        assertTrue(biometrics.hasBiometricTokenAndEmail())
        assertEquals(email, biometrics.getBiometricEmail())

        // the security screen asks for the finger to lock the key that opens the token
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.moreFragment
        assertTrue(ShellRig.waitFor { ShellRig.currentTab(activity) == R.id.moreFragment })
        click(R.id.settings_container); reaches(R.id.settingsFragment)
        click(R.id.security_container); reaches(R.id.securityFragment)
        acceptFinger()
        assertNotNull(biometrics.getEncryptInitVector())

        // signed out; the login screen opens the fingerprint prompt by itself
        val before = AccountRig.p97.p97IdCredentials!!.accessToken
        get<AuthSessionManager>().logout()
        assertTrue(ShellRig.waitFor { !AccountRig.p97.isAuthorized() })
        ShellRig.waitFor(1) { false }
        // as after a new start, only the stored forms are left: the fingerprint must unlock the token
        biometrics.biometricToken = null
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, ShellRig.navController(activity))
        reaches(R.id.loginFragment)
        assertTrue(ShellRig.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null })

        // a rejected finger sends nothing
        val begun = sessionsBegun
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShellRig.waitFor(1) { false }
        assertEquals(begun, sessionsBegun)
        assertNull(AccountRig.p97.p97IdCredentials)

        // an accepted one signs in with the token: the server issues a new session
        acceptFinger()
        assertTrue(ShellRig.waitFor { AccountRig.p97.isAuthorized() })
        assertEquals(begun + 1, sessionsBegun)
        assertNotEquals(before, AccountRig.p97.p97IdCredentials!!.accessToken)
        assertEquals(account.biometricToken, biometrics.biometricToken)
    }
}
