package com.p97.ui.loyalty

import android.os.Looper
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.ui.loyalty.addloyaltycardtype.AddLoyaltyCardViewModel
import com.p97.ui.loyalty.di.loyaltyUIModule
import com.p97.ui.loyalty.loyaltylist.LoyaltyCardsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Loyalty screens' jobs through their view models: the loyalty data modules as com.p97.mfp.Application registers
 * them (OffersPartTestBase) plus loyaltyUIModule(), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScreensJobsTest : OffersPartTestBase() {
    @Before
    fun screens() = loadKoinModules(loyaltyUIModule())

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aRewardsCardIsAddedThenListed() {
        OfferRoutes.addKrsCard("1234567812345678", "Smith", pin = "1234")
        val add = koin<AddLoyaltyCardViewModel>()
        var added: LoyaltyCard? = null
        add.loyaltyCard.observeForever { added = it }
        add.postLoyaltyCard("1234567812345678")
        waitFor { added != null }
        assertEquals("1234567812345678", added?.loyaltyCardId)
        assertNull(add.error.value)

        val list = koin<LoyaltyCardsViewModel>()
        list.refreshWallets()
        waitFor { list.wallets.value != null }
        assertEquals(listOf("1234567812345678"), list.wallets.value!!.map { it.loyaltyCardId })
        assertEquals(false, list.loading.value)
    }

    @Test
    fun aMalformedCardNumberShowsTheServerError() {
        val add = koin<AddLoyaltyCardViewModel>()
        add.postLoyaltyCard("12ab")
        waitFor { add.error.value != null }
        assertEquals("invalid_card_number", add.error.value)
    }
}
