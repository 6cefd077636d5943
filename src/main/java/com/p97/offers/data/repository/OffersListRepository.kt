/*
 * Loads nearby offers from the offers API and changes the state of single offers, wrapping each
 * call in callWithErrorHandling so that every result comes back as a Resource. getOffers and
 * refreshOffers both build an OffersRequest from a location and choose an endpoint through
 * getOffersList. Each posts its result to offersEvent before returning it. Only getOffers goes
 * through cached and cleanCacheEntry under OFFERS_CACHE_KEY. The remaining methods send one
 * offer's favorite, redeem or activation flag, or fetch one offer's details, and touch neither
 * offersEvent nor the cache.
 */
package com.p97.offers.data.repository

import android.app.Application
import android.location.Location
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.FavoriteItem
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.Offer

class OffersListRepository(application: Application, private val apiServices: OffersApiServices) :
    BaseRepository(application) {

    companion object {
        /**
         * The key does not vary with location, radius or store, so every getOffers call reads and
         * clears the same single entry.
         */
        const val OFFERS_CACHE_KEY = "offers_cache_key"
    }

    /**
     * Observers get each list result from getOffers and refreshOffers, and postValue lets these
     * suspend functions publish from any thread.
     */
    val offersEvent = SingleLiveEvent<Resource<List<Offer>>>()

    suspend fun getOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = 1000,
        storeId: String? = null,
        cacheDirty: Boolean = false,
    ): Resource<List<Offer>> {

        // With cacheDirty set to true, the stored entry is dropped before the lookup, so an
        // earlier result is not reused.
        if (cacheDirty) {
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        val request = OffersRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = radius,
            storeId = storeId,
        )

        val offersResource = cached(OFFERS_CACHE_KEY) {
            getOffersList(isAuthorized, request)
        }

        if (offersResource.status != Status.SUCCESS) {
            // Remove the bad response from the cache any previous successful responses will be
            // saved but any error responses will be removed so that they don't obscure the successes
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        // The result is both posted and returned, so callers can observe offersEvent or use the
        // return value.
        offersEvent.postValue(offersResource)
        return offersResource
    }

    suspend fun refreshOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = 1000,
        storeId: String? = null,
    ): Resource<List<Offer>> {

        val request = OffersRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = radius,
            storeId = storeId,
        )

        // This call bypasses cached and cleanCacheEntry, so the fresh result is not stored under
        // OFFERS_CACHE_KEY and the cache entry stays as it was.
        val offersResource = getOffersList(isAuthorized, request)

        offersEvent.postValue(offersResource)
        return offersResource
    }

    private suspend fun getOffersList(
        isAuthorized: Boolean,
        request: OffersRequest,
    ): Resource<List<Offer>> {
        // Only isAuthorized picks the endpoint, and both branches send the same request.
        return if (isAuthorized) {
            callWithErrorHandling {
                apiServices.getOffers(request)
            }
        } else {
            callWithErrorHandling {
                apiServices.getOffersNoAuth(request)
            }
        }
    }

    suspend fun markFavorite(offer: Offer, isSaved: Boolean): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            // Only the offer's id and the flag are passed, and no request body object is built,
            // unlike the other flag updates.
            apiServices.saveOffer(offer.offerId, isSaved)
        }
    }

    suspend fun markRedeem(offer: Offer, isCouponRedeemed: Boolean): Resource<EmptyRequestResult> {
        val requestBody = RedeemCouponRequest(offer.offerId, isCouponRedeemed)
        return callWithErrorHandling {
            apiServices.redeemCoupon(requestBody)
        }
    }

    suspend fun markActivated(offer: Offer, isRewardUsed: Boolean): Resource<EmptyRequestResult> {
        val requestBody = ActivateRewardRequest(offer.offerId, isRewardUsed)
        return callWithErrorHandling {
            apiServices.activateReward(requestBody)
        }
    }

    suspend fun saveFavorite(offerId: String, isFavorite: Boolean): Resource<EmptyRequestResult> {
        // The single id is wrapped in a one-item list, because that is the form
        // SaveFavoriteRequest takes.
        val requestBody =
            SaveFavoriteRequest(listOf(FavoriteItem(id = offerId, isFavorite = isFavorite)))
        return callWithErrorHandling {
            apiServices.saveFavorite(requestBody)
        }
    }

    /**
     * The single Offer returned here is not posted to offersEvent.
     */
    suspend fun getOfferDetails(offerId: String): Resource<Offer> {
        return callWithErrorHandling {
            apiServices.getOfferDetails(offerId)
        }
    }
}
