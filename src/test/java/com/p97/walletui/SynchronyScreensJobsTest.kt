package com.p97.walletui

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.AccountRig
import com.p97.auth.FakeAndroidKeyStore
import com.p97.common.data.Status
import com.p97.mfp.Application
import com.p97.mfp.MainActivity
import com.p97.mfp.ShadowExternalDependencies
import com.p97.mfp.ShellRig
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.stubserver.StubServer
import com.p97.stubserver.WalletRoutes
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.addpayment.AddPaymentFragment
import com.p97.walletui.carddetails.CardDetailsFragment
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBinding
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBinding
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBinding
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBinding
import com.p97.walletui.databinding.FragmentSynchronyCardAddBinding
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBinding
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBinding
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBinding
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBinding
import com.p97.walletui.synchrony.add.SynchronyCardAddFragment
import com.p97.walletui.synchrony.add.SynchronyCodeDeliveryFragment
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsFragment
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberFragment
import com.p97.walletui.synchrony.add.SynchronySecurityCodeFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollFailureFragment
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollFragment
import com.p97.walletui.wallets.PaymentsFragment
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Synchrony store card and the prop card apply-and-buy flows from the app's start: MainActivity, the real main
 * graph (which includes the wallet graph), the Koin modules as Application registers them, the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["com.p97.mfp.data"],
    shadows = [ShadowExternalDependencies::class],
)
class SynchronyScreensJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = ShellRig.startServer()

    @After
    fun tearDown() = ShellRig.stop()

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)
    private val nav get() = ShellRig.navController(activity)

    /** A signed-in user with a wallet passcode (the add-payment screen asks for one first), on the add-payment list (More, Payments, add). */
    private fun openAddPayment() {
        FakeAndroidKeyStore.install()
        assertEquals(Status.SUCCESS, AccountRig.register("ada@example.com", "Secret-pass1").status)
        activity = ShellRig.launch().get()
        assertTrue(ShellRig.waitFor { ShellRig.currentDestination(activity) == com.p97.mfp.R.id.bottomNavContainerFragment })
        ShellRig.closeAds(activity)
        assertEquals(Status.SUCCESS, onMainThread { get<PasscodeRepository>().setPass("1234") }.status)
        ShellRig.openFromMore(activity, com.p97.mfp.R.id.payment_container)
        ShellRig.click(screen<PaymentsFragment>().viewBinding.addPaymentButton)
        screen<AddPaymentFragment>()
    }

    /** The shown screen of the main nav host once it is [F] with its view. */
    private inline fun <reified F : Fragment> screen(): F {
        val host = activity.supportFragmentManager.findFragmentById(com.p97.mfp.R.id.nav_host_main) as NavHostFragment
        assertTrue("on ${host.childFragmentManager.primaryNavigationFragment}, not ${F::class.simpleName}",
            ShellRig.waitFor { (host.childFragmentManager.primaryNavigationFragment as? F)?.view != null })
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private inline fun <reified F : Fragment, B : ViewDataBinding> bound(): B = DataBindingUtil.getBinding(screen<F>().requireView())!!

    /** Taps the add-payment row of [provider] as the list shows it. */
    private fun pickPaymentType(provider: String) = AddPaymentRig.tapRow(screen<AddPaymentFragment>(), provider)

    private fun serverWallets(provider: String) =
        onMainThread { get<WalletsRepository>().getWallets() }.data!!.wallets.first { it.fundingProviderName == provider }.wallets

    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The prop card's row, then Apply: the application page. */
    private fun openApplication(): FragmentApplyAndBuyEnrollBinding {
        pickPaymentType("valero_prop_card")
        ShellRig.click(bound<ApplyAndBuyAddOptionsFragment, FragmentApplyAndBuyAddOptionsBinding>().buttonEnroll)
        return bound<ApplyAndBuyEnrollFragment, FragmentApplyAndBuyEnrollBinding>()
    }

    /** The application page's back arrow. */
    private fun leave(enroll: FragmentApplyAndBuyEnrollBinding) =
        ShellRig.up(enroll.materialtoolbar)

    private fun registrations() = StubServer.requests.count { it.method == "POST" && it.path == "v5/wallet/register" }

    @Test
    fun synchronyAddsTheCardWithTermsPhoneAndSecurityCode() {
        openAddPayment()

        // terms, then the card form
        pickPaymentType("synchrony")
        ShellRig.click(bound<SynchronyConfirmTermsFragment, FragmentSynchronyConfirmTermsBinding>().agreeButton)
        val card = bound<SynchronyCardAddFragment, FragmentSynchronyCardAddBinding>()
        card.inputCardNumber.setText("6011 0009")
        card.inputCvv.setText("123")
        ShellRig.click(card.btnAdd)
        assertEquals("The card number is not valid", card.inputLayoutCardNumber.error.toString())
        assertEquals(0, registrations())

        card.inputCardNumber.setText("6011000990139424")
        card.inputExpDate.setText("1230")
        card.inputZipCode.setText("75201")
        ShellRig.click(card.btnAdd)

        // the phone numbers Synchrony holds for the card, then how the code is sent
        val phones = bound<SynchronyPhoneNumberFragment, FragmentSynchronyPhoneNumberBinding>().rvPhoneNumbers
        val contact = WalletRoutes.synchronyContacts.getValue("6011000990139424")[1]
        assertTrue(ShellRig.waitFor { phones.findViewHolderForAdapterPosition(1) != null })
        assertEquals("XXX-XXX-" + contact.takeLast(4), (phones.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvPhoneNumber)).text.toString())
        ShellRig.click(phones.findViewHolderForAdapterPosition(1)!!.itemView)
        ShellRig.click(bound<SynchronyCodeDeliveryFragment, FragmentSynchronyCodeDeliveryBinding>().rlText)

        // the security code: the screen asks for it at once; a blank code stays on the screen
        val code = bound<SynchronySecurityCodeFragment, FragmentSynchronySecurityCodeBinding>()
        assertTrue(ShellRig.waitFor { StubServer.requests.any { it.path == "v5/wallet/register" && "\"sms\"" in it.body && contact in it.body } })
        ShellRig.click(code.buttonNext)
        assertEquals("The security code is not correct", code.inputLayoutSecurityCode.error.toString())

        // a wrong code is refused with Synchrony's message; the one sent to the phone adds the card
        code.inputSecurityCode.setText("000000")
        ShellRig.click(code.buttonNext)
        assertTrue(ShellRig.waitFor { dialogMessage() == "The security code is not correct" })
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(WalletRoutes.users.values.single().cards.values.none { it.provider == "synchrony" })
        code.inputSecurityCode.setText(WalletRoutes.users.values.single().synchrony.values.single().otp)
        ShellRig.click(code.buttonNext)
        screen<CardDetailsFragment>()
        val added = serverWallets("synchrony").single()
        assertEquals("9424", added.lastFour)
        assertEquals(added.userPaymentSourceId, nav.currentBackStackEntry!!.arguments!!.getInt("userPaymentSourceId"))
    }

    @Test
    fun applyAndBuyEnrollsOnTheWeb() {
        openAddPayment()

        // apply: the application page from the server; its approval ends on the complete screen, which registers the card
        val enroll = openApplication()
        val url = shadowOf(enroll.webview).lastLoadedUrl
        assertTrue(url, url.startsWith("https://partnerapi.example/applyandbuy?session="))
        enroll.webview.loadUrl("$url&status=done&approved=true") // the page's redirect when the application is approved
        leave(enroll)
        val complete = bound<ApplyAndBuyEnrollCompleteFragment, FragmentApplyAndBuyEnrollCompleteBinding>()
        assertTrue(ShellRig.waitFor { complete.container.visibility == View.VISIBLE })
        assertEquals("FuelCo Card", serverWallets("tns_cof").single().brandName)
    }

    @Test
    fun applyAndBuyShowsARefusedApplication() {
        openAddPayment()
        val enroll = openApplication()
        enroll.webview.loadUrl("${shadowOf(enroll.webview).lastLoadedUrl}&status=done") // the page's redirect when the application is refused
        leave(enroll)
        val failure = screen<ApplyAndBuyEnrollFailureFragment>()
        assertTrue(ShellRig.waitFor { "Your application was not approved." in ShellRig.visibleTexts(failure.requireView()) })
        assertEquals(0, registrations())
    }

    @Test
    fun applyAndBuyAddsAnExistingCard() {
        openAddPayment()

        // back from Add my card by its up arrow, Apply opens the application page once; its up arrow back to the options
        pickPaymentType("valero_prop_card")
        ShellRig.click(bound<ApplyAndBuyAddOptionsFragment, FragmentApplyAndBuyAddOptionsBinding>().buttonAddCard)
        ShellRig.up(bound<ApplyAndBuyAddCardFragment, FragmentApplyAndBuyAddCardBinding>().materialtoolbar)
        ShellRig.click(bound<ApplyAndBuyAddOptionsFragment, FragmentApplyAndBuyAddOptionsBinding>().buttonEnroll)
        leave(bound<ApplyAndBuyEnrollFragment, FragmentApplyAndBuyEnrollBinding>())

        // a past expiry date is caught on the form
        ShellRig.click(bound<ApplyAndBuyAddOptionsFragment, FragmentApplyAndBuyAddOptionsBinding>().buttonAddCard)
        val form = bound<ApplyAndBuyAddCardFragment, FragmentApplyAndBuyAddCardBinding>()
        form.edittextCardnumber.setText("1234 5678 9013")
        form.edittextEpxdate.setText("0120")
        form.edittextZip.setText("75201")
        val before = registrations()
        ShellRig.click(form.buttonAdd)
        assertEquals("Enter a valid expiration date (MMYY)", form.textinputlayoutExpdate.error.toString())
        assertEquals(before, registrations())

        form.edittextEpxdate.setText("1230")
        ShellRig.click(form.buttonAdd)
        screen<CardDetailsFragment>()
        val added = serverWallets("tns_cof").first { it.lastFour == "9013" }
        assertEquals("707101", added.firstSix)
        assertEquals(added.userPaymentSourceId, nav.currentBackStackEntry!!.arguments!!.getInt("userPaymentSourceId"))
    }
}
