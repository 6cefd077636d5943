/*
 * Verifies the code sent to a new email address and can request that the code be sent again. The
 * email comes from navigation arguments and is read on first use. Both network calls run in
 * viewModelScope and send loading true before the request and false after it. A verified code
 * sends the "email updated" dialog and then the success event. A failure in either call sends a
 * localized message on error, using errorKey if present and the response message otherwise.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.data.Status
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConfirmEmailCodeViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val localizationRepository: LocalizationRepository,
) : MvvmViewModel(application) {

    // The email comes from the navigation arguments; missing arguments are an error.
    private val userEmail: String by lazy {
        // Inside lazy, so the arguments are read only when submitCode or resendCode first needs
        // the email.
        NavArgsLazy(ConfirmEmailCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.email
    }

    /**
     * Holds either a string resource id (set for an empty code) or an empty string (set when
     * cleared), hence the Any type.
     */
    private val _verificationCodeInputError: MutableLiveData<Any> = MutableLiveData()

    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    val openSuccessCodeVerification = createEvent<Unit>()

    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun submitCode(code: String) {
        // Only emptiness is checked; a code of spaces still goes to the server.
        if (code.isNotEmpty()) {
            verifyCode(userEmail, code)
        } else {
            _verificationCodeInputError.value = R.string.pzv5_code_invalid_input
        }
    }

    private fun verifyCode(email: String, code: String) = viewModelScope.launch {
        send(loading, true)

        val request = VerifyUserEmailCodeRequest(email, code)
        val response = profileRepository.verifyUserEmail(request)

        // A SUCCESS status with null data still counts as a failure.
        if (response.status == Status.SUCCESS && response.data != null) {
            send(
                showInfoDialogEvent, Pair(
                    getLocalizedString(R.string.pzv5_email_updated_description),
                    getLocalizedString(R.string.pzv5_email_updated_title)
                )
            )
            // Sent after the dialog request, so the dialog is queued before the fragment closes.
            send(openSuccessCodeVerification)
        } else {
            send(error, getLocalizedString((response.errorKey ?: response.message).orEmpty()))
        }
        send(loading, false)
    }

    fun resendCode() = viewModelScope.launch {
        send(loading, true)

        // Resending repeats the change-email request for the same address, using the current
        // language id.
        val request = ChangeUserEmailRequest(userEmail, localizationRepository.getCurrentLanguage().languageId)
        val response = profileRepository.changeEmail(request)

        // On success nothing is sent; the fragment's "code sent" dialog is the only feedback.
        if (response.status != Status.SUCCESS || response.data == null) {
            send(error, getLocalizedString((response.errorKey ?: response.message).orEmpty()))
        }

        send(loading, false)
    }
}
