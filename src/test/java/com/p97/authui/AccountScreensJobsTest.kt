package com.p97.authui

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeFragment
import com.p97.authui.passcode.enterpasscode.PasscodeFragment
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeFragment
import com.p97.authui.updatephone.UpdatePhoneFragment
import com.p97.authui.updatephone.createpasscode.CreatePasscodeFragment
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.mfp.ShellRig.type
import com.p97.stubserver.AccountRoutes
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment
import com.p97.uiuserprofile.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The signed-in account jobs of this part from the app's start: the phone update and the reset code (from a tapped
 * push carrying its link), the wallet passcode (Settings, Security, or a push carrying its link), the profile (More, Profile).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
class AccountScreensJobsTest {
    private val email = "ada@example.com"
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        ShellRig.startServer()
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
        controller = ShellRig.launch()
        activity = controller.get()
        reaches(com.p97.mfp.R.id.bottomNavContainerFragment)
        ShellRig.closeAds(activity)
    }

    @After
    fun tearDown() = ShellRig.stop()

    private fun at() = ShellRig.currentDestination(activity)
    private fun reaches(destination: Int) =
        assertTrue("at ${at()?.let { activity.resources.getResourceEntryName(it) }}", ShellRig.waitFor { at() == destination })
    private fun waitFor(done: () -> Boolean) = assertTrue(ShellRig.waitFor(done = done))
    private inline fun <reified F : Fragment> screen(): F = ShellRig.screen<F>(activity)
    private fun shown(type: Class<*>) =
        activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main)!!.childFragmentManager.fragments.any { type.isInstance(it) }

    private fun dialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun updatePhoneThenSmsOptInAndCreatePasscode() {
        ShellRig.openPush(controller, "p97://UpdatePhoneFragment")
        val update = screen<UpdatePhoneFragment>()
        assertTrue(ShellRig.waitFor { ShellRig.visibleTexts(update.requireView()).containsAll(listOf("We will text a code to this number to check that it is yours", "Message and data rates may apply.")) })
        type(update.binding.inputPhoneNumber, "+1 12")
        ShellRig.click(update.binding.btnNext)
        assertNotNull(update.binding.inputLayoutPhoneNumber.error)

        type(update.binding.inputPhoneNumber, "+1 650 253 0000")
        ShellRig.click(update.binding.btnNext)
        // the server holds the number as pending and texted a code; the user being signed in, the verify
        // screen checks the passcode at once: not set yet, so the SMS opt-in screen leads on to creating it
        val optIn = screen<SMSMessagesPromotionFragment>()
        assertEquals("Pending", AccountRoutes.account(email)!!.phoneStatus)
        waitFor { AccountRoutes.account(email)!!.preferences.optBoolean("optInMarketingSms") }
        ShellRig.click(optIn.viewBinding.buttonNext)

        val input = screen<CreatePasscodeFragment>().requireView().findViewById<EditText>(R.id.inputPasscode)
        type(input, "1357")
        type(input, "1357")
        waitFor { AccountRoutes.account(email)!!.passcodeStatus == "SET" }
        // then it offers biometric sign-in where the device has it; declined, the flow ends
        if (ShellRig.waitFor(3) { dialog() != null }) ShellRig.click(dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE))
        reaches(com.p97.mfp.R.id.registrationSuccessfulFragment)
    }

    @Test
    fun aPushedConfirmCodeScreenNamesItsAppBar() {
        ShellRig.openPush(controller, "p97://ConfirmCodeFragment")
        val confirm = screen<ConfirmCodeFragment>()
        assertEquals("Verification code", confirm.requireView().findViewById<Toolbar>(R.id.materialtoolbar).title.toString())
    }

    /** More, Settings, Security: its passcode row opens the passcode dialog to change it. */
    private fun openSecurity() {
        ShellRig.openFromMore(activity, com.p97.mfp.R.id.settings_container)
        ShellRig.click(activity, com.p97.mfp.R.id.security_container)
        reaches(com.p97.mfp.R.id.securityFragment)
    }

    /** The passcode dialog's input, once [open] showed it. */
    private fun passcode(open: () -> Unit): EditText {
        open()
        val passcode = screen<PasscodeFragment>()
        // the dialog's binding applies its pending expressions (the passcode watcher) at once
        DataBindingUtil.getBinding<ViewDataBinding>(passcode.requireView())!!.executePendingBindings()
        return passcode.requireView().findViewById(R.id.etInput)
    }

    /** The passcode dialog in [mode] from a tapped push carrying its link, the status loaded (by Security). */
    private fun pushedPasscode(mode: String) = passcode {
        openSecurity()
        ShellRig.openPush(controller, "p97://passcode/$mode")
    }

    @Test
    fun setWalletPasscode() {
        val input = pushedPasscode("SET")
        type(input, "1357")
        waitFor { input.text.isEmpty() } // asked again to confirm
        type(input, "1357")
        waitFor { AccountRoutes.account(email)!!.passcodeStatus == "SET" }
    }

    @Test
    fun viewProfileThenEditName() {
        AccountRoutes.account(email)!!.profile.apply { put("first_name", "Ada"); put("last_name", "Lovelace") }
        ShellRig.openFromMore(activity, com.p97.mfp.R.id.account_container)
        val profile = screen<ProfileFragment>().viewBinding
        assertEquals("Account", profile.toolbar.title.toString())
        val list = profile.itemsList
        fun row() = (list.adapter as? PersonalInfoAdapter)?.currentList.orEmpty().indexOfFirst { it.nameKey == "first_name" }
        waitFor { row() >= 0 && (list.findViewHolderForAdapterPosition(row()) ?: list.scrollToPosition(row())) is PersonalInfoAdapter.TextHolder }
        val first = list.findViewHolderForAdapterPosition(row()) as PersonalInfoAdapter.TextHolder
        assertTrue(ShellRig.visibleTexts(first.itemView).toString(), ShellRig.visibleTexts(first.itemView).any { it.startsWith("Ada") })
        // no empty error line under the value
        assertFalse(first.binding.textviewError.isShown)

        // an e-mail typed in place breaks the text rule: the up arrow shows that row's error line and the screen stays
        val mail = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as PersonalInfoAdapter.TextHolder
        ShellRig.click(mail.binding.textviewName)
        type(mail.binding.textviewName, "ada.l@example.com")
        ShellRig.up(profile.toolbar)
        waitFor { mail.binding.textviewError.isShown }
        assertEquals("Something went wrong", mail.binding.textviewError.text.toString())
        assertTrue(screen<ProfileFragment>().viewBinding === profile)
        assertEquals(email, AccountRoutes.account(email)!!.profile["email"])

        // a tap on the name row opens the name editor with the first and last name
        ShellRig.click(first.binding.container)
        val personal = screen<PersonalInfoFragment>()
        assertEquals("Name", personal.viewBinding.toolbar.title.toString())
        type(personal.viewBinding.firstNameEditText, "Augusta")
        personal.viewBinding.toolbar.menu.performIdentifierAction(R.id.menuEdit, 0)
        waitFor { AccountRoutes.account(email)!!.profile["first_name"] == "Augusta" }
    }

    @Test
    fun changeWalletPasscode() {
        val account = AccountRoutes.account(email)!!.apply { pin = "2468"; passcodeStatus = "SET" }
        val input = passcode {
            openSecurity()
            // the password row's header and description
            assertTrue(ShellRig.waitFor { ShellRig.visibleTexts(activity.window.decorView).containsAll(listOf("Password", "Set a new password for your account")) })
            ShellRig.click(activity, com.p97.mfp.R.id.passcode_container)
        }
        type(input, "1111")
        waitFor { dialog() != null } // the current passcode is wrong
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
        type(pushedPasscode("VERIFY"), "2468")
        waitFor { !shown(PasscodeFragment::class.java) }

        // forgotten: the passcode is locked, the user signed out and the app restarted
        val input = passcode { ShellRig.openPush(controller, "p97://passcode/VERIFY") }
        ShellRig.click(input.rootView.findViewById(R.id.tvReset))
        val forgot = screen<ForgotPasscodeFragment>()
        DataBindingUtil.getBinding<ViewDataBinding>(forgot.requireView())!!.executePendingBindings()
        // the explanation under the title, then Continue
        assertEquals(listOf("Wallet passcode", "Forgot passcode?", "Your passcode will be locked and you will be signed out.", "Continue"),
            ShellRig.visibleTexts(forgot.requireView()))
        ShellRig.click(forgot.requireView().findViewById(R.id.buttonContinue))
        waitFor { account.passcodeStatus == "LOCKED" && activity.isFinishing }
        assertTrue(!AccountRig.p97.isAuthorized())
    }
}
