/*
 * Declares the Retrofit endpoints for offers. It extends the unauthenticated interface, so one
 * service also exposes getOffersNoAuth. The calls cover listing offers, fetching one offer,
 * redeeming coupons, activating punchcard rewards, saving and favoriting offers, and posting click
 * events. Each call suspends and returns a BaseRequestResult.
 */
package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.Offer
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersApiServices : NonAuthOffersApiServices {

    @POST("v5/offers")
    suspend fun getOffers(
        @Body offersRequest: OffersRequest
    ): BaseRequestResult<List<Offer>>

    @POST("v5/offers/coupon")
    suspend fun redeemCoupon(
        @Body couponRequest: RedeemCouponRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Unlike the other paths here, this one has no v5 prefix.
     */
    @POST("offer/punchcard/activate")
    suspend fun activateReward(
        @Body activateRewardRequest: ActivateRewardRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * isSaved travels as a query parameter, so this one PUT both saves and unsaves an offer.
     */
    @PUT("v5/offers/save/{offerId}")
    suspend fun saveOffer(
        @Path("offerId") offerId: String,
        @Query("isSaved") isSaved: Boolean
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/offers/favorites")
    suspend fun saveFavorite(
        @Body saveFavoriteRequest: SaveFavoriteRequest
    ): BaseRequestResult<EmptyRequestResult>

    @POST("v5/offers/{offerId}")
    suspend fun getOfferDetails(
        @Path("offerId") offerId: String
    ): BaseRequestResult<Offer>

    @POST("v5/ocm/ctaclick/{linkId}")
    suspend fun sendClickEvent(
        @Path("linkId") linkId: Long
    ): BaseRequestResult<EmptyRequestResult>
}
