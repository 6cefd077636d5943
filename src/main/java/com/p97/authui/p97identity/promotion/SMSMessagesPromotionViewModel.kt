/*
 * Records the user's marketing opt-in choices for email, SMS and push, and hands them to the
 * identity flow. Each update method sets one flag on a single shared response object and posts
 * that same object to the observable userPreferences field from a coroutine. nextStep passes the
 * three chosen flags and the navigation controller to P97IdentityFlow.sendSmsMarketingStep.
 */
package com.p97.authui.p97identity.promotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.updatephone.smsmessagespromotion.PreferencesState
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SMSMessagesPromotionViewModel(private val app: Application) : MvvmViewModel(app),
    KoinComponent {

    var preferencesState = MutableLiveData(PreferencesState.DONE)
    var userPreferences = createField<UserPreferencesResponse>()
    /**
     * This one instance is changed and posted again by every update method, so the flags build up:
     * enabling email and then SMS leaves both true in the posted value.
     */
    private var userPreferencesResponse: UserPreferencesResponse = UserPreferencesResponse()

    private val preferencesRepository:
            UserPreferencesRepository by inject()
    val updatePreferencesErrorEvent = createEvent<Unit>()

    fun nextStep(navController: NavController, email: Boolean, sms: Boolean, push: Boolean) {
        // Launched in viewModelScope, so the step is cancelled if the view model is cleared first.
        viewModelScope.launch {
            P97IdentityFlow.sendSmsMarketingStep(navController, this@SMSMessagesPromotionViewModel, email, sms, push)
        }

    }

    fun updateEmailPromotionsPreference(
        isEnabled: Boolean
    ): Job = GlobalScope.launch {
        UserPreferencesRequest().apply {
            this.optInMarketingEmail = isEnabled
        }
        userPreferencesResponse.optInMarketingEmail = isEnabled
        // postValue is needed because this coroutine can run off the main thread, where setValue
        // is not allowed.
        userPreferences.postValue(userPreferencesResponse)

    }

    fun updateSmsPromotionsPreference(isEnabled: Boolean): Job = GlobalScope.launch {
        UserPreferencesRequest().apply {
            this.optInMarketingSms = isEnabled
        }
        userPreferencesResponse.optInMarketingSms = isEnabled
        userPreferences.postValue(userPreferencesResponse)
    }

    fun updatePushPromotionsPreference(
        isEnabled: Boolean
    ): Job = GlobalScope.launch {
        UserPreferencesRequest().apply {
            this.optInMarketingPush = isEnabled
        }
        userPreferencesResponse.optInMarketingPush = isEnabled
        userPreferences.postValue(userPreferencesResponse)
    }
}
