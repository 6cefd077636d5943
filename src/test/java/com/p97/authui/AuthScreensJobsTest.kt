package com.p97.authui

import com.p97.auth.AccountRig
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthScreensRig.awaitScreen
import com.p97.authui.AuthScreensRig.click
import com.p97.authui.AuthScreensRig.destination
import com.p97.authui.AuthScreensRig.nav
import com.p97.authui.AuthScreensRig.type
import com.p97.authui.AuthScreensRig.waitFor
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment
import com.p97.authui.p97identity.enteremail.EnterEmailFragment
import com.p97.authui.p97identity.laststep.PasswordFragment
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.PhoneNumberFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.stubserver.AccountRoutes
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.p97.authui.databinding.FragmentConfirmCodeBinding
import com.p97.authui.databinding.FragmentResetPasswordBinding
import com.p97.authui.databinding.FragmentUpdatePasswordBinding
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragmentArgs
import com.p97.authui.p97identity.collectuserdata.PaytronixCollectUserDataFragment
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeFragment
import com.p97.authui.resetpassword.resetpassword.ResetPasswordFragment
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordFragment
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in, sign-up and password jobs driven through the screens of the p97id graph. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensJobsTest {
    private val email = "ada@example.com"

    @Before
    fun setUp() = AuthScreensRig.start()

    @After
    fun tearDown() = AuthScreensRig.stop()

    @Test
    fun signInWithEmailAndPassword() {
        AccountRoutes.addAccount(email, "Secret-pass1")
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, nav)
        val login = awaitScreen<LoginFragment>()
        // a blank password is caught on the screen, nothing goes to the server
        type(login.viewBinding.edittextEmail, email)
        click(login.viewBinding.buttonNext)
        assertNotNull(login.viewBinding.textinputlayoutPassword.error)

        type(login.viewBinding.edittextPassword, "Secret-pass1")
        click(login.viewBinding.buttonNext)
        waitFor { destination == AuthScreensRig.HOST_START }
        assertEquals(AuthState.AUTHORIZED, AccountRig.lastState!!.data)
        assertTrue(AccountRig.p97.isAuthorized())
    }

    @Test
    fun signUpThroughTheStepsTheSessionAsks() {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, nav)
        val enterEmail = awaitScreen<EnterEmailFragment>()
        type(enterEmail.viewBinding.edittextEmail, email)
        type(enterEmail.viewBinding.edittextEmailConfirm, "ada@example.org")
        click(enterEmail.viewBinding.buttonNext)
        assertEquals("The emails do not match", AuthScreensRig.latestDialogMessage())
        type(enterEmail.viewBinding.edittextEmailConfirm, email)
        click(enterEmail.viewBinding.buttonNext)

        // the session's first step: the user data it names (first and last name)
        val userData = awaitScreen<CollectUserDataFragment>()
        waitFor { userData.viewBinding.linearlayoutFields.childCount > 0 }
        val rows = userData.viewBinding.linearlayoutFields.children.filterIsInstance<TextInputLayout>().toList()
        assertEquals(listOf("first_name", "last_name"), rows.map { it.tag })
        listOf("Ada", "Lovelace").zip(rows).forEach { (text, row) -> type(row.editText!!, text) }
        click(userData.viewBinding.buttonNext)

        // then the code the server sent to the email, then the phone step
        val code = awaitScreen<VerifyCodeFragment>()
        type(code.viewBinding.inputVerificationCode, AccountRoutes.lastCode(email)!!)
        click(code.viewBinding.buttonNext)
        awaitScreen<PhoneNumberFragment>()
    }

    @Test
    fun resetForgottenPassword() {
        AccountRoutes.addAccount(email, "Old-pass12")
        P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, nav)
        val enterEmail = awaitScreen<EnterEmailFragment>()
        type(enterEmail.viewBinding.edittextEmail, "not-an-email")
        click(enterEmail.viewBinding.buttonNext)
        assertNotNull(enterEmail.viewBinding.textinputlayoutEmail.error)
        type(enterEmail.viewBinding.edittextEmail, email)
        click(enterEmail.viewBinding.buttonNext)

        val code = awaitScreen<VerifyCodeFragment>()
        type(code.viewBinding.inputVerificationCode, AccountRoutes.lastCode(email)!!)
        click(code.viewBinding.buttonNext)

        val password = awaitScreen<PasswordFragment>()
        type(password.viewBinding.edittextPassword, "New-pass123")
        type(password.viewBinding.edittextPasswordConfirm, "New-pass124")
        click(password.viewBinding.buttonNext)
        assertEquals("The passwords do not match", AuthScreensRig.latestDialogMessage())
        type(password.viewBinding.edittextPasswordConfirm, "New-pass123")
        click(password.viewBinding.buttonNext)
        waitFor { destination == AuthScreensRig.HOST_START }
        assertEquals("New-pass123", AccountRoutes.account(email)!!.password)
    }

    @Test
    fun signUpWithThePaytronixUserDataForm() {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, nav)
        val enterEmail = awaitScreen<EnterEmailFragment>()
        type(enterEmail.viewBinding.edittextEmail, email)
        type(enterEmail.viewBinding.edittextEmailConfirm, email)
        click(enterEmail.viewBinding.buttonNext)
        awaitScreen<CollectUserDataFragment>()
        // the session's user data step on the Paytronix form
        val step = CollectUserDataFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).sessionStep
        nav.navigate(P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(step))
        val form = awaitScreen<PaytronixCollectUserDataFragment>()
        val rows = form.viewBinding.linearlayoutFields.children.filterIsInstance<TextInputLayout>().toList()
        assertEquals(listOf("first_name", "last_name"), rows.map { it.tag })
        listOf("Ada", "Lovelace").zip(rows).forEach { (text, row) -> type(row.editText!!, text) }
        click(form.viewBinding.buttonNext)
        awaitScreen<VerifyCodeFragment>()
    }

    @Test
    fun legacyResetScreensCheckTheirInput() {
        nav.navigate(Uri.parse("p97://ConfirmCodeFragment"))
        val confirm = DataBindingUtil.getBinding<FragmentConfirmCodeBinding>(awaitScreen<ConfirmCodeFragment>().requireView())!!
        click(confirm.buttonNext)
        assertEquals(R.string.p66_custom_code_invalid_input, confirm.viewModel!!.verificationCodeInputError.value)

        nav.navigate(R.id.resetPasswordFragment)
        val reset = DataBindingUtil.getBinding<FragmentResetPasswordBinding>(awaitScreen<ResetPasswordFragment>().requireView())!!
        type(reset.inputEmail, "not-an-email")
        click(reset.buttonNext)
        assertEquals(R.string.p66_custom_email_invalid_input, reset.viewModel!!.emailInputError.value)

        nav.navigate(R.id.updatePasswordFragment)
        val update = DataBindingUtil.getBinding<FragmentUpdatePasswordBinding>(awaitScreen<UpdatePasswordFragment>().requireView())!!
        type(update.inputPassword, "New-pass123")
        click(update.buttonNext)
        assertEquals(R.string.p66_custom_signup_passwordmatchfail, update.viewModel!!.passwordInputError.value)
    }
}
