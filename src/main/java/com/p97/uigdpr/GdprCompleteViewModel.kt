/*
 * Backs the GDPR completion screen by running the confirm request chosen by Mode, building the
 * localized completion texts and logging the user out. onConfirmEvent and deleteUserAuth launch
 * background work and return the shared confirmEvent at once, so callers observe it for the
 * Resource posted later. formatStrings posts a message and confirmation pair to
 * completeTextLiveData, with the email masked.
 */
package com.p97.uigdpr

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.LogoutManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class GdprCompleteViewModel(
    application: Application,
    private val gdprRepository: IGdprRepository,
    private val passcodeRepository: PasscodeRepository,
    private val logoutManager: LogoutManager
) : MvvmViewModel(application) {

    private val _completeTextLiveData = MutableLiveData<Pair<String, String>>()
    val completeTextLiveData: LiveData<Pair<String, String>> = _completeTextLiveData
    val logoutEvent = createEvent<Unit>()

    /**
     * Built on first access and shared by onConfirmEvent and deleteUserAuth, so an observer gets
     * the results of both calls without being able to tell them apart.
     */
    val confirmEvent: SingleLiveEvent<Resource<EmptyRequestResult>> by lazy {
        SingleLiveEvent<Resource<EmptyRequestResult>>()
    }

    fun onConfirmEvent(mode: Mode?): SingleLiveEvent<Resource<EmptyRequestResult>> {
        launchInBackground {
            // WITHDRAW_CONSENT, NONE and a null mode all fall to the else branch and fetch the
            // terms status.
            when (mode) {
                Mode.REQUEST -> {
                    confirmEvent.postValue(gdprRepository.requestUserData())
                }
                Mode.DELETE -> {
                    // Sends the stored pass token, or an empty string when none is held.
                    confirmEvent.postValue(
                        gdprRepository.deleteUserData(
                            passcodeRepository.passToken.orEmpty()
                        )
                    )
                }
                else -> {
                    confirmEvent.postValue(gdprRepository.getTermsStatus())
                }
            }
        }
        return confirmEvent
    }

    fun deleteUserAuth(epToken: String): SingleLiveEvent<Resource<EmptyRequestResult>> {
        launchInBackground {
            confirmEvent.postValue(gdprRepository.deleteUserData(epToken))
        }
        return confirmEvent
    }

    fun formatStrings(email: String, mode: Mode) {
        val completeMessage: String?
        val confirmationFormat: String?
        when (mode) {
            Mode.REQUEST -> {
                completeMessage =
                    getLocalizedString(R.string.p66_custom_archive_account_complete_message)
                confirmationFormat =
                    getLocalizedString(R.string.p66_custom_request_account_confirmation)
            }
            Mode.DELETE -> {
                completeMessage =
                    getLocalizedString(R.string.p66_custom_delete_account_complete_massage)
                confirmationFormat =
                    getLocalizedString(R.string.p66_custom_delete_account_confirmation)
            }
            Mode.WITHDRAW_CONSENT -> {
                completeMessage =
                    getLocalizedString(R.string.p66_custom_withdraw_consent_complete_message)
                confirmationFormat =
                    getLocalizedString(R.string.p66_custom_withdraw_consent_confirmation)
            }
            else -> {
                // Only NONE reaches this branch, since mode is non-null. It returns without
                // posting, so completeTextLiveData keeps its previous value.
                completeMessage = null
                confirmationFormat = null
                return
            }
        }
        val confirmation = String.format(confirmationFormat!!, formatEmail(email))
        _completeTextLiveData.postValue(Pair(completeMessage!!, confirmation))
    }

    // Masks the local part of the address, keeping only its first one or two characters.
    private fun formatEmail(email: String): String {
        // An empty address returns a fully masked placeholder without splitting.
        if (email.isEmpty()) return "****@****.***"
        val strings = email.split("@")
        val prefix = if (strings[0].length >= 2) {
            strings[0].substring(0, 2)
        } else {
            strings[0].substring(0, 1)
        }
        return "$prefix****@${strings[1]}"
    }

    /**
     * The steps run in order: the cache is cleared, then the session is logged out, and only then
     * is logoutEvent sent, so observers react after both are done.
     */
    fun logout(): Job = launchInBackground {
        gdprRepository.cleanCache()
        logoutManager.logout()
        send(logoutEvent)
    }
}
