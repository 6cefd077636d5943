/*
 * Wraps a passcode manager created in SET mode and re-exposes its text, error, input-clearing,
 * progress and finish streams for the view to bind to. Typed text is passed to the manager inside
 * a coroutine on viewModelScope, so that work stops when the ViewModel is cleared. A back press
 * lets the manager react first, then signals the screen to finish.
 */
package com.p97.authui.updatephone.createpasscode

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.passcode.LaunchMode
import com.p97.passcode.PasscodeManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

import kotlinx.coroutines.launch

class CreatePasscodeViewModel(
    application: Application,
    passcodeRepository: PasscodeRepository
) : MvvmViewModel(application) {

    /**
     * Built once per ViewModel, and the stream fields below are read from it at construction.
     */
    private val passcodeManager: PasscodeManager =
        PasscodeManager.generateManager(passcodeRepository, LaunchMode.SET)

    var header: LiveData<String>? = passcodeManager.headerText
    var title: LiveData<String>? = passcodeManager.titleText
    var hint: LiveData<String>? = passcodeManager.hintText
    var helper: LiveData<String>? = passcodeManager.helperText
    var errorEvent: LiveEvent<String>? = passcodeManager.errorEvent
    var cleanInput: LiveEvent<Boolean>? = passcodeManager.cleanEvent
    var progress: LiveData<Boolean>? = passcodeManager.progress
    var finishAction: LiveEvent<Boolean>? = passcodeManager.finishAction
    /**
     * This is the repository's own LiveData object, so anything the repository posts reaches
     * observers here.
     */
    var actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult

    fun onTextChanged(s: String) {
        viewModelScope.launch {
            passcodeManager.onTextChanged(s)
        }
    }

    fun onBackPressed() {
        passcodeManager.onBackPressed()
        // postValue hands the value to the main thread later, so this is delivered after the
        // manager's back handling has run.
        finishAction?.postValue(true)
    }
}
