/*
 * Handles a code-entry step for an email read from navigation arguments: next emits the email and
 * entered code as one pair through a single-use event, or sets a localized input error when the
 * code is empty. Separately, resendCode asks the loyalty repository to send a new email
 * verification in the background, with loading on around the call and any failure posted to error.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.app.Application
import android.text.TextUtils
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

class PDIPhoneVerificationViewModel(
        application: Application,
        private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Lazy, so the navigation arguments are read on first use, not during construction.
     */
    private val email: String by lazy { navArgs<PDIPhoneVerificationFragmentArgs>().value.email }
    private val config by inject<LoyaltyConfig>()

    val openNextStepEvent = SingleLiveEvent<Pair<String, String>>()

    private val _phoneCodeInputError = MutableLiveData<Any>()
    val phoneCodeInputError: LiveData<Any>
        get() = _phoneCodeInputError

    fun clearCodeInputError() {
        // Clears the shown error by setting an empty string rather than null.
        _phoneCodeInputError.value = ""
    }

    fun next(verificationCode: String) {
        if (isValidCode(verificationCode)) {
            openNextStepEvent.value = email to verificationCode
        } else {
            _phoneCodeInputError.value = "pzv5_common_field_is_empty".getLocalizedString()
        }
    }

    fun resendCode(): Job = launchInBackground {
        send(loading, true)
        // A missing program id in config is sent as an empty string.
        val request = VerifyLoyaltyEmailRequest(
                loyaltyProgramId = config.loyaltyProgramId ?: "",
                securityData = SecurityData(
                        email = email,
                        channel = "email"
                )
        )

        val resource = loyaltyRepository.verifyEmail(request)
        // Prefers the localized error key, falling back to the raw message when the key is null.
        if (resource.status == Status.ERROR) {
            error.postValue(resource.errorKey?.getLocalizedString() ?: resource.message)
        }

        send(loading, false)
    }

    private fun isValidCode(target: CharSequence): Boolean {
        // Only zero-length text fails, so a code of three spaces counts as valid.
        return !TextUtils.isEmpty(target)
    }
}
