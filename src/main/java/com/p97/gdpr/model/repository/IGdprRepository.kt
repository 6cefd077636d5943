/*
 * Declares suspending GDPR calls for terms status, user-data requests and deletion, each returning
 * a Resource with no payload.
 */
package com.p97.gdpr.model.repository

import com.p97.base.IBaseRepository
import com.p97.common.data.Resource
import com.p97.network.data.response.base.EmptyRequestResult

interface IGdprRepository : IBaseRepository {
    suspend fun getTermsStatus(): Resource<EmptyRequestResult>
    suspend fun requestUserData(): Resource<EmptyRequestResult>
    suspend fun deleteUserData(epToken: String): Resource<EmptyRequestResult>
}
