package com.p97.ui.loyalty

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.loyalty.LoyaltyConfig
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.loyalty.databinding.FragmentAddLoyaltyCardBinding
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardsBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixAddExistingCardBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyListBinding
import com.p97.ui.loyalty.databinding.FragmentPdiCardDetailsBinding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardCreatePinBinding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep1Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep2Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep3Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep4Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep5Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep6Binding
import com.p97.ui.loyalty.databinding.FragmentLoyaltyCardDetailsBinding
import com.p97.ui.loyalty.databinding.FragmentCheckRewardCardExistBinding
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1CardNumberBinding
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep2Binding
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardActivationCodeBinding
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1PhoneNumberBinding
import com.p97.ui.loyalty.databinding.FragmentLoyaltyBarcodeBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoyaltyCardDetailsBinding
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardSwitchTypeBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixLinkOptionsBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixLoginBinding
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep1Binding
import com.p97.ui.loyalty.databinding.FragmentPaytronixRegisterCardStep2Binding
import com.p97.ui.loyalty.databinding.FragmentPaytronixResetPasswordBinding
import com.p97.ui.loyalty.databinding.FragmentPdiChangePasswordBinding
import com.p97.ui.loyalty.databinding.FragmentPdiEnterEmailBinding
import com.p97.ui.loyalty.databinding.FragmentPdiSignInBinding
import com.p97.ui.loyalty.databinding.FragmentCheckPdiCardExistBinding
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep1Binding
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep2Binding
import com.p97.ui.loyalty.databinding.FragmentPdiVerifyPhoneBinding
import com.p97.ui.loyalty.databinding.FragmentVerifyRewardsCardBinding
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.core.view.children
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A signed-in app from its start (MainActivity, the real main graph, the stand-in server), driven screen by screen. */
object LoyaltyFlowRig {
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    fun startSignedIn(email: String = "ada@example.com") {
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register(email, "Secret-pass1").status)
        controller = ShellRig.launch()
        activity = controller.get()
        reaches(com.p97.mfp.R.id.bottomNavContainerFragment)
        ShellRig.closeAds(activity)
    }

    /** A brand whose loyalty program is [provider]: the LoyaltyConfig it registers names that program. */
    fun useProgram(provider: String) =
        loadKoinModules(module { single { LoyaltyConfig(loyaltyProgramId = OfferRoutes.programId(provider)) } })

    fun at(): Int? = ShellRig.currentDestination(activity)

    fun name(id: Int?) = id?.let { activity.resources.getResourceEntryName(it) }

    fun reaches(destination: Int) =
        assertTrue("at ${name(at())}, not ${name(destination)}", ShellRig.waitFor { at() == destination })

    /** Opens a push carrying [link], as the user taps it. */
    fun openPush(link: String) = ShellRig.openPush(controller, link)

    fun binding(): ViewDataBinding? =
        (activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment)
            ?.view?.let { DataBindingUtil.getBinding(it) }

    /** Waits for the shown screen whose layout is bound by [B] and returns its binding. */
    inline fun <reified B : ViewDataBinding> screen(): B {
        assertTrue("at ${name(at())}, not ${B::class.simpleName}", ShellRig.waitFor { binding() is B })
        return binding() as B
    }

    fun type(field: TextView, text: String) {
        field.text = text
        ShellRig.waitFor(1) { true }
    }

    fun click(view: View) = ShellRig.click(view)

    /** Waits until the shown screen's app bar shows [title]. */
    fun titled(title: String) = until("\"$title\" in the app bar at ${name(at())}") {
        binding()?.root?.allViews?.firstOrNull { it is Toolbar }?.let { title in ShellRig.visibleTexts(it) } == true
    }

    fun until(what: String, done: () -> Boolean) = assertTrue(what, ShellRig.waitFor(done = done))

    fun errorOf(layout: TextInputLayout) = layout.error?.toString().orEmpty()

    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    fun dialogText(): String = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()

    fun pressDialog(which: Int) {
        ShellRig.click(dialog()!!.getButton(which))
    }

    fun requested(path: String) = StubServer.requests.any { it.path.endsWith(path) }

    /** The security data of the last request to [path]. */
    fun sent(path: String) = StubServer.requests.last { it.path.endsWith(path) }.json().getJSONObject("securityData")

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        ShellRig.waitFor(1) { true }
    }

    /** The loyalty list from an opened push carrying its link (More's and Home's loyalty rows are hidden). */
    fun openLoyaltyList(): FragmentLoyaltyCardsBinding {
        openPush("p97://LoyaltyCardsFragment")
        reaches(R.id.loyaltyCardsFragment)
        return screen()
    }

    /** The KRS card's details from the More tab's Manage card row. */
    fun openManageCard(): FragmentLoyaltyCardDetailsBinding {
        ShellRig.openFromMore(activity, com.p97.mfp.R.id.manage_card_container)
        reaches(R.id.loyaltyCardDetailsFragment)
        return screen()
    }

    /** From the loyalty list, adds the card [number] of a program the list offers; back on the list. */
    fun addCard(number: String) {
        click(screen<FragmentLoyaltyCardsBinding>().addPaymentButton)
        val add = screen<FragmentAddLoyaltyCardBinding>()
        type(add.etCardNumber, number)
        assertTrue("the card's program known", add.addPaymentButton.isEnabled)
        click(add.addPaymentButton)
        reaches(R.id.rewardCardDetailsFragment)
        back()
        reaches(R.id.loyaltyCardsFragment)
    }

    /** Opens the loyalty list's card whose number ends with [lastFour]. */
    fun openCard(lastFour: String) {
        val screen = screen<FragmentLoyaltyCardsBinding>()
        val list = screen.rvContent
        fun row() = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { v -> ShellRig.visibleTexts(v).any { it.endsWith(lastFour) } }
        // the list shown again refreshes its cards (a new set of rows): the user taps a card once the refresh is done
        until("the card ..$lastFour in the list") { !screen.refreshLayout.isRefreshing && row() != null }
        click(row()!!)
    }

    /** A Paytronix card added by its number from the loyalty list opens the Paytronix list; its add button the linking options. */
    fun openPaytronixOptions(card: String): FragmentPaytronixLinkOptionsBinding {
        OfferRoutes.withdrawProgram("FIS")
        useProgram("PAYTRONIX")
        openLoyaltyList()
        addCard(card)
        openCard(card.takeLast(4))
        reaches(R.id.loyaltyListFragment)
        click(screen<FragmentPaytronixLoyaltyListBinding>().buttonAdd)
        return screen()
    }
}

/** The loyalty list's cards, the loyalty enrolment and account recovery jobs through their screens, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.p97.mfp.data"], shadows = [ShadowExternalDependencies::class])
class LoyaltyEnrolJobsTest {
    private val rig = LoyaltyFlowRig

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    @Test
    fun aNewKrsCardIsEnrolledInSixStepsWithAPinThenShowsItsPoints() {
        rig.startSignedIn()
        rig.openPush("p97://CheckRewardsCardExistFragment")
        rig.click(rig.screen<FragmentCheckRewardCardExistBinding>().buttonEnroll)

        val step1 = rig.screen<FragmentEnrollRewardsCardStep1Binding>()
        rig.titled("Sign up for rewards")
        rig.until("the profile's names") { step1.inputFirstName.text.toString() == "Ada" && step1.inputLastName.text.toString() == "Lovelace" }
        rig.click(step1.btnNext) // no prefix yet
        rig.until("the prefix error") { rig.errorOf(step1.inputLayoutPrefix).isNotEmpty() }
        assertEquals(R.id.enrollRewardsCardStep1Fragment, rig.at())
        rig.type(step1.inputPrefix, "Ms")
        rig.click(step1.btnNext)

        // the birthday starts at the latest date of an adult
        rig.click(rig.screen<FragmentEnrollRewardsCardStep2Binding>().btnNext)

        val step3 = rig.screen<FragmentEnrollRewardsCardStep3Binding>()
        rig.type(step3.inputAddress, "1 Main St")
        rig.type(step3.inputCity, "Dallas")
        rig.type(step3.inputState, "Texas")
        rig.type(step3.inputZipCode, "75201")
        rig.click(step3.btnNext)

        val step4 = rig.screen<FragmentEnrollRewardsCardStep4Binding>()
        rig.until("the profile's email") { step4.inputEmail.text.toString() == "ada@example.com" }
        val profileLoads = StubServer.requests.count { it.path.endsWith("v5/userinput") }
        rig.click(step4.btnNext)

        val step5 = rig.screen<FragmentEnrollRewardsCardStep5Binding>()
        rig.until("the profile's phone") { StubServer.requests.count { it.path.endsWith("v5/userinput") } > profileLoads }
        // the profile's phone fills the field once it is loaded: the user types after that
        rig.until("the profile's phone applied") { step5.viewModel?.loading?.value == false }
        rig.type(step5.inputPhoneNumber, "+12147490000")
        rig.click(step5.btnNext)

        val step6 = rig.screen<FragmentEnrollRewardsCardStep6Binding>()
        rig.until("the questions") { rig.requested("loyalty/krs/security/questions") && step6.inputQuestion1.adapter?.count == 1 }
        rig.type(step6.inputQuestion1, "Name of your first pet?")
        rig.type(step6.inputAnswer1, "Rex")
        rig.type(step6.inputQuestion2, "City you were born in?")
        rig.type(step6.inputAnswer2, "London")
        rig.click(step6.btnNext)

        val pin = rig.screen<FragmentEnrollRewardsCardCreatePinBinding>()
        rig.type(pin.inputPin, "2468")
        rig.click(pin.btnNext)
        rig.type(pin.inputPin, "2468")
        rig.click(pin.btnNext)
        rig.until("the enrolled dialog") { rig.dialog() != null }
        val register = StubServer.requests.last { it.path.endsWith("loyalty/krs/register") }.json()
        assertEquals(listOf("Ms", "Ada", "Lovelace", "TX", "ada@example.com", "2147490000", "2468"),
            listOf("prefix", "firstName", "lastName", "state", "email", "phone", "pin").map { register.optString(it) })
        val card = rig.dialogText().substringAfterLast('\n')
        assertTrue(card, card.matches(Regex("6298\\d{12}"))) // the KRS program's prefix and length

        OfferRoutes.addPoints(card, 1250)
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.reaches(R.id.loyaltyCardDetailsFragment)
        val details = rig.screen<FragmentLoyaltyCardDetailsBinding>()
        rig.until("the points") { details.tvPoints.text.toString() == "1,250" }
        assertTrue(!details.statusDetailsContainer.isShown) // the Card tab shows the card alone
        OfferRoutes.addPoints(card, 100)
        rig.click(details.menuRefresh)
        rig.until("the refreshed points") { details.tvPoints.text.toString() == "1,350" }
        rig.click(details.tabLayout.getTabAt(1)!!.view)
        assertEquals(View.VISIBLE, details.statusDetailsContainer.visibility)
    }

    @Test
    fun aKrsCardAddedByNumberIsVerifiedFromManageCardThenShowsItsPoints() {
        OfferRoutes.addKrsCard("6298123412341234", "Lovelace", pin = "2468")
        OfferRoutes.addPoints("6298123412341234", 1250)
        OfferRoutes.withdrawProgram("FIS")
        rig.startSignedIn()
        rig.openLoyaltyList()
        rig.addCard("6298123412341234")
        rig.back()
        ShellRig.closeAds(rig.activity, shown = false)

        // no PIN kept on the device yet: the details ask to verify the card
        val details = rig.openManageCard()
        rig.until("the verify link") { details.tvNeedValidation.isShown }
        rig.click(details.tvNeedValidation)
        val verify = rig.screen<FragmentVerifyRewardsCardBinding>()
        rig.titled("Verify card")
        rig.until("the last name") { verify.inputLastName.text.toString() == "Lovelace" }
        rig.type(verify.inputPin, "1111")
        rig.click(verify.btnNext)
        rig.until("the refusal") { rig.dialog() != null }
        assertEquals(R.id.verifyRewardsCardFragment, rig.at())
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.type(verify.inputPin, "2468")
        rig.click(verify.btnNext)
        rig.reaches(R.id.loyaltyCardDetailsFragment)
        rig.until("the points") { rig.screen<FragmentLoyaltyCardDetailsBinding>().tvPoints.text.toString() == "1,250" }
    }

    @Test
    fun manageCardWithoutAKrsCardRemovesNothingAndOpensTheClubLink() {
        rig.startSignedIn()
        val details = rig.openManageCard()
        rig.until("the cards loaded") { rig.requested("v5/loyalty/instruments") && details.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled }
        ShellRig.click(rig.activity, R.id.menu_delete)
        rig.until("the removal question") { rig.dialog() != null }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals(R.id.loyaltyCardDetailsFragment, rig.at())
        assertTrue(StubServer.requests.none { "loyalty/card/" in it.path })

        rig.click(details.tabLayout.getTabAt(1)!!.view)
        rig.click(details.clubsContainer)
        assertEquals(Intent.ACTION_VIEW, shadowOf(rig.activity).nextStartedActivity?.action)
    }

    @Test
    fun anExistingKrsCardIsAddedByNumberAndPinWithTheProfilesLastName() {
        OfferRoutes.addKrsCard("5555444433332222", "Lovelace", pin = "4321")
        OfferRoutes.addKrsCard("6298000011112222", "Lovelace", activationCode = "804512")
        rig.startSignedIn()
        rig.openPush("p97://CheckRewardsCardExistFragment")
        val check = rig.screen<FragmentCheckRewardCardExistBinding>()
        rig.titled("Rewards cards")
        rig.click(check.buttonAddCard)
        rig.titled("Add a rewards card")
        // adding by mobile number is the other way; the user goes back and adds by card number
        rig.click(rig.screen<FragmentAddRewardsCardSwitchTypeBinding>().constraintlayoutPhoneNumber)
        ShellRig.up(rig.screen<FragmentAddRewardsCardStep1PhoneNumberBinding>().materialtoolbar)
        rig.click(rig.screen<FragmentAddRewardsCardSwitchTypeBinding>().constraintlayoutCardNumber)
        val step1 = rig.screen<FragmentAddRewardsCardStep1CardNumberBinding>()
        rig.type(step1.inputCardNumber, "5555 4444")
        rig.click(step1.btnNext)
        rig.until("the number refused") { rig.errorOf(step1.inputLayoutCardNumber).isNotEmpty() }
        // a card not yet registered asks for the activation code it came with, then opens the enrolment
        rig.type(step1.inputCardNumber, "6298 0000 1111 2222")
        rig.click(step1.btnNext)
        val code = rig.screen<FragmentAddRewardsCardActivationCodeBinding>()
        rig.type(code.inputCode, "1111")
        rig.click(code.btnNext)
        rig.until("the code's length refused") { rig.errorOf(code.inputLayoutCode) == "The activation code has 6 characters" }
        rig.type(code.inputCode, "111111")
        rig.click(code.btnNext)
        rig.until("the wrong code refused") { rig.dialogText() == "The activation code is not correct" }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.type(code.inputCode, "804512")
        rig.click(code.btnNext)
        rig.screen<FragmentEnrollRewardsCardStep1Binding>()
        rig.back()
        rig.back()
        val again = rig.screen<FragmentAddRewardsCardStep1CardNumberBinding>()
        rig.type(again.inputCardNumber, "5555 4444 3333 2222")
        rig.click(again.btnNext)

        val step2 = rig.screen<FragmentAddRewardsCardStep2Binding>()
        // the last name comes from the user's profile
        rig.until("the last name filled in") { step2.inputLastName.text.toString() == "Lovelace" }
        rig.type(step2.inputPin, "9999")
        rig.click(step2.btnNext)
        rig.until("the wrong PIN refused") { rig.dialogText() == "The PIN is not correct" }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.type(step2.inputPin, "4321")
        rig.click(step2.btnNext)
        rig.until("the card linked") { rig.dialogText() == "Your rewards card is now linked to your account." }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.reaches(R.id.loyaltyCardDetailsFragment)
    }

    @Test
    fun aCardIsAddedByItsNumberFromTheLoyaltyList() {
        OfferRoutes.withdrawProgram("FIS")
        rig.startSignedIn()
        rig.openLoyaltyList()
        rig.titled("Rewards cards")
        rig.click(rig.screen<FragmentLoyaltyCardsBinding>().addPaymentButton)
        val add = rig.screen<FragmentAddLoyaltyCardBinding>()
        rig.titled("Add a rewards card")
        rig.type(add.etCardNumber, "62981234")
        assertTrue(!add.addPaymentButton.isEnabled)
        rig.type(add.etCardNumber, "6298123412341234")
        assertEquals("KRS", add.cardNumberInputLayout.hint.toString())
        rig.click(add.addPaymentButton)
        rig.reaches(R.id.rewardCardDetailsFragment)
        assertEquals("6298123412341234", StubServer.requests.last { it.path.endsWith("v5/loyalty/card") }.json().getString("loyaltyCardId"))
        rig.back()
        rig.openCard("1234")
        rig.reaches(R.id.rewardCardDetailsFragment)
    }

    @Test
    fun aPaytronixCardIsRegisteredWithItsPasswordInTwoSteps() {
        rig.startSignedIn()
        rig.click(rig.openPaytronixOptions("603312345678").buttonEnrollAccount)
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE) // the card just added
        val existing = rig.screen<FragmentPaytronixAddExistingCardBinding>()
        rig.titled("Add a rewards card")
        rig.type(existing.textviewCardNumber, "603312345678")
        rig.click(existing.buttonNext)

        val step1 = rig.screen<FragmentPaytronixRegisterCardStep1Binding>()
        rig.titled("Create an account")
        rig.type(step1.edittextFirstName, "Pat")
        rig.type(step1.edittextLastName, "Quinn")
        rig.type(step1.edittextEmail, "pat@example.com")
        rig.type(step1.edittextInputBirthday, "2000-01-01")
        rig.type(step1.edittextMobilePhone, "2147490000")
        rig.type(step1.edittextZipcode, "75201")
        rig.click(step1.buttonNext)

        val step2 = rig.screen<FragmentPaytronixRegisterCardStep2Binding>()
        rig.type(step2.edittextPassword, "Secret-123")
        rig.type(step2.edittextConfirmPassword, "Secret-124")
        rig.click(step2.buttonNext)
        assertEquals(R.id.paytronixRegisterCardStep2Fragment, rig.at())
        assertTrue(!rig.requested("v5/loyalty/instrument"))
        rig.type(step2.edittextConfirmPassword, "Secret-123")
        rig.click(step2.buttonNext)
        rig.reaches(R.id.loyaltyListFragment)
        val request = StubServer.requests.last { it.path.endsWith("v5/loyalty/instrument") }.json()
        assertEquals("603312345678", request.optString("loyaltyCardId"))
        val sent = request.getJSONObject("securityData")
        assertEquals(listOf("pat@example.com", "Secret-123", "Pat", "Quinn", "214-749-0000"),
            listOf("username", "password", "firstName", "lastName", "mobilePhone").map { sent.optString(it) })
        rig.until("the card in the Paytronix list") { ShellRig.visibleTexts(rig.activity.window.decorView).contains("603312345678") }
        val list = rig.screen<FragmentPaytronixLoyaltyListBinding>().recyclerview
        rig.titled("Rewards")
        rig.click(list.children.first { "603312345678" in ShellRig.visibleTexts(it) })
        rig.click(rig.screen<FragmentPaytronixLoyaltyCardDetailsBinding>().buttonBarcode)
        rig.titled("Rewards card")
        rig.until("the card's barcode") { rig.binding() is FragmentLoyaltyBarcodeBinding && "603312345678" in ShellRig.visibleTexts(rig.activity.window.decorView) }
    }

    @Test
    fun aPaytronixAccountIsLinkedBySignInAfterAWrongPasswordIsShown() {
        OfferRoutes.addAccount("PAYTRONIX", "pat@example.com", "Secret-123", cardNumber = "603300000042")
        rig.startSignedIn()
        rig.click(rig.openPaytronixOptions("603300000042").buttonAddAccount)
        // back from Forgot password by its up arrow: the sign-in acts once
        rig.click(rig.screen<FragmentPaytronixLoginBinding>().textviewForgotPassword)
        ShellRig.up(rig.screen<FragmentPaytronixResetPasswordBinding>().materialtoolbar)
        val login = rig.screen<FragmentPaytronixLoginBinding>()
        rig.titled("Sign in to your rewards account")
        rig.type(login.edittextEmail, "pat@example.com")
        rig.type(login.edittextPassword, "Secret-999")
        rig.click(login.buttonLogin)
        rig.until("the refusal shown") { rig.dialog() != null }
        assertEquals(R.id.paytronixLoginFragment, rig.at())
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.type(login.edittextPassword, "Secret-123")
        rig.click(login.buttonLogin)
        rig.until("the account added") { rig.dialog() != null }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.reaches(R.id.loyaltyListFragment)
        assertEquals(null, rig.dialog())
        assertEquals("Secret-123", rig.sent("v5/loyalty/instrument").optString("password"))
    }

    @Test
    fun aPdiCardShowsItsDiscountSignsInAgainWhenLapsedAndIsUnlinked() {
        OfferRoutes.addAccount("PDI", "club@example.com", "Secret123", cardNumber = "7077001234")
        OfferRoutes.confirmEmail("PDI", "club@example.com")
        OfferRoutes.addPoints("7077001234", 125)
        OfferRoutes.withdrawProgram("FIS")
        rig.startSignedIn()
        rig.useProgram("PDI")
        rig.openLoyaltyList()
        rig.addCard("7077001234")
        rig.openCard("1234")
        rig.reaches(R.id.pdiCardDetailsFragment)
        val details = rig.screen<FragmentPdiCardDetailsBinding>()
        rig.until("the discount") { details.tvPoints.text.startsWith("1.25") }
        rig.titled("Rewards card")

        // the program's sign-in lapses: the card asks for it again when next opened
        OfferRoutes.lapseSession("PDI", "club@example.com")
        rig.back()
        rig.openCard("1234")
        rig.until("the lapsed session") { rig.dialog() != null }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        val signIn = rig.screen<FragmentPdiSignInBinding>()
        rig.type(signIn.edittextEmail, "club@example.com")
        rig.type(signIn.edittextPassword, "Secret123")
        rig.click(signIn.buttonNext)
        rig.until("signed in") { rig.dialog() != null && rig.requested("v5/loyalty/login") }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.reaches(R.id.pdiCardDetailsFragment)
        val again = rig.screen<FragmentPdiCardDetailsBinding>()
        rig.until("the discount again") { again.tvPoints.text.startsWith("1.25") }

        again.materialtoolbar.menu.performIdentifierAction(R.id.menu_unlink, 0)
        rig.until("the unlink question") { rig.dialog() != null }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.until("the empty state") { again.emptyStateContainer.visibility == View.VISIBLE }
        assertTrue(rig.requested("v5/loyalty/instrument/7077001234/" + OfferRoutes.programId("PDI")))
    }

    @Test
    fun aPaytronixPasswordResetIsMailed() {
        OfferRoutes.addAccount("PAYTRONIX", "pat@example.com", "Secret-123", cardNumber = "603300000042")
        rig.startSignedIn()
        rig.click(rig.openPaytronixOptions("603300000042").buttonAddAccount)
        rig.click(rig.screen<FragmentPaytronixLoginBinding>().textviewForgotPassword)

        val reset = rig.screen<FragmentPaytronixResetPasswordBinding>()
        rig.titled("Reset your password")
        rig.type(reset.edittextEmail, "pat.example.com")
        rig.click(reset.buttonNext)
        rig.until("the email error") { rig.errorOf(reset.textinputlayoutEmail).isNotEmpty() }
        assertTrue(!rig.requested("v5/loyalty/changepassword"))
        rig.type(reset.edittextEmail, "pat@example.com")
        rig.click(reset.buttonNext)
        rig.until("the link sent") { reset.textviewDescription.visibility == View.VISIBLE }
        assertEquals("mailed", OfferRoutes.recoveryCode("PAYTRONIX", "pat@example.com"))
    }

    @Test
    fun aPdiClubCardIsEnrolledInTwoStepsThenRecoveredByEmailAndCodeWithANewPassword() {
        rig.startSignedIn()
        rig.useProgram("PDI")
        rig.openPush("p97://CheckPDICardExistFragment")
        rig.click(rig.screen<FragmentCheckPdiCardExistBinding>().buttonEnroll)
        val step1 = rig.screen<FragmentEnrollPdiCardStep1Binding>()
        rig.until("the profile's names") { step1.inputLastName.text.toString() == "Lovelace" }
        rig.click(step1.edittextInputBirthday) // one tap opens the picker
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(2000, 0, 15)
        rig.click(picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE))
        assertEquals("2000/01/15", step1.edittextInputBirthday.text.toString())
        rig.type(step1.edittextZip, "75201")
        rig.click(step1.btnNext) // no phone yet
        rig.until("the phone error") { rig.errorOf(step1.etPhoneNumberLayout) == "Enter a valid mobile number" }
        rig.type(step1.edittextMobilePhone, "2147490000") // no country code: not a number the card can carry
        rig.click(step1.btnNext)
        rig.until("the phone error again") { rig.errorOf(step1.etPhoneNumberLayout) == "Enter a valid mobile number" }
        assertEquals(R.id.enrollPDICardStep1Fragment, rig.at())
        rig.type(step1.edittextMobilePhone, "+12147490000")
        rig.click(step1.btnNext)

        val step2 = rig.screen<FragmentEnrollPdiCardStep2Binding>()
        rig.type(step2.edittextEmail, "club@example.com")
        rig.type(step2.edittextPassword, "Old#pass1")
        rig.type(step2.edittextPasswordConfirm, "Old#pass1")
        rig.click(step2.checkboxTerms)
        assertTrue(!step2.termsErrorHolder.isShown)
        rig.type(step2.edittextPassword, "oldpass") // short, without a digit: the rules refuse it
        rig.type(step2.edittextPasswordConfirm, "oldpass")
        rig.click(step2.btnNext)
        rig.until("the password rules") { rig.errorOf(step2.textinputlayoutPassword) == "Your password needs letters and digits" }
        assertTrue(!rig.requested("v5/loyalty/instrument"))
        rig.type(step2.edittextPassword, "Old#pass1")
        rig.type(step2.edittextPasswordConfirm, "Old#pass1")
        rig.click(step2.btnNext)
        rig.until("the email to verify") { rig.dialogText() == "We sent you an email. Open the link in it to verify your address." }
        val sent = rig.sent("v5/loyalty/instrument")
        assertEquals(listOf("Ada", "Lovelace", "75201", "2147490000", "club@example.com", "Old#pass1"),
            listOf("firstName", "lastName", "zipCode", "primaryPhone", "email", "password").map { sent.optString(it) })
        // Continue signs in, which fails while the email is unverified: the sign-in screen opens
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        val signIn = rig.screen<FragmentPdiSignInBinding>()
        rig.titled("Sign in to your rewards account")
        // signing in here before the email is verified asks for the verification; Continue stays on sign-in
        rig.type(signIn.edittextEmail, "club@example.com")
        rig.type(signIn.edittextPassword, "Old#pass1")
        rig.click(signIn.buttonNext)
        rig.until("the verification asked") { rig.dialogText().startsWith("Verify your email first") }
        assertEquals(listOf("Verify your email", "Verify your email first: open the link we sent you, then sign in again.", "Continue"),
            ShellRig.visibleTexts(rig.dialog()!!.window!!.decorView))
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)
        rig.until("the dialog closed") { rig.dialog() == null }
        rig.reaches(R.id.fragment_pdi_sign_in)
        rig.click(signIn.buttonResend) // forgot password

        val email = rig.screen<FragmentPdiEnterEmailBinding>()
        rig.titled("Reset your password")
        rig.type(email.edittextEmail, "club@example.com")
        rig.click(email.buttonNext)
        rig.reaches(R.id.fragment_email_verification)
        rig.until("the code mailed") { OfferRoutes.recoveryCode("PDI", "club@example.com") != null }
        rig.pressDialog(AlertDialog.BUTTON_POSITIVE)

        val code = rig.screen<FragmentPdiVerifyPhoneBinding>()
        rig.type(code.inputVerificationCode, OfferRoutes.recoveryCode("PDI", "club@example.com")!!)
        rig.click(code.buttonNext)

        val change = rig.screen<FragmentPdiChangePasswordBinding>()
        rig.titled("Reset your password")
        rig.type(change.edittextPassword, "New-pass2")
        rig.type(change.edittextPasswordConfirm, "New-pass3")
        rig.click(change.buttonNext)
        rig.until("the mismatch error") { rig.errorOf(change.textinputlayoutPassword).isNotEmpty() || rig.errorOf(change.textinputlayoutPasswordConfirm).isNotEmpty() }
        assertTrue(!rig.requested("v5/loyalty/changepassword"))
        rig.type(change.edittextPasswordConfirm, "New-pass2")
        rig.click(change.buttonNext)
        rig.reaches(R.id.fragment_pdi_sign_in)

        // the new password signs in
        val again = rig.screen<FragmentPdiSignInBinding>()
        rig.type(again.edittextEmail, "club@example.com")
        rig.type(again.edittextPassword, "New-pass2")
        rig.click(again.buttonNext)
        rig.until("the card added") { rig.dialog() != null && rig.requested("v5/loyalty/login") }
        assertEquals("You now earn rewards when you fuel up.", rig.dialogText())
    }
}
