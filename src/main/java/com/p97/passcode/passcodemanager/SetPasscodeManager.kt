/*
 * Runs a two-step flow for creating a passcode: a four-character entry is stored, the screen
 * switches to confirmation, and a matching second entry is sent to the repository. Screen state
 * (texts, progress, errors, input clearing, finish and step name) lives in LiveData and LiveEvent
 * fields exposed through the PasscodeManager getters. onTextChanged is the entry point; toStep
 * moves between ENTER and CONFIRM, and setPasscode picks the outcome from the repository's current
 * passcode status.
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SetPasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager, KoinComponent {

    enum class Steps {
        ENTER,
        CONFIRM
    }

    /**
     * passcode1 holds the ENTER entry and passcode2 the CONFIRM entry; toStep(ENTER) clears both.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null
    private val header = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))
    private val title = MutableLiveData(getLocalizedString(R.string.p66_custom_create_app_pin))
    private val helper = MutableLiveData(getLocalizedString(R.string.p66_custom_set_passcode_helper))
    private val hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    private val error = LiveEvent<String>()
    private val cleanInput = LiveEvent<Boolean>()
    private val forgotVisible = MutableLiveData(false)
    private val progressData = MutableLiveData(false)
    private val finishEvent = LiveEvent<Boolean>()
    private val nextStepData = MutableLiveData(Steps.ENTER.toString())
    /**
     * Decides whether the next complete entry is treated as the first entry or as its
     * confirmation.
     */
    private var step = Steps.ENTER
    private val biometricManager: BiometricManager by inject()

    override suspend fun onTextChanged(passcode: String) {
        // Only input of exactly four characters acts. For example, "123" does nothing, while
        // "1234" at ENTER is stored and the flow moves to CONFIRM.
        if (passcode.length == 4) {
            when (step) {
                Steps.ENTER -> {
                    passcode1 = passcode
                    toStep(Steps.CONFIRM)
                }
                Steps.CONFIRM -> {
                    passcode2 = passcode
                    setPasscode()
                }
            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Progress is shown first. Mismatching entries restart the flow, and matching ones are handled
     * according to the repository's passcode status.
     */
    private suspend fun setPasscode() {
        progressData.value = true
        // For example, "1234" then "1243" differ, so both entries are cleared and the flow returns
        // to ENTER with the not-equal error.
        if (passcode1 != passcode2) {
            toStep(Steps.ENTER, true)
            error.postValue(getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label))
            return
        }
        // RESET and UNSET are the only statuses that lead to a setPass call on the repository.
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.RESET,
            PasscodeStatusResponse.Status.UNSET -> {
                // passcode1 is non-null here because it equals passcode2, which was just set from
                // a four-character string.
                val resource = passcodeRepo.setPass(passcode1!!)
                when (resource.status) {
                    Status.ERROR -> {
                        progressData.postValue(false)
                        toStep(Steps.ENTER, true)
                        error.postValue(resource.message)
                    }
                    Status.SUCCESS -> {
                        // The biometric manager receives the passcode only after the repository
                        // reports success.
                        biometricManager.setPassCodeForCurrentUser(passcode1!!)
                        finishEvent.postValue(true)
                        progressData.postValue(false)
                    }
                    else -> Unit
                }

            }
            // LOCKED and SET end the flow with an explanatory error and make no repository call.
            PasscodeStatusResponse.Status.LOCKED -> {
                progressData.value = false
                error.value = getLocalizedString(R.string.p66_custom_passcode_locked)
                finishEvent.value = true
            }
            PasscodeStatusResponse.Status.SET -> {
                progressData.value = false
                error.value = getLocalizedString(R.string.p66_custom_passcode_already_set)
                finishEvent.value = true
            }
            else -> Unit
        }
    }

    /**
     * Records the new step, clears the on-screen input, publishes the step name and updates the
     * texts. Progress is hidden at the end.
     */
    private fun toStep(newStep: Steps, isErrorOccurred: Boolean = false) {
        step = newStep
        when (newStep) {
            Steps.ENTER -> {
                // Clearing both entries means a retry after a mismatch or failure starts from an
                // empty first entry.
                passcode1 = null
                passcode2 = null
                cleanInput.postValue(true)
                nextStepData.postValue(ChangePasscodeManager.Steps.ENTER.toString())
                // When called after an error, the helper text is left as it was.
                if (!isErrorOccurred)
                    helper.value = getLocalizedString(R.string.p66_custom_set_passcode_helper)
                title.value = getLocalizedString(R.string.p66_custom_passcode_header)
            }

            Steps.CONFIRM -> {
                passcode2 = null
                cleanInput.postValue(true)
                nextStepData.postValue(ChangePasscodeManager.Steps.CONFIRM.toString())
                helper.value = getLocalizedString(R.string.p66_custom_reenter_passcode_helper)
                title.value = getLocalizedString(R.string.p66_custom_verify_pin_code_top_bar_title)
            }
        }
        progressData.postValue(false)
    }

    override val headerText: LiveData<String> get() = header

    override val titleText: LiveData<String> get() = title

    override val helperText: LiveData<String> get() = helper

    override val hintText: LiveData<String> get() = hint

    override val errorEvent: LiveEvent<String> get() = error

    override val cleanEvent: LiveEvent<Boolean> get() = cleanInput

    override val progress: LiveData<Boolean> get() = progressData

    override val isForgotVisible: LiveData<Boolean> get() = forgotVisible

    override val finishAction: LiveEvent<Boolean> get() = finishEvent

    /**
     * A back press reports a cancelled result through the repository.
     */
    override fun onBackPressed() {
        passcodeRepo.setResultCancel()
    }

    override val nextStep: LiveData<String> get() = nextStepData

    /**
     * This flow offers no logout event.
     */
    override val logoutEvent: SingleLiveEvent<Boolean>? get() = null
}
