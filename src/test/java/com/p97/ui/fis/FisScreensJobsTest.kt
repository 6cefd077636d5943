package com.p97.ui.fis

import android.os.Looper
import androidx.lifecycle.LiveData
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.ui.fis.di.fisUIModule
import com.p97.ui.promocode.RedeemPromoCodeViewModel
import com.p97.ui.promocode.di.uiPromoCodeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The promo code screen's job through its view model, with fisUIModule and uiPromoCodeModule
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
