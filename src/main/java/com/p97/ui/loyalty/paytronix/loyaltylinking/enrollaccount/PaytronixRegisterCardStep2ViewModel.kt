/*
 * Checks the password pair entered on the second registration step and, when both checks pass,
 * sends the card registration with that password to the repository. validateAllFields publishes
 * both validator messages, then starts registerPaytronixLoyalty only if both messages are empty.
 * The coroutine turns loading on and off around the repository call. On success it marks the
 * account as linked and fires onSuccessRegisterLoyaltyEvent; otherwise it posts a localized
 * message to error.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RegisterPaytronixCardRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator
import kotlinx.coroutines.launch

class PaytronixRegisterCardStep2ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _onSuccessRegisterLoyaltyEvent = MutableLiveData<Unit>()
    val onSuccessRegisterLoyaltyEvent: LiveData<Unit>
        get() = _onSuccessRegisterLoyaltyEvent

    val passwordInputError = SingleLiveEvent<String>()
    val passwordEqualError = SingleLiveEvent<String>()

    fun validateAllFields(password: String, confirmPassword: String, request: RegisterPaytronixCardRequest){
        val passwordInputErrorStr =
            PaytronixFieldValidator.getPaytronixPasswordError(password)
        val passwordEqualErrorStr =
            PaytronixFieldValidator.getPasswordError(password, confirmPassword)

        // Both messages are set on every call, empty ones included, so an earlier error is
        // replaced once the input becomes valid.
        passwordInputError.setValue(passwordInputErrorStr)
        passwordEqualError.setValue(passwordEqualErrorStr)

        if(passwordEqualErrorStr.isEmpty() && passwordInputErrorStr.isEmpty())
            // The password is placed in a copy of securityData. If securityData is null, the copy
            // stays null and the request is sent without the password.
            registerPaytronixLoyalty(request.copy(securityData = request.securityData?.copy(password = password)))
    }

    private fun registerPaytronixLoyalty(request: RegisterPaytronixCardRequest) =
        viewModelScope.launch {
            send(loading, true)
            when (val res = loyaltyRepository.registerPaytronixLoyalty(request)) {
                is Resource -> {
                    // Success needs both SUCCESS status and non-null data. SUCCESS with null data
                    // falls into the error branch.
                    if (res.status == Status.SUCCESS && res.data != null) {
                        LoyaltyDataManager(getApplication()).setIsPaytronixLinked(true)
                        _onSuccessRegisterLoyaltyEvent.postValue(Unit)
                    } else {
                        // errorKey is preferred over message. If both are null, an empty string is
                        // localized.
                        error.postValue(
                            (res.errorKey ?: res.message).orEmpty().getLocalizedString()
                        )
                    }
                }
            }
            send(loading, false)
        }

}
