/*
 * Exposes a PasscodeManager's state to a passcode entry screen. onReady must run first: it builds
 * the manager for the given LaunchMode from the repository, then copies the manager's LiveData and
 * event references into the public fields, which stay null until then. Text changes and supplied
 * passcodes are passed to the manager inside viewModelScope and are dropped while no manager
 * exists. The forgot flow posts confirmForgot, and once the view confirms, forgotConfirmed locks
 * the passcode through the repository.
 */
package com.p97.authui.p97identity.passcode.enterpasscode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class PasscodeViewModel(
    application: Application,
    private val passcodeRepository: PasscodeRepository
) : AndroidViewModel(application), KoinComponent {

    /**
     * The isInitialized checks below guard against calls that arrive before onReady.
     */
    private lateinit var passcodeManager: PasscodeManager

    /**
     * These stay null until onReady replaces them, so the view must observe them only after that
     * call.
     */
    var header: LiveData<String>? = null
    var title: LiveData<String>? = null
    var helper: LiveData<String>? = null
    var hint: LiveData<String>? = null
    var error: LiveEvent<String>? = null
    var logoutEvent: SingleLiveEvent<Boolean>? = null
    var cleanInput: LiveEvent<Boolean>? = null
    var isForgotVisible: LiveData<Boolean>? = null
    var progress: LiveData<Boolean>? = null
    var finishAction: LiveEvent<Boolean>? = null
    val confirmForgot: LiveEvent<Boolean> = LiveEvent()
    /**
     * This is the repository's own object, so results the repository posts reach observers of this
     * view model directly.
     */
    val resultAction: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult

    /**
     * Only s is used. The other parameters follow the TextWatcher onTextChanged signature.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModelScope.launch {
            if (::passcodeManager.isInitialized) {
                passcodeManager.onTextChanged(s.toString())
            }
        }
    }

    fun supplyPasscode(passcode: String) {
        viewModelScope.launch {
            if (::passcodeManager.isInitialized) {
                passcodeManager.supplyPasscode(passcode)
            }
        }
    }

    fun onForgotPassClick() {
        confirmForgot.postValue(true)
    }

    fun onReady(launchMode: LaunchMode) {
        passcodeManager = PasscodeManager.generateManager(passcodeRepository, launchMode)
        header = passcodeManager.headerText
        title = passcodeManager.titleText
        helper = passcodeManager.helperText
        hint = passcodeManager.hintText
        error = passcodeManager.errorEvent
        logoutEvent = passcodeManager.logoutEvent
        cleanInput = passcodeManager.cleanEvent
        isForgotVisible = passcodeManager.isForgotVisible
        progress = passcodeManager.progress
        finishAction = passcodeManager.finishAction
    }

    fun forgotConfirmed() {
        // This scope is not tied to the view model, so the lock can outlive the screen.
        CoroutineScope(Dispatchers.IO).launch {
            passcodeRepository.lockPass()
        }
    }

    fun onBackPressed() {
        if (::passcodeManager.isInitialized) {
            passcodeManager.onBackPressed()
        }
        // finishAction is null before onReady, so in that case the safe call posts nothing.
        finishAction?.postValue(true)
    }
}
