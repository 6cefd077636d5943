/*
 * Holds the state and one-shot navigation events for a privacy-and-terms screen. Each open or back
 * method posts a new Event wrapping a fresh Object, so an observer sees a distinct value for every
 * call. Posting through postValue lets these methods be called off the main thread. The auth state
 * is copied from the session manager once, at construction. checkPassStatus asks the passcode
 * repository to refresh only while the session is authorized.
 */
package com.p97.mfp.ui.more.privacyterms

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uigdpr.Mode
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyAndTermsViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : MvvmViewModel(application),
    LiveDataSender,
    KoinComponent {
    var userInputResponse: UserInputItem? = null
    val passcodeRepository by inject<PasscodeRepository>()

    /**
     * This is a snapshot taken when the view model is built; nothing here refreshes it if the
     * session changes later.
     */
    private val authState = MutableLiveData<AuthState>().apply { value = sessionManager.authState }
    val state: LiveData<AuthState> = authState
    val openWithdrawEvent = SingleLiveEvent<Event<Any>>()
    val openDeactivateEvent = SingleLiveEvent<Event<Any>>()
    val openArchiveEvent = SingleLiveEvent<Event<Any>>()
    val openTermsEvent = MutableLiveData<Event<Any>>()
    val openPrivacyEvent = MutableLiveData<Event<Any>>()
    val navigateBackEvent = MutableLiveData<Event<Any>>()
    val navigatePasscodeEvent = MutableLiveData<Unit>()

    var preservedScrollPosition: Int = -1

    /**
     * Defaults to DELETE until a caller sets another mode.
     */
    var mode: Mode = Mode.DELETE

    fun openWithDraw() {
        openWithdrawEvent.postValue(Event(Object()))
    }

    fun openDeactivateAccount() {
        openDeactivateEvent.postValue(Event(Object()))
    }

    fun openArchiveAccount() {
        openArchiveEvent.postValue(Event(Object()))
    }

    fun terms() {
        openTermsEvent.postValue(Event(Object()))
    }

    fun privacy() {
        openPrivacyEvent.postValue(Event(Object()))
    }

    fun backPressed() {
        navigateBackEvent.postValue(Event(Object()))
    }

    /**
     * Skips the background refresh entirely for unauthorized sessions.
     */
    fun checkPassStatus() {
        if (isAuthorized()) {
            launchInBackground { passcodeRepository.updatePassStatus() }
        }
    }

    fun isAuthorized() = sessionManager.isAuthorized()
    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()
}
