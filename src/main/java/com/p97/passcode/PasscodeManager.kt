/*
 * Defines what a passcode flow exposes to its UI: text, progress and visibility state as LiveData,
 * one-off error, finish and clean events, and an optional logout event, plus callbacks for back
 * presses and passcode input. The companion factory picks VerifyPasscodeManager,
 * SetPasscodeManager or ChangePasscodeManager from a LaunchMode and passes each the same
 * PasscodeRepository.
 */
package com.p97.passcode

import androidx.lifecycle.LiveData
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.passcode.passcodemanager.ChangePasscodeManager
import com.p97.passcode.passcodemanager.SetPasscodeManager
import com.p97.passcode.passcodemanager.VerifyPasscodeManager

interface PasscodeManager {

    companion object {

        fun generateManager(
            passcodeRepository: PasscodeRepository,
            mode: LaunchMode
        ): PasscodeManager {
            // The when is exhaustive over LaunchMode, so adding an enum value stops compilation
            // until a branch for it is added here.
            return when (mode) {
                LaunchMode.VERIFY -> VerifyPasscodeManager(passcodeRepository)
                LaunchMode.SET -> SetPasscodeManager(passcodeRepository)
                LaunchMode.CHANGE -> ChangePasscodeManager(passcodeRepository)
            }
        }
    }


    val titleText: LiveData<String>

    val helperText: LiveData<String>

    val hintText: LiveData<String>

    val nextStep: LiveData<String>

    val headerText: LiveData<String>

    val errorEvent: LiveEvent<String>

    val finishAction: LiveEvent<Boolean>

    val progress: LiveData<Boolean>

    val isForgotVisible: LiveData<Boolean>

    /**
     * Nullable, so an implementation may offer no logout event at all.
     */
    val logoutEvent: SingleLiveEvent<Boolean>?

    val cleanEvent: LiveEvent<Boolean>
    fun onBackPressed()
    suspend fun onTextChanged(passcode: String)
    suspend fun supplyPasscode(passcode: String)


}
