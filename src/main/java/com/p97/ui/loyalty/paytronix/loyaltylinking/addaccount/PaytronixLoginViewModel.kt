/*
 * Checks the login input and links a loyalty account through LoyaltyRepository, publishing the
 * results as LiveData for the login fragment. Each field has its own error LiveData. Success fires
 * onSuccessLoginEvent, and a failure goes to the inherited error LiveData. submitEmail is the
 * entry point, and it starts the network coroutine only after every check passes.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.PaytronixSecurityData
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaytronixLoginViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application), KoinComponent {

    private val config by inject<LoyaltyConfig>()
    private val _emailInputError = MutableLiveData<Any?>()
    val emailInputError: LiveData<Any?>
        get() = _emailInputError

    private val _passwordInputError = MutableLiveData<Any?>()
    val passwordInputError: LiveData<Any?>
        get() = _passwordInputError

    private val _onSuccessLoginEvent = MutableLiveData<Unit>()
    val onSuccessLoginEvent: LiveData<Unit>
        get() = _onSuccessLoginEvent

    fun clearEmailInputError() {
        _emailInputError.postValue("")
    }

    fun clearPasswordInputError() {
        _passwordInputError.postValue("")
    }

    fun submitEmail(email: String, password: String) {
        if (email.isBlank()) {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
        } else if (password.isBlank()) {
            _passwordInputError.postValue(getLocalizedString(R.string.pzv5_required_field_is_empty))
        } else if (isValidEmail(email)) {
            registerPaytronixLoyalty(email, password)
        } else {
            _emailInputError.postValue(getLocalizedString(R.string.pzv5_email_invalid_input))
        }
    }

    /**
     * Null or empty input returns false before the Android email pattern is used.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. loading
     * is set to true before the call and false after it.
     */
    private fun registerPaytronixLoyalty(email: String, password: String) = viewModelScope.launch {
        send(loading, true)

        val programId = config.loyaltyProgramId
        val userCredentials = PaytronixSecurityData(
            username = email,
            password = password,
            isLinkLoyaltyAccount = true
        )
        val requestData = RegisterPaytronixCardRequest(
            loyaltyProgramId = programId,
            securityData = userCredentials
        )

        val response = loyaltyRepository.registerPaytronixLoyalty(requestData)

        // Both parts are needed: a SUCCESS status with null data still takes the error branch.
        if (response.status == Status.SUCCESS && response.data != null) {
            // saving our local linked state (true)
            LoyaltyDataManager(getApplication()).setIsPaytronixLinked(true)

            _onSuccessLoginEvent.postValue(Unit)
        } else {
            // A null errorKey becomes an empty key before localization.
            error.postValue(getLocalizedString(response.errorKey.orEmpty()))
        }
        send(loading, false)
    }


}
