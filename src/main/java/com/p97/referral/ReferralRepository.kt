/*
 * Fetches referral progress, state and share code from ReferralApiService, with each call wrapped
 * in callWithErrorHandling and returned as a Resource. referState also publishes its result to
 * referralState. userId should be set before referProgress or shareCode runs, because both send it
 * in a UserId request.
 */
package com.p97.referral

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.referral.data.network.ReferralApiService
import com.p97.referral.model.repository.IReferralRepository
import com.p97.referral.model.request.UserId
import com.p97.referral.model.response.RefProgressResponse
import com.p97.referral.model.response.RefStateResponse
import com.p97.referral.model.response.ShareCodeResponse

import org.koin.core.component.inject

class ReferralRepository(
    application: Application
) : BaseRepository(application), IReferralRepository {

    private val apiServices: ReferralApiService by inject()

    /**
     * Stays null until a caller assigns it, and a null value is passed into UserId as it is.
     */
    var userId: String? = null

    var referralState = MutableLiveData<Resource<RefStateResponse>>()

    override suspend fun referProgress(): Resource<RefProgressResponse> {
        return callWithErrorHandling { apiServices.referProgress(UserId(userId = userId)) }
    }

    override suspend fun referState(): Resource<RefStateResponse> {
        // postValue lets this run off the main thread, and observers receive the value later on
        // the main thread.
        return callWithErrorHandling { apiServices.referState() }.also {
            referralState.postValue(it)
        }
    }

    override suspend fun shareCode(): Resource<ShareCodeResponse> {
        return callWithErrorHandling { apiServices.shareCode(UserId(userId)) }
    }
}
