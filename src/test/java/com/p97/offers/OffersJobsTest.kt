package com.p97.offers

import android.location.Location
import com.p97.common.data.Status
import com.p97.offers.data.clickevents.data.ClickEventDatabase
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.OffersListRepository
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import com.p97.mfp.onMainThread
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offers: the list for a guest and a signed-in user, details, redeem, clip and save, click events queued and sent. */
@RunWith(RobolectricTestRunner::class)
class OffersJobsTest : OffersPartTestBase() {
    private val here = Location("test").apply { latitude = 30.27; longitude = -97.74 }
    private val repo get() = koin<OffersListRepository>()

    @Before
    fun offers() {
        OfferRoutes.addOffer(OfferRoutes.Offer("c1", "Coffee coupon", "coupon", listOf("Food"), linkId = 11, order = 2))
        OfferRoutes.addOffer(OfferRoutes.Offer("r1", "Tenth wash free", "reward", listOf("Car wash"), order = 1, maxRewardProgress = 10))
        OfferRoutes.addOffer(OfferRoutes.Offer("m1", "Members deal", "deal", membersOnly = true, order = 3))
        OfferRoutes.addOffer(OfferRoutes.Offer("far", "Far away", "deal", lat = 40.7, lon = -74.0))
    }

    @Test
    fun guestAndSignedInUserGetTheirOffers() = onMainThread {
        val guest = repo.getOffers(here, isAuthorized = false, radius = 5000)
        assertEquals(listOf("r1", "c1"), guest.data!!.map { it.offerId })
        // the list is cached; a dirty cache asks again, now signed in: members' offers too, in display order
        val signedIn = repo.getOffers(here, isAuthorized = true, radius = 5000, cacheDirty = true)
        assertEquals(listOf("r1", "c1", "m1"), signedIn.data!!.map { it.offerId })
        assertEquals(listOf("v5/offers/unauthenticated", "v5/offers"), StubServer.requests.map { it.path })
        assertEquals(10, signedIn.data!!.first().maxRewardProgress)
    }

    @Test
    fun offerDetailsRedeemClipAndSave() = onMainThread {
        val coupon = repo.getOfferDetails("c1").data!!
        assertEquals("Coffee coupon", coupon.title)
        assertEquals(11L, coupon.link1!!.linkId)
        assertEquals(Status.SUCCESS, repo.markRedeem(coupon, true).status)
        assertEquals(Status.SUCCESS, repo.markFavorite(coupon, true).status)
        assertEquals(Status.SUCCESS, repo.saveFavorite("r1", true).status)
        val list = repo.refreshOffers(here, isAuthorized = true, radius = 5000).data!!.associateBy { it.offerId }
        assertTrue(list.getValue("c1").isCouponRedeemed)
        assertTrue(list.getValue("c1").isFavorite && list.getValue("r1").isFavorite)
        assertFalse(list.getValue("m1").isFavorite)
    }

    @Test
    fun redeemTwiceUnknownOfferAndUnearnedRewardFail() = onMainThread {
        val coupon = repo.getOfferDetails("c1").data!!
        repo.markRedeem(coupon, true)
        val again = repo.markRedeem(coupon, true)
        assertEquals(Status.ERROR, again.status)
        assertEquals("coupon_already_redeemed", again.message)
        assertEquals("offer_not_found", repo.getOfferDetails("nope").message)
        val reward = repo.getOfferDetails("r1").data!!
        assertEquals("reward_not_earned", repo.markActivated(reward, true).message)
        OfferRoutes.setRewardProgress(user, "r1", 10)
        assertEquals(Status.SUCCESS, repo.markActivated(reward, true).status)
    }

    @Test
    fun clickEventsAreQueuedAndSent() = onMainThread {
        val manager = koin<ClickEventManager>()
        val dao = koin<ClickEventDatabase>().clickEventsDAO()
        manager.saveClickEvent(11).join()
        assertEquals(1, OfferRoutes.clicks[11L])
        assertTrue(withContext(Dispatchers.IO) { dao.getAll() }.isEmpty())
        // a web click is only stored; a click the server cannot take stays queued too
        manager.saveClickEvent(11, isWebClick = true).join()
        StubServer.fail("POST", "v5/ocm/ctaclick/.*", 503)
        manager.saveClickEvent(99).join()
        assertEquals(listOf(11L, 99L), withContext(Dispatchers.IO) { dao.getAll() }.map { it.linkId }.sorted())
        // the queue is sent later: the known link goes out and leaves the queue, the unknown one is refused and stays
        StubServer.reset()
        OfferRoutes.signIn(user)
        offers()
        withContext(Dispatchers.IO) { manager.handleExistingEvents() }
        assertEquals(1, OfferRoutes.clicks[11L])
        assertEquals(listOf(99L), withContext(Dispatchers.IO) { dao.getAll() }.map { it.linkId })
    }

    @Test
    fun expiredSessionIsReported() = onMainThread {
        OfferRoutes.expireSession(token!!)
        val result = repo.getOfferDetails("c1")
        assertEquals(Status.ERROR, result.status)
        assertEquals(StubServer.requests.single().path, "v5/offers/c1")
        assertEquals(sessionExpiredText(), result.message)
    }
}
