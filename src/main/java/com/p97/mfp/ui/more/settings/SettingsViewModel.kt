/*
 * Backs the settings screen: it exposes the sign-in state, a flag for showing the language item,
 * and one-shot events that the screen observes to navigate or react. Each tap handler fires its
 * event through send. Sign-out starts background clearing of click events and transactions, wipes
 * the cached profile, stored user prefs and the message inbox, and then fires the logout event.
 * The language flag is computed once, in the background, when the view model is built.
 */
package com.p97.mfp.ui.more.settings

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.common.PrefsManager
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.mfp.R
import com.p97.mfp.data.PrefsRepository
import com.p97.mfp.enums.Theme
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.urbanairship.messagecenter.MessageCenter

import kotlinx.coroutines.Job

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel(
    private val application: Application,
    private val profileRepository: ProfileRepository,
    private val prefsRepository: PrefsRepository,
    private val transactionsRepository: TransactionsRepository,
    private val clickEventManager: ClickEventManager
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    val passcodeRepository: PasscodeRepository by inject()
    private val auth0SessionManager: AuthSessionManager by inject()
    private val localizationRepository: LocalizationRepository by inject()
    /**
     * Read once, when authStateLiveData is built at construction, so state holds the sign-in state
     * from that moment and nothing here posts a newer value.
     */
    private val authState by lazy { auth0SessionManager.authState }

    private val authStateLiveData = MutableLiveData<AuthState>().apply {
        value = authState
    }
    val state: LiveData<AuthState> = authStateLiveData

    val openNotificationsEvent: MutableLiveData<Unit> = createEvent()
    val openSecurityEvent: MutableLiveData<Unit> = createEvent()
    val openDeveloperModeEvent: MutableLiveData<Unit> = createEvent()
    val switchNightModeEvent: MutableLiveData<Unit> = createEvent()
    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()
    /**
     * Carries true when sign-out has finished its synchronous clean-up, so the screen can leave.
     */
    val logoutClickEvent by lazy { SingleLiveEvent<Boolean>() }

    val showLanguageMenuItem = createField<Boolean>()

    init {
        checkLanguageMenuItemVisibility()
    }

    /**
     * The string key is the fixed prefix followed by the current language's id.
     */
    fun getCurrentLanguage(): String =
        getLocalizedString("pzv5_language_" + localizationRepository.getCurrentLanguage().languageId)

    fun switchNightMode() {
        send(switchNightModeEvent)
    }

    fun openNotificationsEvent() {
        send(openNotificationsEvent)
    }

    fun openSecurityEvent() {
        send(openSecurityEvent)
    }

    fun openDeveloperModeEvent() {
        send(openDeveloperModeEvent)
    }

    /**
     * Signed-out users trigger no passcode refresh at all.
     */
    fun checkPassStatus() {
        if (isAuthorized()){
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }

    }

    fun signOutBtnClick() {
        // This job is launched but not awaited, so the clean-up below and the logout event can run
        // before click events and transactions are gone.
        launchInBackground {
            clickEventManager.deleteAllEvents()
            transactionsRepository.cleanTransactions()
        }
        profileRepository.cleanCache()
        prefsRepository.userID = null
        prefsRepository.isUserJustRegistered = false
        prefsRepository.firstName = null
        prefsRepository.isUAChannelIdRegistered = false
        PrefsManager.getInstance(application).setPostLoginInterstitialShowed(false)
        // Deletes every message whose id is in the inbox at this moment.
        MessageCenter.shared().inbox.deleteMessages(MessageCenter.shared().inbox.messageIds)
        send(logoutClickEvent, true)
    }

    fun nightModeSubTitle(): String {
        // Any theme other than these three yields an empty subtitle.
        return when {
            prefsRepository.currentTheme == Theme.LIGHT ->
                localized(R.string.pzv5_appearance_light)
            prefsRepository.currentTheme == Theme.DARK ->
                localized(R.string.pzv5_appearance_dark)
            prefsRepository.currentTheme == Theme.SYSTEM_DEFAULT ->
                localized(R.string.pzv5_appearance_system)
            else -> ""
        }
    }

    fun isAuthorized() =
        auth0SessionManager.isAuthorized()

    // The language item is shown only to signed-in users with more than one language available.
    private fun checkLanguageMenuItemVisibility(): Job = launchInBackground {
        // Signed-out users get false without loading the language list. Signed-in users get true
        // only with two or more languages; a list of one gives false.
        if (!auth0SessionManager.isAuthorized()) {
            send(showLanguageMenuItem, false)
            return@launchInBackground
        }

        val langsList = localizationRepository.getLangsList()
        send(showLanguageMenuItem, langsList.size > 1)
    }

    fun isDevModeEnabled(): Boolean {
        return false
    }

}
