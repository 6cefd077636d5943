package com.p97.ui.fis

import android.content.DialogInterface
import android.widget.TextView
import com.p97.mfp.Application
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.fis.databinding.FragmentAddExistingFisCardBinding
import com.p97.ui.fis.databinding.FragmentCheckFisAccountExistenceBinding
import com.p97.ui.fis.databinding.FragmentCheckFisCardExistenceBinding
import com.p97.ui.fis.databinding.FragmentFisCardDetailsBinding
import com.p97.ui.fis.databinding.FragmentFisExpiredLoginBinding
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep1Binding
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep2Binding
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep3Binding
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep4Binding
import com.p97.ui.fis.databinding.FragmentFisForgotPasswordStep5Binding
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdBinding
import com.p97.ui.fis.databinding.FragmentFisForgotUserIdCompleteBinding
import com.p97.ui.fis.databinding.FragmentFisSignInBinding
import com.p97.ui.fis.databinding.FragmentFisSignUpStep1Binding
import com.p97.ui.fis.databinding.FragmentFisSignUpStep2Binding
import com.p97.ui.loyalty.LoyaltyFlowRig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The FIS account jobs through their screens, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
class FisAccountJobsTest {
    private val rig = LoyaltyFlowRig

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    /** An FIS account with its security question answered, as sign-up leaves it. */
    private fun fisAccount() = OfferRoutes.addAccount("FIS", "fisuser", "Passw0rd1").apply {
        profileId = 7; questionId = "q2"; answer = "Paris"; profile.put("email", "fis@example.com")
    }

    /** The loyalty list's add button of a brand with the FIS program opens the FIS account choice. */
    private fun openFis(): FragmentCheckFisAccountExistenceBinding {
        rig.startSignedIn()
        rig.click(rig.openLoyaltyList().addPaymentButton)
        return rig.screen()
    }

    private fun openSignIn() {
        rig.click(openFis().buttonAddCard)
        rig.reaches(R.id.fisLoginFragment)
    }

    /** The FIS account, then sign-in's Forgot password: its first step. */
    private fun openForgotPassword(): FragmentFisForgotPasswordStep1Binding {
        fisAccount()
        openSignIn()
        rig.click(rig.screen<FragmentFisSignInBinding>().btnForgotPassword)
        return rig.screen()
    }

    @Test
    fun anFisAccountSignsInAndItsCardShowsItsPoints() {
        fisAccount()
        OfferRoutes.addPoints(OfferRoutes.cardNumber("FIS", "fisuser")!!, 1234)
        openSignIn()
        val signIn = rig.screen<FragmentFisSignInBinding>()
        rig.click(signIn.btnLogin) // no user name yet
        rig.until("the user name error") { rig.errorOf(signIn.inputLayoutUserName) == "This field is required" }
        rig.type(signIn.inputUserName, "fisuser")
        rig.type(signIn.inputPassword, "Passw0rd1")
        rig.click(signIn.btnLogin)
        rig.reaches(R.id.checkFisAccountExistenceFragment)
        rig.back()
        // the account's card is the user's now: it opens its details with the account's points
        rig.reaches(com.p97.ui.loyalty.R.id.loyaltyCardsFragment)
        rig.openCard(OfferRoutes.cardNumber("FIS", "fisuser")!!.takeLast(4))
        rig.reaches(R.id.fisCardDetailsFragment)
        val details = rig.screen<FragmentFisCardDetailsBinding>()
        rig.until("the points") { details.tvCardBalance.text.toString() == "1,234 PTS" }
        // the app bar's Refresh reloads the points
        OfferRoutes.addPoints(OfferRoutes.cardNumber("FIS", "fisuser")!!, 100)
        val refresh = details.materialtoolbar.findViewById<TextView>(R.id.menu_refresh)
        assertEquals("Refresh", refresh.text.toString())
        rig.click(refresh)
        rig.until("the refreshed points") { details.tvCardBalance.text.toString() == "1,334 PTS" }
    }

    @Test
    fun aSignInWhileTheFisProgramIsWithdrawnShowsTheErrorAndSendsNoLogin() {
        fisAccount()
        openSignIn()
        OfferRoutes.withdrawProgram("FIS")
        val signIn = rig.screen<FragmentFisSignInBinding>()
        rig.type(signIn.inputUserName, "fisuser")
        rig.type(signIn.inputPassword, "Passw0rd1")
        rig.click(signIn.btnLogin)
        rig.until("the error") { rig.dialogText() == "Something went wrong" }
        ShellRig.waitFor(1) { false }
        assertEquals(false, rig.requested("v5/loyalty/profileinfo"))
    }

    @Test
    fun anFisAccountIsSignedUpWithTheCardTheUserHas() {
        rig.click(openFis().buttonEnroll)
        rig.click(rig.screen<FragmentCheckFisCardExistenceBinding>().buttonAddCard)
        val card = rig.screen<FragmentAddExistingFisCardBinding>()
        rig.type(card.inputCardNumber, "7299123412341234")
        rig.click(card.btnNext)
        rig.until("the card error") { rig.errorOf(card.inputLayoutCardNumber).isNotEmpty() }
        rig.type(card.inputCardNumber, "6299123412341234")
        rig.click(card.btnNext)

        val step1 = rig.screen<FragmentFisSignUpStep1Binding>()
        rig.type(step1.inputFirstName, "Ada")
        rig.type(step1.inputLastName, "Lovelace")
        rig.type(step1.inputBirthday, "01/15/1990")
        rig.type(step1.inputMobilePhone, "2147490000")
        rig.type(step1.inputEmail, "ada@example.com")
        rig.click(step1.buttonContinue)
        rig.until("the phone error") { rig.errorOf(step1.inputLayoutMobilePhone).isNotEmpty() }
        assertEquals(R.id.fisSignUpStep1Fragment, rig.at())
        rig.type(step1.inputMobilePhone, "214-749-0000")
        rig.click(step1.buttonContinue)

        val step2 = rig.screen<FragmentFisSignUpStep2Binding>()
        rig.until("the questions") { (step2.inputQuestion.adapter?.count ?: 0) == 2 }
        rig.type(step2.inputUserName, "adal")
        rig.type(step2.inputPassword, "Passw0rd1")
        rig.type(step2.inputConfirmPassword, "Passw0rd1")
        rig.type(step2.inputQuestion, "City you were born in?")
        rig.type(step2.inputAnswer, "London")
        // Sign up stays disabled until the terms are accepted
        rig.click(step2.checkboxTerms)
        rig.click(step2.buttonContinue)
        rig.reaches(R.id.fisSignUpCompleteFragment)
        val sent = StubServer.requests.last { it.path.endsWith("v5/loyalty/instrument") }.json()
        assertEquals("6299123412341234", sent.optString("loyaltyCardId"))
        assertEquals(listOf("adal", "q2", "London", "ada@example.com", "15", "1", "1990"),
            listOf("username", "securityQuestionId", "securityAnswer", "email", "dayOfBirth", "monthOfBirth", "yearOfBirth").map { sent.getJSONObject("securityData").optString(it) })
        assertEquals("6299123412341234", OfferRoutes.cardNumber("FIS", "adal"))
    }

    @Test
    fun aForgottenFisPasswordIsReplacedThroughTheSecurityQuestionAndATemporaryPassword() {
        val step1 = openForgotPassword()
        rig.type(step1.inputUserName, "fisuser")
        rig.click(step1.btnNext)

        val step2 = rig.screen<FragmentFisForgotPasswordStep2Binding>()
        rig.until("the account's question") { step2.inputQuestion.text.toString() == "City you were born in?" }
        rig.type(step2.inputAnswer, "Paris")
        rig.click(step2.btnNext)

        val step3 = rig.screen<FragmentFisForgotPasswordStep3Binding>()
        rig.type(step3.inputPassword, OfferRoutes.recoveryCode("FIS", "fisuser")!!)
        rig.click(step3.btnNext)

        val step4 = rig.screen<FragmentFisForgotPasswordStep4Binding>()
        rig.type(step4.inputQuestion, "Name of your first pet?")
        rig.type(step4.inputAnswer, "Rex")
        rig.click(step4.btnNext)

        val step5 = rig.screen<FragmentFisForgotPasswordStep5Binding>()
        rig.type(step5.inputPassword, "short")
        rig.type(step5.inputConfirmPassword, "short")
        rig.click(step5.btnNext)
        rig.until("the password rule") { rig.errorOf(step5.inputLayoutPassword).isNotEmpty() }
        assertTrue(!rig.requested("v5/loyalty/changepassword"))
        rig.type(step5.inputPassword, "NewPassw0rd")
        rig.type(step5.inputConfirmPassword, "NewPassw0rd")
        rig.click(step5.btnNext)
        rig.reaches(R.id.fisForgotPasswordCompleteFragment)

        // the new password and question are the account's now
        val last = StubServer.requests.last { it.path.endsWith("v5/loyalty/updatesecurityquestion") }.json().getJSONObject("securityData")
        assertEquals("q1", last.optString("securityQuestionId"))
        assertEquals("NewPassw0rd", StubServer.requests.last { it.path.endsWith("v5/loyalty/changepassword") }.json()
            .getJSONObject("securityData").optString("newPassword"))
    }

    @Test
    fun anUnknownNameOnTheForgottenPasswordStepIsToldOnceAndNotAgainOnComingBack() {
        val step1 = openForgotPassword()
        rig.type(step1.inputUserName, "nobody")
        rig.click(step1.btnNext)
        rig.until("the error") { rig.dialogText() == "We could not find this account" }
        rig.pressDialog(DialogInterface.BUTTON_POSITIVE)

        rig.type(step1.inputUserName, "fisuser")
        rig.click(step1.btnNext)
        ShellRig.up(rig.screen<FragmentFisForgotPasswordStep2Binding>().materialtoolbar)
        rig.screen<FragmentFisForgotPasswordStep1Binding>()
        ShellRig.waitFor(1) { false }
        assertEquals(null, rig.dialog())
        assertEquals(listOf("nobody", "fisuser"), StubServer.requests.filter { it.path.endsWith("v5/loyalty/securityquestion") }
            .map { it.json().getJSONObject("securityData").optString("username") })
    }

    @Test
    fun aForgottenFisUserIdIsMailed() {
        fisAccount()
        openSignIn()
        rig.click(rig.screen<FragmentFisSignInBinding>().btnForgotUserId)
        val screen = rig.screen<FragmentFisForgotUserIdBinding>()
        rig.type(screen.inputEmail, "fis.example.com")
        rig.click(screen.btnNext)
        rig.until("the email error") { rig.errorOf(screen.inputLayoutEmail).isNotEmpty() }
        assertTrue(!rig.requested("v5/loyalty/forgotuserid"))
        // an address no FIS account has is refused
        rig.type(screen.inputEmail, "nobody@example.com")
        rig.click(screen.btnNext)
        rig.until("the refusal") { rig.dialogText() == "We could not find this account" }
        rig.pressDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        rig.type(screen.inputEmail, "fis@example.com")
        rig.click(screen.btnNext)
        rig.reaches(R.id.fisForgotUserIdCompleteFragment)
        // the confirmation is shown, not the email form again
        assertTrue("We have sent your user id to your email" in ShellRig.visibleTexts(rig.screen<FragmentFisForgotUserIdCompleteBinding>().root))
        assertEquals(listOf("fis@example.com:fisuser"), OfferRoutes.mailedUserIds)
    }

    @Test
    fun anExpiredFisSessionSignsInAgainWithThePassword() {
        fisAccount()
        rig.startSignedIn()
        rig.openPush("p97://FisExpiredLoginFragment/fisuser")
        val screen = rig.screen<FragmentFisExpiredLoginBinding>()
        rig.type(screen.inputPassword, "passw0rd")
        rig.click(screen.btnNext)
        rig.until("the password rule") { rig.errorOf(screen.inputLayoutPassword) == "The password must include letters and digits" }
        assertTrue(!rig.requested("v5/loyalty/profileinfo"))
        rig.type(screen.inputPassword, "Passw0rd1")
        rig.click(screen.btnNext)
        rig.reaches(com.p97.mfp.R.id.bottomNavContainerFragment)
        val login = StubServer.requests.last { it.path.endsWith("v5/loyalty/profileinfo") }.json().getJSONObject("securityData")
        assertEquals("fisuser" to "Passw0rd1", login.optString("username") to login.optString("password"))
    }
}
