package com.p97.authui

import android.hardware.biometrics.BiometricManager as FrameworkBiometricManager
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.p97.auth.FakeAndroidKeyStore
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Biometric unlock where the user enabled it, from the app's start (the tutorial's sign-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
class BiometricUnlockJobsTest {
    private val email = "ada@example.com"
    private val password = "Secret-pass1"
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // the device has a fingerprint enrolled
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(FrameworkBiometricManager::class.java))
            .setCanAuthenticate(true)
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
        // the sign-in with biometrics on keeps the server's biometric token (EncryptionUtils' AES/GCM)
        FakeAndroidKeyStore.AndroidGcm.install()
        AccountRoutes.addAccount(email, password)
    }

    @After
    fun tearDown() {
        FakeAndroidKeyStore.AndroidGcm.uninstall()
        ShellRig.stop()
    }

    private fun waitFor(done: () -> Boolean) = assertTrue(ShellRig.waitFor(done = done))

    private fun shown() = activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main)!!
        .childFragmentManager.fragments.any { it is PasscodeFragment }

    private fun type(view: EditText, text: String) {
        view.setText(text)
        ShellRig.waitFor(1) { false }
    }

    /** The passcode dialog from a tapped push carrying its VERIFY link. */
    private fun openVerifyPasscode(): PasscodeFragment {
        ShellRig.openPush(controller, "p97://passcode/VERIFY")
        val passcode = ShellRig.screen<PasscodeFragment>(activity)
        DataBindingUtil.getBinding<ViewDataBinding>(passcode.requireView())!!.executePendingBindings()
        return passcode
    }

    private val verifications get() = StubServer.requests.count { it.path == "wallet/passcode/verification" }

    @Test
    fun biometricsTurnedOnAtSignInUnlockThePasscodeOnceItWasTyped() {
        val account = AccountRoutes.account(email)!!.apply { pin = "2468"; passcodeStatus = "SET" }
        // the tutorial's sign-in with the biometrics switch on
        controller = ShellRig.launch()
        activity = controller.get()
        waitFor { ShellRig.currentDestination(activity) == com.p97.mfp.R.id.tutorialFragment }
        ShellRig.click(activity, com.p97.mfp.R.id.button_login)
        val login = ShellRig.screen<LoginFragment>(activity)
        assertEquals(View.VISIBLE, login.viewBinding.relativelayoutEnableBiometrics.visibility)
        if (!login.viewBinding.switchEnableBiometrics.isChecked) ShellRig.click(login.viewBinding.relativelayoutEnableBiometrics)
        type(login.viewBinding.edittextEmail, email)
        type(login.viewBinding.edittextPassword, password)
        ShellRig.click(login.viewBinding.buttonNext)
        waitFor { ShellRig.currentDestination(activity) == com.p97.mfp.R.id.bottomNavContainerFragment }
        assertTrue(get<BiometricManager>(BiometricManager::class.java).isBiometricsEnabled())

        // the first time the passcode is typed: no prompt yet, nothing stored to release
        val first = openVerifyPasscode()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        type(first.requireView().findViewById(R.id.etInput), "2468")
        waitFor { !shown() }

        // next time the prompt opens; a rejected finger leaves the dialog waiting
        val before = verifications
        openVerifyPasscode()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShellRig.waitFor(1) { false }
        assertTrue(shown())
        assertEquals(before, verifications)
        // an accepted one sends the stored passcode to the server, which takes it
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !shown() }
        assertEquals(before + 1, verifications)
        assertEquals(0, account.wrongPins)
    }
}
