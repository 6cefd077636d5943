/*
 * Contract for the three referral calls, each suspending and returning a Resource wrapper. Unlike
 * the API service, progress and share-code take no user id argument.
 */
package com.p97.referral.model.repository

import com.p97.common.data.Resource
import com.p97.referral.model.response.RefProgressResponse
import com.p97.referral.model.response.RefStateResponse
import com.p97.referral.model.response.ShareCodeResponse

interface IReferralRepository {
    // refer state
    suspend fun referState(): Resource<RefStateResponse>

    // refer progress
    suspend fun referProgress(): Resource<RefProgressResponse>

    // share code
    suspend fun shareCode(): Resource<ShareCodeResponse>
}
