package com.p97.ui.fis

import android.os.Looper
import androidx.lifecycle.LiveData
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.ui.fis.account.signin.FisSignInViewModel
import com.p97.ui.fis.card.details.FisCardDetailsFragmentArgs
import com.p97.ui.fis.card.details.FisCardDetailsViewModel
import com.p97.ui.fis.di.fisUIModule
import com.p97.ui.promocode.RedeemPromoCodeViewModel
import com.p97.ui.promocode.di.uiPromoCodeModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * FIS account and promo code screens' jobs through their view models, with fisUIModule and uiPromoCodeModule
 * configured as com.p97.mfp.Application registers them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FisScreensJobsTest : OffersPartTestBase() {
    @Before
    fun screens() = loadKoinModules(
        listOf(fisUIModule(FisUiConfig(hasMarketingCaptureFis = false, hasMarketingCaptureFisPaymentMethod = "KWK447")), uiPromoCodeModule())
    )

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun <T> LiveData<T>.latest(): () -> T? { var v: T? = null; observeForever { v = it }; return { v } }

    @Test
    fun anFisAccountSignsInAndItsCardShowsItsPoints() {
        val account = OfferRoutes.addAccount("FIS", "fisuser", "Passw0rd!")
        val signIn = koin<FisSignInViewModel>()
        signIn.submit("", "Passw0rd!")
        waitFor { signIn.userNameError.value.isNotEmpty() }
        val signedIn = signIn.onLoginSuccess.latest()
        signIn.submit("fisuser", "Passw0rd!")
        waitFor { signedIn() != null || signIn.error.value != null }
        assertEquals(Unit, signedIn())

        runBlocking { koin<LoyaltyRepository>().postLoyaltyCard(LoyaltyCardData(account.cardNumber, loyaltyProgramId = OfferRoutes.programId("FIS"))) }
        val details = koin<FisCardDetailsViewModel>()
        val card = details.card.latest()
        val balance = details.balance.latest()
        details.init(FisCardDetailsFragmentArgs(account.cardNumber).toBundle())
        waitFor { card() != null && StubServer.requests.any { it.path.endsWith("v5/loyalty/instrument/profile") } }
        assertEquals(account.cardNumber, card()!!.loyaltyCardId)
        // the points are asked for the card's secondary display text, the card's number as the server gives it
        waitFor { balance()?.endsWith(" PTS") == true }
        assertEquals("0 PTS", balance())
    }

    @Test
    fun aPromoCodeIsRedeemedOnceThenRefused() {
        OfferRoutes.addPromoCode("SPRING10", "Spring", 10.0)
        val redeem = koin<RedeemPromoCodeViewModel>()
        val inputError = redeem.codeInputError.latest()
        redeem.submitCode("")
        waitFor { inputError() != null }
        assertNotNull(inputError())
        val success = redeem.redeemSuccessEvent.latest()
        redeem.submitCode("spring10")
        waitFor { success() != null }
        val refused = redeem.showErrorMessage.latest()
        redeem.submitCode("SPRING10")
        waitFor { refused() != null }
        assertEquals("promo_code_used", refused())
    }
}
