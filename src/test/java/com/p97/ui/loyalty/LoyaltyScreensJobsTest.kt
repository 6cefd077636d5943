package com.p97.ui.loyalty

import android.os.Looper
import androidx.lifecycle.LiveData
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2FragmentArgs
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep2.AddRewardsCardStep2ViewModel
import com.p97.ui.loyalty.di.loyaltyUIModule
import com.p97.userprofile.userprofile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Loyalty screens' jobs through their view models: the loyalty data modules as com.p97.mfp.Application registers
 * them (OffersPartTestBase) plus userprofile() and loyaltyUIModule(), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreensJobsTest : OffersPartTestBase() {
    @Before
    fun screens() = loadKoinModules(listOf(userprofile(), loyaltyUIModule()))

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun <T> LiveData<T>.latest(): () -> T? { var v: T? = null; observeForever { v = it }; return { v } }

    @Test
    fun anExistingKrsCardIsAddedByNumberLastNameAndPin() {
        // the verified PIN is kept encrypted under an AndroidKeyStore key: an in-memory keystore holding that alias
        com.p97.auth.FakeAndroidKeyStore.install()
        java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            .setKeyEntry("P97_PIN_KEY_ALIAS", javax.crypto.spec.SecretKeySpec(ByteArray(16), "AES"), null, null)
        OfferRoutes.addKrsCard("5555444433332222", "Smith", pin = "4321")
        val step1 = koin<AddRewardsCardStep1CardNumberViewModel>()
        val error = step1.cardNumberInputError.latest()
        step1.submitCardNumber("5555 4444")
        waitFor { error() != null }
        assertNotNull(error())
        val next = step1.nextStepEvent.latest()
        step1.submitCardNumber("5555 4444 3333 2222")
        waitFor { next() != null }
        assertEquals("5555444433332222", next()!!.cardNumber)

        val step2 = koin<AddRewardsCardStep2ViewModel>().apply { init(AddRewardsCardStep2FragmentArgs(next()!!).toBundle()) }
        val message = step2.showMessageEvent.latest()
        step2.submitLastNameAndPin("Smith", "9999")
        waitFor { message() != null }
        val card = step2.nextStepEvent.latest()
        step2.submitLastNameAndPin("Smith", "4321")
        waitFor { card() != null }
        assertEquals("5555444433332222", card()!!.loyaltyCardId)
    }
}
