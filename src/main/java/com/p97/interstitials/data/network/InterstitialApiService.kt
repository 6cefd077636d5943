/*
 * Declares the Retrofit HTTP calls for interstitial zones, zoned offers and reporting a user's
 * interstitial action, each returning its payload wrapped in BaseRequestResult. Zone and offer
 * lookups each come as a pair, one path plus an "/unauthenticated" twin.
 */
package com.p97.interstitials.data.network

import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InterstitialApiService {

    /**
     * Paths are relative, so they resolve against the base URL of whichever Retrofit instance
     * creates this service.
     */
    @GET("offers/interstitialzones")
    suspend fun getInterstitialZones(): BaseRequestResult<List<InterstitialZonesResponse>>

    @GET("offers/interstitialzones/unauthenticated")
    suspend fun getInterstitialZonesUnauthenticated(): BaseRequestResult<List<InterstitialZonesResponse>>

    @POST("offers/v4/zoned")
    suspend fun getZonedOffers(
        @Body zonedOfferRequest: ZonedOfferRequest
    ): BaseRequestResult<ZonedOfferResponse>

    @POST("offers/v4/zoned/unauthenticated")
    suspend fun getZonedOffersUnauthenticated(
        @Body zonedOfferRequest: ZonedOfferRequest
    ): BaseRequestResult<ZonedOfferResponse>

    /**
     * Answers with one InterstitialZoneContent, not a whole ZonedOfferResponse.
     */
    @POST("user/interstitial")
    suspend fun updateUserInterstitialData(
        @Body updateUserInterstitialDataRequest: UpdateUserInterstitialDataRequest
    ): BaseRequestResult<ZonedOfferResponse.InterstitialZoneContent>
}
