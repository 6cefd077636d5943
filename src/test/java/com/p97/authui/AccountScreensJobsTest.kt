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
import com.p97.authui.updatephone.verifyphone.VerifyPhoneFragment
import com.p97.stubserver.AccountRoutes
import com.p97.uigdpr.GdprCompleteFragmentArgs
import com.p97.uigdpr.Mode
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment
import com.p97.uiuserprofile.profile.ProfileFragment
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
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        waitFor { destination == AuthScreensRig.HOST_START }
        assertTrue(!AccountRig.p97.isAuthorized())
    }
}
