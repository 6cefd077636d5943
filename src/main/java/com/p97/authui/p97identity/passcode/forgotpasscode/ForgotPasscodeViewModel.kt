/*
 * Handles a confirmed forgotten passcode. It locks the passcode through the repository, logs the
 * user out only when locking reports success, and sends the outcome as a one-shot finish event,
 * with progress raised during the work.
 */
package com.p97.authui.p97identity.passcode.forgotpasscode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.LiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import kotlinx.coroutines.launch

class ForgotPasscodeViewModel(
    application: Application,
    val passRepo: PasscodeRepository,
    private val authManager: AuthSessionManager
) : AndroidViewModel(application) {

    val finishAction = LiveEvent<Boolean>()
    val progress = MutableLiveData(false)

    /**
     * Every run ends with progress false and exactly one finishAction post. A null or false
     * result.data counts as failure, so the fragment pops back instead of restarting.
     */
    fun forgotConfirmed() {
        viewModelScope.launch {
            progress.postValue(true)
            val result = passRepo.lockPass()
            if (result.data == true) {
                // A P97IdentityManager is logged out with logoutSync, and any other manager with
                // logout.
                when (authManager) {
                    is P97IdentityManager -> authManager.logoutSync()
                    else -> authManager.logout()
                }
            }
            progress.postValue(false)
            finishAction.postValue(result.data == true)
        }
    }

    fun onBackPressed() {
        finishAction.postValue(false)
    }
}
