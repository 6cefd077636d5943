/*
 * Declares a Retrofit endpoint that posts an offers request to the unauthenticated path and
 * returns a list of offers.
 */
package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.response.Offer
import retrofit2.http.Body
import retrofit2.http.POST

interface NonAuthOffersApiServices {

    @POST("v5/offers/unauthenticated")
    suspend fun getOffersNoAuth(
        @Body offersRequestData: OffersRequest
    ): BaseRequestResult<List<Offer>>
}
