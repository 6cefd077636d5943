package com.p97.authui

import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.auth.common.AuthState
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.PhoneNumberFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.stubserver.AccountRoutes
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.mfp.ShellRig.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sign-in, sign-up and password jobs driven through the p97id screens, from the app's start (the tutorial). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
class AuthScreensJobsTest {
    private val email = "ada@example.com"
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShellRig.startServer()
        activity = ShellRig.launch().get()
        reaches(com.p97.mfp.R.id.tutorialFragment)
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun reaches(destination: Int) = assertTrue("at ${ShellRig.currentDestination(activity)?.let { activity.resources.getResourceEntryName(it) }}",
        ShellRig.waitFor { ShellRig.currentDestination(activity) == destination })

    private inline fun <reified F : androidx.fragment.app.Fragment> awaitScreen(): F = ShellRig.screen<F>(activity)

    private fun latestDialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Closes the shown dialog by its OK, as a user does before pressing what lies under it. */
    private fun closeDialog() = ShellRig.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    @Test
    fun signInWithEmailAndPassword() {
        AccountRoutes.addAccount(email, "Secret-pass1")
        ShellRig.click(activity, com.p97.mfp.R.id.button_login)
        // the up arrow leaves the login flow, back to the start screen's buttons
        ShellRig.up(awaitScreen<LoginFragment>().viewBinding.materialtoolbar)
        ShellRig.click(activity, com.p97.mfp.R.id.button_login)
        val login = awaitScreen<LoginFragment>()
        // a blank password is caught on the screen, nothing goes to the server
        type(login.viewBinding.edittextEmail, email)
        ShellRig.click(login.viewBinding.buttonNext)
        assertNotNull(login.viewBinding.textinputlayoutPassword.error)

        type(login.viewBinding.edittextPassword, "Secret-pass1")
        // the typed password shows as dots, not as its letters
        assertTrue(login.viewBinding.edittextPassword.transformationMethod is android.text.method.PasswordTransformationMethod)
        ShellRig.click(login.viewBinding.buttonNext)
        reaches(com.p97.mfp.R.id.bottomNavContainerFragment)
        assertEquals(AuthState.AUTHORIZED, AccountRig.lastState!!.data)
        assertTrue(AccountRig.p97.isAuthorized())
    }

    @Test
    fun signUpThroughTheStepsTheSessionAsks() {
        ShellRig.click(activity, com.p97.mfp.R.id.button_sign_up)
        val enterEmail = awaitScreen<EnterEmailFragment>()
        assertTrue(ShellRig.waitFor { "We will send a code to this email to check that it is yours" in ShellRig.visibleTexts(enterEmail.requireView()) })
        type(enterEmail.viewBinding.edittextEmail, email)
        type(enterEmail.viewBinding.edittextEmailConfirm, "ada@example.org")
        ShellRig.click(enterEmail.viewBinding.buttonNext)
        assertEquals("The emails do not match", latestDialogMessage())
        closeDialog()
        type(enterEmail.viewBinding.edittextEmailConfirm, email)
        ShellRig.click(enterEmail.viewBinding.buttonNext)

        // the session's first step: the user data it names (first and last name)
        val userData = awaitScreen<CollectUserDataFragment>()
        assertTrue(ShellRig.waitFor { userData.viewBinding.linearlayoutFields.childCount > 0 })
        val rows = userData.viewBinding.linearlayoutFields.children.filterIsInstance<TextInputLayout>().toList()
        assertEquals(listOf("first_name", "last_name"), rows.map { it.tag })
        listOf("Ada", "Lovelace").zip(rows).forEach { (text, row) -> type(row.editText!!, text) }
        ShellRig.click(userData.viewBinding.buttonNext)

        // then the code the server sent to the email, then the phone step
        val code = awaitScreen<VerifyCodeFragment>()
        type(code.viewBinding.inputVerificationCode, AccountRoutes.lastCode(email)!!)
        ShellRig.click(code.viewBinding.buttonNext)
        awaitScreen<PhoneNumberFragment>()
    }

    @Test
    fun resetForgottenPassword() {
        AccountRoutes.addAccount(email, "Old-pass12")
        ShellRig.click(activity, com.p97.mfp.R.id.button_login)
        ShellRig.click(awaitScreen<LoginFragment>().viewBinding.buttonForgotPassword)
        val enterEmail = awaitScreen<EnterEmailFragment>()
        type(enterEmail.viewBinding.edittextEmail, "not-an-email")
        ShellRig.click(enterEmail.viewBinding.buttonNext)
        assertNotNull(enterEmail.viewBinding.textinputlayoutEmail.error)
        type(enterEmail.viewBinding.edittextEmail, email)
        ShellRig.click(enterEmail.viewBinding.buttonNext)

        val code = awaitScreen<VerifyCodeFragment>()
        type(code.viewBinding.inputVerificationCode, AccountRoutes.lastCode(email)!!)
        ShellRig.click(code.viewBinding.buttonNext)

        val password = awaitScreen<PasswordFragment>()
        type(password.viewBinding.edittextPassword, "New-pass123")
        type(password.viewBinding.edittextPasswordConfirm, "New-pass124")
        ShellRig.click(password.viewBinding.buttonNext)
        assertEquals("The passwords do not match", latestDialogMessage())
        closeDialog()
        type(password.viewBinding.edittextPasswordConfirm, "New-pass123")
        ShellRig.click(password.viewBinding.buttonNext)
        assertTrue(ShellRig.waitFor { AccountRoutes.account(email)!!.password == "New-pass123" })
    }
}
