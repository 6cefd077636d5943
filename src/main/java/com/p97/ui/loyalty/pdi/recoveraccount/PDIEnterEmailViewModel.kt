/*
 * Checks an email address on the device, then asks the loyalty repository to verify it for the
 * configured program, and reports the result through LiveData. verifyEmail runs inside the job
 * returned by launchInBackground. Invalid input posts a localized message to emailInputError and
 * stops before loading is ever shown. Valid input turns loading on around the repository call,
 * then either fires onEmailSuccessEvent or posts a message to the shared error stream.
 * clearEmailInputError resets the field error.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.pdi.SecurityData
import com.p97.loyalty.data.network.request.pdi.VerifyLoyaltyEmailRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PDIEnterEmailViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    private val config: LoyaltyConfig by inject()

    val onEmailSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Typed Any, so it can carry both the localized message and the empty string used for
     * clearing.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    fun clearEmailInputError() {
        // Uses setValue, not postValue, so this must be called on the main thread; it clears with
        // an empty string rather than null.
        _emailInputError.value = ""
    }

    fun verifyEmail(email: String): Job = launchInBackground {
        if (!isValidEmail(email)) {
            // show error
            _emailInputError.postValue(getLocalizedString("pzv5_loyalty_email_is_empty"))
            return@launchInBackground

        }

        this.send(loading, true)
        // A missing program id is sent as an empty string instead of stopping the request.
        val programId = config.loyaltyProgramId ?: ""
        val request = VerifyLoyaltyEmailRequest(
            programId, SecurityData(
                email = email,
                channel = "email"
            )
        )
        val response = loyaltyRepository.verifyEmail(request)

        // Success process
        if (response.status == Status.SUCCESS && response.data != null) {
            send(onEmailSuccessEvent, Unit)
            // Error process
        } else {
            // Prefers the localized text for errorKey and falls back to the raw response message
            // when there is no key.
            this.error.postValue(
                response.errorKey?.let { errorKey ->
                    getLocalizedString(errorKey)
                } ?: response.message
            )
        }

        // Reached on both the success and error paths, so loading is always switched off after a
        // request.
        this.send(loading, false)
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            // isEmpty has already returned false here, so target is non-null and non-empty when
            // matched.
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }

}
