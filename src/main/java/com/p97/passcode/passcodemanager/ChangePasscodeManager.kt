/*
 * Runs a three-step passcode change: verify the current passcode, enter a new one, then confirm
 * it. onTextChanged sends each four-character entry to the handler for the current step, and
 * verifyPasscode and updatePasscode call the repository. toStep clears stored entries, updates the
 * helper text and emits cleanInput and nextStep so the screen resets and advances. Both repository
 * paths first check the cached passStatus and end the flow through finishAction when it reports
 * LOCKED, RESET or UNSET.
 */
package com.p97.passcode.passcodemanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.PasscodeManager
import com.p97.passcode.R
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository

class ChangePasscodeManager(private val passcodeRepo: PasscodeRepository) : PasscodeManager {

    /**
     * The current step decides how onTextChanged handles a completed entry, and nextStep publishes
     * the step's name as a string.
     */
    enum class Steps {
        VERIFY, ENTER, CONFIRM
    }

    /**
     * passcode1 holds the new passcode from the ENTER step and passcode2 holds its confirmation;
     * toStep clears them.
     */
    private var passcode1: String? = null
    private var passcode2: String? = null

    /**
     * The step changes only through toStep, so the stored entries, the helper text and nextStep
     * stay in line with it.
     */
    private var step = Steps.VERIFY

    private val header =
        MutableLiveData<String>(getLocalizedString(R.string.p66_custom_change_passcode_header))
    private val title =
        MutableLiveData<String>(getLocalizedString(R.string.p66_custom_enter_passcode_description))
    private val helper =
        MutableLiveData<String>(getLocalizedString(R.string.p66_custom_verify_passcode))
    private val hint =
        MutableLiveData<String>(getLocalizedString(R.string.p66_custom_passcode_hint))

    private val error = LiveEvent<String>()
    override val logoutEvent = SingleLiveEvent<Boolean>()
    private val cleanInput = LiveEvent<Boolean>()
    override val isForgotVisible = MutableLiveData(true)
    override val progress = MutableLiveData(false)
    override val finishAction = LiveEvent<Boolean>()
    override val nextStep = MutableLiveData(Steps.VERIFY.toString())

    override fun onBackPressed() {
        //do nothing
    }

    /**
     * Entries of any other length are ignored. For example, "123" does nothing, while "1234" in
     * the ENTER step is stored and moves the flow to CONFIRM.
     */
    override suspend fun onTextChanged(passcode: String) {
        // A passcode is complete once four digits have been entered
        if (passcode.length == 4) {
            when (step) {
                Steps.VERIFY -> verifyPasscode(passcode)
                Steps.ENTER -> {
                    passcode1 = passcode
                    toStep(Steps.CONFIRM)
                }
                Steps.CONFIRM -> {
                    passcode2 = passcode
                    updatePasscode()
                }
            }
        }
    }

    override suspend fun supplyPasscode(passcode: String) {
        TODO("Not yet implemented")
    }

    /**
     * This assigns progress.value directly, which LiveData allows only on the main thread, so the
     * caller must run on it.
     */
    private suspend fun verifyPasscode(passcode: String) {
        progress.value = true
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.SET -> {
                val result = passcodeRepo.verifyPass(passcode)
                when (result.status) {
                    Status.SUCCESS -> {
                        progress.postValue(false)
                        toStep(Steps.ENTER)
                    }
                    Status.ERROR -> {
                        progress.postValue(false)
                        // After a failed check the flow returns to VERIFY, which clears the input
                        // so the user can retry.
                        toStep(Steps.VERIFY)
                        error.postValue(result.message)
                        // Only this error key also logs out through the repository and emits
                        // logoutEvent, after the error message has been posted.
                        if (result.errorKey == "verify_pin_api_locked") {
                            passcodeRepo.logout()
                            logoutEvent.postValue(true)
                        }
                    }
                    else -> {}
                }
            }
            // The passcode is not in the SET state, so it cannot be verified, and the flow ends
            // with a generic error.
            PasscodeStatusResponse.Status.RESET, PasscodeStatusResponse.Status.UNSET -> {
                progress.value = false
                error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                finishAction.value = true
            }
            PasscodeStatusResponse.Status.LOCKED -> {
                progress.value = false
                error.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                finishAction.value = true
            }
            else -> {}
        }
    }

    private suspend fun updatePasscode() {
        progress.value = true
        // On a mismatch such as 1234 against 1235, going back to ENTER clears both stored values,
        // so the user must type the new passcode twice more. toStep also resets progress.
        if (passcode1 != passcode2) {
            toStep(Steps.ENTER)
            error.postValue(getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label))
            return
        }
        when (passcodeRepo.passStatus.value?.data) {
            PasscodeStatusResponse.Status.SET -> {
                // passcode1 cannot be null here. This method runs only after passcode2 is
                // assigned, and the equality check passed.
                val result = passcodeRepo.setPass(passcode1!!)
                when (result.status) {
                    Status.SUCCESS -> {
                        finishAction.postValue(true)
                        progress.postValue(false)
                    }
                    Status.ERROR -> {
                        progress.postValue(false)
                        toStep(Steps.ENTER)
                        error.postValue(result.message)
                    }
                    else -> {}
                }
            }
            PasscodeStatusResponse.Status.LOCKED -> {
                progress.value = false
                error.postValue(getLocalizedString(R.string.p66_custom_passcode_locked))
                finishAction.value = true
            }
            else -> {
                progress.value = false
                error.postValue(getLocalizedString(R.string.error_something_went_wrong))
                finishAction.value = true
            }
        }
    }

    /**
     * ENTER clears both stored entries. CONFIRM clears only passcode2 and keeps the new passcode
     * for comparison. Every branch ends by posting progress as false.
     */
    private fun toStep(newStep: Steps) {
        step = newStep
        when (newStep) {
            Steps.VERIFY -> {
                passcode1 = null
                passcode2 = null
                cleanInput.value = true
                nextStep.postValue(Steps.VERIFY.toString())
            }
            Steps.ENTER -> {
                passcode1 = null
                passcode2 = null
                isForgotVisible.value = false
                cleanInput.value = true
                nextStep.postValue(Steps.ENTER.toString())
                helper.value = getLocalizedString(R.string.p66_custom_change_passcode_new_description)
            }
            Steps.CONFIRM -> {
                passcode2 = null
                isForgotVisible.value = false
                cleanInput.value = true
                nextStep.postValue(Steps.CONFIRM.toString())
                helper.value =
                    getLocalizedString(R.string.p66_custom_passcode_confirm_description)
            }
        }
        progress.postValue(false)
    }

    /**
     * The mutable fields are exposed here as read-only LiveData, so only this class can change the
     * text it shows.
     */
    override val headerText: LiveData<String> get() = header

    override val hintText: LiveData<String> get() = hint

    override val helperText: LiveData<String> get() = helper

    override val titleText: LiveData<String> get() = title

    override val errorEvent: LiveEvent<String> get() = error

    override val cleanEvent: LiveEvent<Boolean> get() = cleanInput



}
