package com.p97.authui

import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.p97.auth.AccountRig
import com.p97.authui.AuthScreensRig.awaitScreen
import com.p97.authui.AuthScreensRig.click
import com.p97.authui.AuthScreensRig.destination
import com.p97.authui.AuthScreensRig.host
import com.p97.authui.AuthScreensRig.idle
import com.p97.authui.AuthScreensRig.nav
import com.p97.authui.AuthScreensRig.type
import com.p97.authui.AuthScreensRig.waitFor
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.updatephone.UpdatePhoneFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment
import com.p97.authui.updatephone.createpasscode.CreatePasscodeFragment
import com.p97.authui.AuthScreensRig.screen
import com.p97.authui.AuthScreensRig.latestDialogMessage
import com.p97.stubserver.AccountRoutes
import com.p97.uigdpr.GdprCompleteFragmentArgs
import com.p97.uigdpr.Mode
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment
import com.p97.uiuserprofile.profile.ProfileFragment
import com.p97.uigdpr.inputcode.InputCodeFragment
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeFragment
import kotlinx.coroutines.runBlocking
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.java.KoinJavaComponent.get
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The signed-in account jobs of this part: phone verification, wallet passcode, profile, GDPR consent. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobsTest {
    private val email = "ada@example.com"
    private val password = "Secret-pass1"

    @Before
    fun setUp() {
        AuthScreensRig.start()
        AccountRoutes.addAccount(email, password)
        AccountRig.login(email, password)
    }

    @After
    fun tearDown() = AuthScreensRig.stop()

    @Test
    fun updatePhoneThenSmsOptInAndCreatePasscode() {
        nav.navigate(Uri.parse("p97://UpdatePhoneFragment"))
        val update = awaitScreen<UpdatePhoneFragment>()
        type(update.binding.inputPhoneNumber, "+1 12")
        click(update.binding.btnNext)
        assertNotNull(update.binding.inputLayoutPhoneNumber.error)

        type(update.binding.inputPhoneNumber, "+1 650 253 0000")
        click(update.binding.btnNext)
        // the server holds the number as pending and texted a code; the user being signed in, the verify
        // screen checks the passcode at once: not set yet, so the SMS opt-in screen leads on to creating it
        waitFor { destination == R.id.SMSMessagesPromotionFragment }
        assertEquals("Pending", AccountRoutes.account(email)!!.phoneStatus)
        val optIn = screen as SMSMessagesPromotionFragment
        waitFor { AccountRoutes.account(email)!!.preferences.optBoolean("optInMarketingSms") }
        click(optIn.viewBinding.buttonNext)

        val create = awaitScreen<CreatePasscodeFragment>()
        val input = create.requireView().findViewById<EditText>(R.id.inputPasscode)
        type(input, "1357")
        type(input, "1357")
        waitFor { AccountRoutes.account(email)!!.passcodeStatus == "SET" }
        // then it offers biometric sign-in; declined, the flow ends
        waitFor { latestDialogMessage() == "Sign in faster with your fingerprint or face." }
        click((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        waitFor { destination == AuthScreensRig.HOST_START }

        // the code texted to the new number verifies it; an empty code stays on the screen
        val verify = get<VerifyPhoneViewModel>(VerifyPhoneViewModel::class.java)
        verify.submitCode("")
        assertEquals(R.string.p66_custom_code_invalid_input, verify.verificationCodeInputError.value)
        verify.submitCode(AccountRoutes.outbox.last().second)
        waitFor { AccountRoutes.account(email)!!.phoneStatus == "Set" }
    }

    @Test
    fun setWalletPasscode() {
        val input = openPasscode("SET")
        type(input, "1357")
        waitFor { input.text.isEmpty() } // asked again to confirm
        type(input, "1357")
        waitFor { AccountRoutes.account(email)!!.passcodeStatus == "SET" }
    }

    @Test
    fun viewProfileThenEditName() {
        AccountRoutes.account(email)!!.profile.apply { put("first_name", "Ada"); put("last_name", "Lovelace") }
        nav.navigate(R.id.userprofile_navigation)
        val profile = awaitScreen<ProfileFragment>()
        val list: RecyclerView = profile.viewBinding.itemsList
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = profile.viewModel.profile.value.orEmpty()
        val first = rows.first { it.nameKey == "first_name" }
        assertTrue(first.value.startsWith("Ada"))

        // a tap on the name row opens the name editor with the first and last name
        profile.viewModel.onItemClick(first)
        val personal = awaitScreen<PersonalInfoFragment>()
        type(personal.viewBinding.firstNameEditText, "Augusta")
        personal.viewBinding.toolbar.menu.performIdentifierAction(R.id.menuEdit, 0)
        idle()
        waitFor { AccountRoutes.account(email)!!.profile["first_name"] == "Augusta" }
    }

    @Test
    fun withdrawGdprConsentThenSignOut() {
        nav.navigate(R.id.gdpr_navigation, GdprCompleteFragmentArgs(email, Mode.WITHDRAW_CONSENT).toBundle())
        waitFor { AccountRoutes.account(email)!!.consents.values.none { it == "Accepted" } }
        confirmDialog()
        waitFor { destination == AuthScreensRig.HOST_START }
        assertTrue(!AccountRig.p97.isAuthorized())
    }

    @Test
    fun requestDataThenDeleteAccountWithCode() {
        val account = AccountRoutes.account(email)!!
        nav.navigate(R.id.gdpr_navigation, GdprCompleteFragmentArgs(email, Mode.REQUEST).toBundle())
        waitFor { account.dataRequested }
        confirmDialog()
        waitFor { destination == AuthScreensRig.HOST_START }

        nav.navigate(R.id.gdpr_navigation, GdprCompleteFragmentArgs(email, Mode.DELETE).toBundle())
        val input = awaitScreen<InputCodeFragment>()
        waitFor { AccountRoutes.lastCode(email) != null }
        type(input.viewBinding.inputVerificationCode, AccountRoutes.lastCode(email)!!)
        click(input.viewBinding.buttonNext)
        waitFor { account.dataDeleted }
        confirmDialog()
        waitFor { destination == AuthScreensRig.HOST_START }
        assertTrue(!AccountRig.p97.isAuthorized())
    }

    /** Presses OK on the dialog the screen shows. */
    private fun confirmDialog() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        click((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun changeWalletPasscode() {
        val account = AccountRoutes.account(email)!!.apply { pin = "2468"; passcodeStatus = "SET" }
        val input = openPasscode("CHANGE")
        type(input, "1111")
        waitFor { latestDialogMessage() != null } // the current passcode is wrong
        type(input, "2468")
        waitFor { input.text.isEmpty() }
        type(input, "3579")
        waitFor { input.text.isEmpty() }
        type(input, "3579")
        waitFor { account.pin == "3579" }
    }

    @Test
    fun verifyWalletPasscodeThenForgetIt() {
        val account = AccountRoutes.account(email)!!.apply { pin = "2468"; passcodeStatus = "SET" }
        type(openPasscode("VERIFY"), "2468")
        waitFor { host.childFragmentManager.fragments.none { it is PasscodeFragment } }

        // forgotten: the passcode is locked, the user signed out and the app restarted
        click(openPasscode("VERIFY").rootView.findViewById(R.id.tvReset))
        waitFor { host.childFragmentManager.fragments.any { it is ForgotPasscodeFragment && it.view != null } }
        val forgot = host.childFragmentManager.fragments.filterIsInstance<ForgotPasscodeFragment>().single()
        DataBindingUtil.getBinding<ViewDataBinding>(forgot.requireView())!!.executePendingBindings()
        click(forgot.requireView().findViewById(R.id.buttonContinue))
        waitFor { account.passcodeStatus == "LOCKED" && AuthScreensRig.activity.isFinishing }
        assertTrue(!AccountRig.p97.isAuthorized())
    }

    /** Opens the passcode dialog in [mode] and returns its input. */
    private fun openPasscode(mode: String): EditText {
        // the screens that open it (settings, add card) load the passcode status first
        runBlocking { get<PasscodeRepository>(PasscodeRepository::class.java).updatePassStatus() }
        nav.navigate(Uri.parse("p97://passcode/$mode"))
        waitFor { host.childFragmentManager.fragments.any { it is PasscodeFragment && it.view != null } }
        val passcode = host.childFragmentManager.fragments.filterIsInstance<PasscodeFragment>().single()
        // the dialog's binding applies its pending expressions (the passcode watcher) at once
        DataBindingUtil.getBinding<ViewDataBinding>(passcode.requireView())!!.executePendingBindings()
        return passcode.requireView().findViewById(R.id.etInput)
    }
}
