/*
 * Picks the authenticated or unauthenticated interstitial API endpoint based on a login flag
 * passed in by the caller. Every call is wrapped in the inherited callWithErrorHandling, which
 * returns the outcome as a Resource. Updating user interstitial data has only one endpoint.
 */
package com.p97.interstitials

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.interstitials.data.network.InterstitialApiService
import com.p97.interstitials.model.repository.IInterstitialsRepository
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse

class InterstitialsRepository(
    application: Application,
    private val apiServices: InterstitialApiService
): BaseRepository(application), IInterstitialsRepository {

    /**
     * When isLogin is false, the unauthenticated zones endpoint is called. The flag is not checked
     * against any session here.
     */
    override suspend fun getInterstitialZones(isLogin: Boolean): Resource<List<InterstitialZonesResponse>> {
        return if (isLogin) {
            callWithErrorHandling {
                apiServices.getInterstitialZones()
            }
        } else {
            callWithErrorHandling {
                apiServices.getInterstitialZonesUnauthenticated()
            }
        }
    }

    /**
     * The same request object goes to whichever endpoint the flag selects. Its content does not
     * change between the two.
     */
    override suspend fun getZonedOffers(
        isLogin: Boolean,
        request: ZonedOfferRequest
    ): Resource<ZonedOfferResponse> {
        return if (isLogin) {
            callWithErrorHandling {
                apiServices.getZonedOffers(request)
            }
        } else {
            callWithErrorHandling {
                apiServices.getZonedOffersUnauthenticated(request)
            }
        }
    }

    /**
     * Takes no login flag and always calls the single service method.
     */
    override suspend fun updateUserInterstitialData(request: UpdateUserInterstitialDataRequest): Resource<ZonedOfferResponse.InterstitialZoneContent> {
        return callWithErrorHandling {
            apiServices.updateUserInterstitialData(request)
        }
    }
}
