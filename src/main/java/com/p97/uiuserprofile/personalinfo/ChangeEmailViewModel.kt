/*
 * Checks an address's format, then asks the profile repository to change it, tagging the request
 * with the current language id. A format failure only posts to the input-error stream. Otherwise
 * loading brackets the repository call.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import kotlinx.coroutines.launch

class ChangeEmailViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val localizationRepository: LocalizationRepository
) :
    MvvmViewModel(application) {

    /**
     * Typed Any because it holds a string resource id after a failed check, or an empty string
     * once cleared.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    val openConfirmCodeScreenEvent = createEvent<Unit>()

    fun clearEmailInputError() {
        _emailInputError.value = ""
    }

    private fun sendEmailInputError(value: Any) {
        _emailInputError.value = value
    }

    fun submitEmail(email: String) = viewModelScope.launch {
        if (!email.isValidEmail()) {
            sendEmailInputError(R.string.pzv5_email_invalid_input)
            return@launch
        }

        send(loading, true)
        val response =
            profileRepository.changeEmail(
                ChangeUserEmailRequest(
                    email,
                    localizationRepository.getCurrentLanguage().languageId
                )
            )
        // Success needs both SUCCESS status and non-null data; a SUCCESS with null data is shown
        // as an error.
        if (response.status == Status.SUCCESS && response.data != null) {
            send(openConfirmCodeScreenEvent)
        } else {
            // The error key wins over the message; when both are null an empty key is looked up.
            send(error, getLocalizedString((response.errorKey ?: response.message).orEmpty()))
        }
        send(loading, false)
    }

    /**
     * Empty input fails the isEmpty check before the pattern runs, so "" is rejected.
     */
    private fun CharSequence.isValidEmail() =
        !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

}
