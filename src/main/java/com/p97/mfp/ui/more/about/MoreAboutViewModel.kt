/*
 * Decides where the review-the-app action leads. openReviewTheApp starts a background job that
 * asks the repository whether a fixed package id is in the store, and it sets loading on and then
 * off around the request. A successful response fires reviewTheAppEvent; any other response sends
 * noAppInStoreEvent.
 */
package com.p97.mfp.ui.more.about

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.common.SingleLiveEvent
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class MoreAboutViewModel(
    application: Application,
    private val userPreferencesRepository: UserPreferencesRepository
) : MvvmViewModel(application) {

    private val _reviewTheAppEvent = SingleLiveEvent<Unit>()
    val reviewTheAppEvent: LiveData<Unit> get() = _reviewTheAppEvent

    val noAppInStoreEvent = SingleLiveEvent<Unit>()

    fun openReviewTheApp(){
        checkIsAppAvailableInStore()
    }

    private fun checkIsAppAvailableInStore(): Job = launchInBackground {
        send(loading, true)
        val response = userPreferencesRepository.checkIsAppAvailableInStore("com.p97.fuelco")
        // postValue can be called from any thread, unlike setValue.
        if (response.isSuccessful) _reviewTheAppEvent.postValue(Unit)
        else send(noAppInStoreEvent, Unit)
        send(loading, false)
    }

}
