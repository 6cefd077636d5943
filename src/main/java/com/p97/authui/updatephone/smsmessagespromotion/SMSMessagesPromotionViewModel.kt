/*
 * Sends marketing email and SMS opt-in changes to a user-preferences repository and mirrors them
 * locally. Each update method builds a request holding one flag and passes it to
 * updatePreferences, which posts INPROGRESS and then DONE on preferencesState around the
 * repository call. On success the flag is copied into a held response object; otherwise
 * updatePreferencesErrorEvent is sent. In both cases the flag is written to default shared
 * preferences and the held response is posted to userPreferences.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.p97.common.LiveDataSender
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SMSMessagesPromotionViewModel(private val app: Application) : MvvmViewModel(app), LiveDataSender, KoinComponent {

    init {
        viewModelScope.launch {
        }
    }

    var preferencesState: MutableLiveData<PreferencesState> = MutableLiveData(PreferencesState.DONE)
    var userPreferences: MutableLiveData<UserPreferencesResponse> =
            createField()

    private val preferencesRepository by inject<UserPreferencesRepository>()

    /**
     * Changes only when the server accepts an update, but it is posted after every attempt, so on
     * failure observers receive the unchanged values.
     */
    private var userPreferencesResponse: UserPreferencesResponse = UserPreferencesResponse()

    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()

    private suspend fun updatePreferences(request: UserPreferencesRequest): Boolean {
        preferencesState.postValue(PreferencesState.INPROGRESS)
        val result = preferencesRepository.postUserPreferences(request)
        preferencesState.postValue(PreferencesState.DONE)
        return result.success
    }

    /**
     * Runs in GlobalScope, so the work is not cancelled with the ViewModel; callers can use the
     * returned Job to wait for it or cancel it.
     */
    fun updateEmailPromotionsPreference(isEnabled: Boolean): Job = GlobalScope.launch {
        val request = UserPreferencesRequest()
        request.optInMarketingEmail = isEnabled
        if (updatePreferences(request)) {
            userPreferencesResponse.optInMarketingEmail = isEnabled
        } else {
            send(updatePreferencesErrorEvent)
        }
        // This runs even if the server call failed. For false, null is stored, and putString with
        // null removes the key.
        val value = if (isEnabled) "enabled" else null
        PreferenceManager.getDefaultSharedPreferences(app).edit {
            putString("sign_up_email_promotions", value)
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    /**
     * Same flow as the email update, using the SMS flag and the SMS preference key.
     */
    fun updateSmsPromotionsPreference(isEnabled: Boolean): Job = GlobalScope.launch {
        val request = UserPreferencesRequest()
        request.optInMarketingSms = isEnabled
        if (updatePreferences(request)) {
            userPreferencesResponse.optInMarketingSms = isEnabled
        } else {
            send(updatePreferencesErrorEvent)
        }
        val value = if (isEnabled) "enabled" else null
        PreferenceManager.getDefaultSharedPreferences(app).edit {
            putString("sign_up_sms_promotions", value)
        }
        userPreferences.postValue(userPreferencesResponse)
    }
}
