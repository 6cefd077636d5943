/*
 * Validates an email and asks the loyalty repository to send a password reset for the configured
 * loyalty program, reporting results through LiveData. submitEmail either posts a field error or
 * starts the request coroutine. The coroutine raises loading, calls the repository, and posts
 * either the link-sent event or a localized error before lowering loading. emailInputError carries
 * either a message or an empty string that stands for no error.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.PaytronixResetPasswordRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaytronixResetPasswordViewModel(application: Application,
                                      private val loyaltyRepository: LoyaltyRepository) :
    MvvmViewModel(application), KoinComponent {

    /**
     * Injected lazily through Koin and read only when a request is built.
     */
    private val config: LoyaltyConfig by inject()
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any> get() = _emailInputError
    private val _onShowLinkSetEvent = MutableLiveData<Unit>()
    val onShowLinkSetEvent: LiveData<Unit> get() = _onShowLinkSetEvent

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun submitEmail(email: String) {
        // Whitespace-only input such as "  " counts as blank, so it gets the required-field
        // message rather than the invalid-email one.
        if (email.isBlank()) {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
        } else if (isValidEmail(email)) {
            resetPaytronixPassword(email)
        } else {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_email_invalid_input))
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

    private fun resetPaytronixPassword(email: String) = viewModelScope.launch {
        send(loading, true)
        val loyaltyProgramId = config.loyaltyProgramId
        val dataToSend = PaytronixResetPasswordRequest(email, loyaltyProgramId)
        val resource = loyaltyRepository.resetPaytronixPassword(dataToSend)
        // A request only counts as a success when the status is SUCCESS and data is non-null; a
        // success with null data takes the error branch.
        if (resource.status == Status.SUCCESS && resource.data!= null) {
            _onShowLinkSetEvent.postValue(Unit)
        } else {
            error.postValue(getLocalizedString(resource.errorKey ?: ""))
        }
        // Loading is cleared after both outcomes.
        send(loading, false)
    }


}
