/*
 * Retrofit contract for three suspending POST endpoints, each reply wrapped in BaseRequestResult.
 * Progress and share-code send a UserId as the request body.
 */
package com.p97.referral.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.referral.model.request.UserId
import com.p97.referral.model.response.RefProgressResponse
import com.p97.referral.model.response.RefStateResponse
import com.p97.referral.model.response.ShareCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApiService {
    /**
     * Takes no body, unlike the other two calls.
     */
    @POST("offer/referAFriendState")
    suspend fun referState(): BaseRequestResult<RefStateResponse>

    @POST("offer/referAFriendProgress")
    suspend fun referProgress(@Body request: UserId): BaseRequestResult<RefProgressResponse>

    @POST("offer/shareCode")
    suspend fun shareCode(@Body request: UserId): BaseRequestResult<ShareCodeResponse>
}
