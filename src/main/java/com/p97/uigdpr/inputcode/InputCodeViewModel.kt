/*
 * Drives an SMS code entry screen: creating it asks the identity manager to send a code,
 * verifySmsCode checks the code the user typed, and resendPhoneVerification asks for a new one.
 * Each request runs in a background job and reports through LiveData. The two user-triggered calls
 * switch loading on and then off, failures post a localized message to error, and successes fire
 * one-shot events. verificationCodeInputError changes only through the clear and send methods.
 */
package com.p97.uigdpr.inputcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class InputCodeViewModel(application: Application) : MvvmViewModel(application), KoinComponent {
    private val authManager by inject<P97IdentityManager>()

    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> get() = _verificationCodeInputError

    init {
        // Runs at construction and uses only authManager and the base class error field, both of
        // which are set up before this block.
        requestForSMSCode()
    }

    val smsResentEvent by lazy { SingleLiveEvent<Unit>() }
    val obtainEpTokenEvent by lazy { SingleLiveEvent<String>() }

    // Set Empty message to hide error message
    fun clearCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    // Set the error message to show
    fun sendCodeInputError(error: Any) {
        _verificationCodeInputError.value = error
    }

    fun verifySmsCode(codeFromSms: String) {
        loading.postValue(true)
        launchInBackground {
            authManager.verifySmsCode(codeFromSms).apply {
                (if (status == Status.SUCCESS) {
                    // A success with null data yields null here, so it also falls through to the
                    // error branch.
                    data?.run {
                        send(obtainEpTokenEvent, epToken)
                    }
                } else null) ?: run {
                    // errorKey is used before message, and when both are null an empty key is
                    // localized.
                    error.postValue(getLocalizedString((errorKey ?: message).orEmpty()))
                }
            }
            loading.postValue(false)
        }
    }

    private fun requestForSMSCode(): Job =
        launchInBackground {
            authManager.requestForSMSCode().apply {
                if (!isNotNullAndSuccess()) {
                    error.postValue(getLocalizedString((errorKey ?: message).orEmpty()))
                }
            }
        }

    fun resendPhoneVerification(): Job =
        launchInBackground {
            // Posted inside the job, unlike verifySmsCode, which posts loading before it launches.
            loading.postValue(true)
            authManager.requestForSMSCode().apply {
                if (isNotNullAndSuccess()) {
                    send(smsResentEvent, Unit)
                } else {
                    error.postValue(getLocalizedString((errorKey ?: message).orEmpty()))
                }
            }
            loading.postValue(false)
        }
}
