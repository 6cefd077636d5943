/*
 * Checks an entered passcode against the server and publishes the outcome as LiveData and one-shot
 * events for a passcode screen. Both supplyPasscode and onTextChanged lead to verifyPasscode. It
 * first fetches the passcode status from the repository and calls verifyPass only when that status
 * is SET. A successful check stores the passcode with the biometric manager and raises
 * finishAction. Failures raise cleanEvent and errorEvent, and a locked error also logs the user
 * out; progress is set true at the start of each attempt and cleared when a result is reported.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.biometric.BiometricManager
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VerifyPasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager,
    KoinComponent {
    override val isForgotVisible: LiveData<Boolean>
        get() = _isForgotVisible

    override val finishAction: LiveEvent<Boolean>
        get() = _finishAction

    override val nextStep: LiveData<String>
        get() = _nextStep

    /**
     * Header, hint, helper and title texts are read from localized resources once, at
     * construction, and this class never changes them afterwards.
     */
    private val header: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))

    override val headerText: LiveData<String> = header

    private val hint: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))

    override val hintText: LiveData<String> = hint

    private val helper: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.p66_custom_verify_passcode))

    override val helperText: LiveData<String> = helper

    private val title: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.p66_csutom_enter_passcode_description))

    override val titleText: LiveData<String> = title

    override val errorEvent: LiveEvent<String> = LiveEvent()

    private val _logoutEvent = SingleLiveEvent<Boolean>()

    override val logoutEvent: SingleLiveEvent<Boolean> = _logoutEvent

    /**
     * Posted with true when a verification or status retry fails, so the screen can clear the
     * digits already entered.
     */
    override val cleanEvent = LiveEvent<Boolean>()

    private val _isForgotVisible = MutableLiveData(true)

    override suspend fun supplyPasscode(passcode: String) {
        verifyPasscode(passcode)
    }

    override val progress: LiveData<Boolean>
        get() = _progress

    private val _progress = MutableLiveData(false)

    /**
     * Verification starts only when the text is exactly four characters long; shorter or longer
     * input, such as 3 or 5 digits, does nothing.
     */
    override suspend fun onTextChanged(passcode: String) {
        if (passcode.length == 4) {
            verifyPasscode(passcode)
        }
    }

    private val _finishAction = LiveEvent<Boolean>()

    private val _nextStep = MutableLiveData("")

    private suspend fun verifyPasscode(passcode: String) {
        // Uses setValue, so this call must run on the main thread; the later postValue calls may
        // be delivered after it.
        _progress.value = true
        val responseUpdate = passcodeRepo.updatePassStatus()

        when (responseUpdate.status) {
            Status.SUCCESS -> {
                when (responseUpdate.data) {
                    PasscodeStatusResponse.Status.SET -> {
                        val verify = passcodeRepo.verifyPass(passcode)
                        when (verify.status) {
                            Status.SUCCESS -> {
                                biometricManager.setPassCodeForCurrentUser(passcode)
                                _progress.postValue(false)
                                // Set now (this runs on the main thread), so the screen closes
                                // before the result verifyPass posted reaches the caller, which
                                // then navigates from its own destination.
                                _finishAction.value = true
                            }
                            Status.ERROR -> {
                                cleanEvent.postValue(true)
                                errorEvent.postValue(verify.message)
                                _progress.postValue(false)
                                // Only this error key logs out: the repository session is ended
                                // first, then logoutEvent tells the screen.
                                if (verify.errorKey == "verify_pin_api_locked")
                                {
                                    passcodeRepo.logout()
                                    _logoutEvent.postValue(true)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    // With no passcode set to check against, verifyPass is never called; an error
                    // is posted and the screen is closed.
                    PasscodeStatusResponse.Status.RESET, PasscodeStatusResponse.Status.UNSET -> {
                        _progress.value = false
                        errorEvent.postValue(getLocalizedString(R.string.error_something_went_wrong))
                        _finishAction.value = true
                    }
                    PasscodeStatusResponse.Status.LOCKED -> {
                        _progress.value = false
                        errorEvent.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                        _finishAction.value = true
                    }
                    else -> {
                    }
                }
            }
            Status.ERROR -> {
                //try again
                val update = withContext(Dispatchers.IO) { passcodeRepo.updatePassStatus() }
                when (update.status) {
                    Status.SUCCESS -> verifyPasscode(passcode)
                    Status.ERROR -> {
                        cleanEvent.postValue(true)
                        errorEvent.postValue(update.message)
                        _progress.postValue(false)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Resolved from Koin lazily on first use, which happens only after a successful verification.
     */
    private val biometricManager: BiometricManager by inject()

    /**
     * Back presses are ignored; no event is raised for them.
     */
    override fun onBackPressed() {
    }
}
