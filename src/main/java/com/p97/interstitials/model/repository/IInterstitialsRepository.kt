/*
 * Contract wrapping the interstitial calls in Resource results. Only the two lookups that have
 * authenticated and unauthenticated endpoints in InterstitialApiService take isLogin; the update
 * call, with one endpoint, does not.
 */
package com.p97.interstitials.model.repository

import com.p97.common.data.Resource
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse

interface IInterstitialsRepository {
    suspend fun getInterstitialZones(isLogin: Boolean): Resource<List<InterstitialZonesResponse>>
    suspend fun getZonedOffers(isLogin: Boolean, request: ZonedOfferRequest): Resource<ZonedOfferResponse>
    suspend fun updateUserInterstitialData(request: UpdateUserInterstitialDataRequest): Resource<ZonedOfferResponse.InterstitialZoneContent>
}
