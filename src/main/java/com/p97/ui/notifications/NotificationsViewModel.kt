/*
 * Backs a notification settings screen: it loads the signed-in user's display name and receipt and
 * marketing preferences, and writes single preference toggles back through the preferences
 * repository. Loads and updates report progress through preferencesState. A private cached
 * response is changed only after a successful update and is then reposted to userPreferences, so
 * the screen shows either the new value or the old one. Work runs in viewModelScope and is skipped
 * or cleared when the session is not authorized. Preferences load once at construction, while the
 * name loads only when loadUserProfile is called.
 */
package com.p97.ui.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.urbanairship.UAirship
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, not passed in by the constructor.
     */
    private val preferencesRepository: UserPreferencesRepository by inject()
    val passcodeRepository: PasscodeRepository by inject()

    private val authState: MutableLiveData<AuthState> =
        MutableLiveData<AuthState>().apply { value = sessionManager.authState }

    val state: LiveData<AuthState> = authState
    var preservedScrollPosition: Int = -1
    val navigateBackEvent = MutableLiveData<Event<Any>>()
    val userName = MutableLiveData<String>()
    var userInputResponse: UserInputItem? = null

    /**
     * The update methods change single fields on this same instance and repost it, so they rely on
     * a prior successful load to hold the other fields; otherwise they change a default response.
     */
    private var userPreferencesResponse: UserPreferencesResponse = UserPreferencesResponse()
    var userPreferences: MutableLiveData<UserPreferencesResponse> = createField()
    var preferencesState = MutableLiveData<PreferencesState>()
    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()
    val openSettingsEvent: MutableLiveData<Unit> = createEvent()

    init {
        // Starts loading as soon as the view model is built, so the session manager must already
        // be usable here.
        viewModelScope.launch {
            loadUserPreferences()
        }
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Any()))
    }

    fun checkPassStatus() {
        if (isAuthorized()) {
            viewModelScope.launch {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    fun openSettings() {
        send(openSettingsEvent)
    }

    fun loadUserProfile() = viewModelScope.launch {
        if (!isAuthorized()) {
            userName.postValue(null)
            return@launch
        }
        // A loading placeholder is posted first so the name field is not blank during the fetch.
        userName.postValue(localized(R.string.p66_custom_common_loading))

        val response = withContext(Dispatchers.IO) { profileRepository.getProfile() }
        // Only the first profile item is kept.
        userInputResponse = response.data?.firstOrNull()
        // If first name is "Ann" and last name is empty, "Ann " trims to "Ann"; if both are empty,
        // " " trims to "" and the title string below is used.
        var name = (response.data.getValue("first_name")
                + " " + response.data.getValue("last_name")).trim()
        if (name.isEmpty()) {
            name = localized(R.string.p66_custom_personal_info_title)
        }
        userName.postValue(name)
    }

    fun loadUserPreferences() = viewModelScope.launch {
        if (!isAuthorized()) {
            // Posting null rather than a state clears any earlier state when signed out.
            preferencesState.postValue(null)
            return@launch
        }
        // setValue is used directly because viewModelScope runs on the main thread, so INPROGRESS
        // is visible before the repository call suspends.
        preferencesState.value = PreferencesState.INPROGRESS
        val getResults = preferencesRepository.getUserPreferences()
        // Both a success status and non-null data are required; otherwise ERROR is posted and the
        // cache keeps its earlier values.
        if (getResults.status == Status.SUCCESS && getResults.data != null) {
            getResults.data?.let { userPreferencesResponse = it }
            userPreferences.send(userPreferencesResponse)
            preferencesState.postValue(PreferencesState.DONE)
        } else {
            preferencesState.postValue(PreferencesState.ERROR)
        }
    }

    /**
     * Posts DONE whatever the outcome, so ERROR comes only from loads; the caller learns of
     * failure from the returned success flag.
     */
    private suspend fun updatePreferences(requestModel: UserPreferencesRequest): Boolean {
        preferencesState.postValue(PreferencesState.INPROGRESS)
        val updateResults = preferencesRepository.postUserPreferences(requestModel)
        preferencesState.postValue(PreferencesState.DONE)
        return updateResults.success
    }

    /**
     * Each update sends only the one changed field. The cache is reposted even on failure, so a
     * switch the screen already flipped returns to the stored value.
     */
    fun updatePaperReceiptPreference(isEnabled: Boolean) = viewModelScope.launch {
        val requestModel = UserPreferencesRequest().apply { paperReceipts = isEnabled }
        if (updatePreferences(requestModel)) {
            userPreferencesResponse.paperReceipts = isEnabled
        } else {
            updatePreferencesErrorEvent.send()
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    fun updateEmailPromotionsPreference(isEnabled: Boolean) = viewModelScope.launch {
        val requestModel = UserPreferencesRequest().apply { optInMarketingEmail = isEnabled }
        if (updatePreferences(requestModel)) {
            userPreferencesResponse.optInMarketingEmail = isEnabled
        } else {
            updatePreferencesErrorEvent.send()
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    fun updateEmailReceiptsPreference(isEnabled: Boolean) = viewModelScope.launch {
        val requestModel = UserPreferencesRequest().apply { emailReceipts = isEnabled }
        if (updatePreferences(requestModel)) {
            userPreferencesResponse.emailReceipts = isEnabled
        } else {
            updatePreferencesErrorEvent.send()
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    fun updateSmsPromotionsPreference(isEnabled: Boolean) = viewModelScope.launch {
        val requestModel = UserPreferencesRequest().apply { optInMarketingSms = isEnabled }
        if (updatePreferences(requestModel)) {
            userPreferencesResponse.optInMarketingSms = isEnabled
        } else {
            updatePreferencesErrorEvent.send()
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    fun updatePushPreference(isEnabled: Boolean) = viewModelScope.launch {
        val requestModel = UserPreferencesRequest().apply {
            optInMarketingPush = isEnabled
            // The channel id may be null, in which case the request is sent without one.
            channelId = getUrbanAirshipChannelId()
        }
        if (updatePreferences(requestModel)) {
            userPreferencesResponse.optInMarketingPush = isEnabled
        } else {
            updatePreferencesErrorEvent.send()
        }
        userPreferences.postValue(userPreferencesResponse)
    }

    private fun getUrbanAirshipChannelId(): String? {
        return try {
            // shared() can throw IllegalStateException; it is logged and null is returned rather
            // than failing the update.
            UAirship.shared().channel.id
        } catch (e: IllegalStateException) {
            Log.error(e)
            null
        }
    }

    enum class PreferencesState {
        INPROGRESS, ERROR, DONE
    }
}
