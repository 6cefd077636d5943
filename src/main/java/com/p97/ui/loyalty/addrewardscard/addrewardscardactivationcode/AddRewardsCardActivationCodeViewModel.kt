/*
 * Checks a typed activation code and, if it passes, asks the loyalty repository to verify it
 * against the card received through navigation arguments. submitCode checks emptiness and length
 * first and posts a localized error to the input-error LiveData. Only a six-character code starts
 * the verification coroutine. A verified response fires a one-shot event carrying the card number
 * and the code, while an unverified one fires a one-shot message.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardactivationcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.VerifyActivationCodeRequestData
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddRewardsCardActivationCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    private val _codeInputError = MutableLiveData<Any>()
    private val _showMessageEvent = SingleLiveEvent<String>()
    val showMessageEvent: LiveData<String> get() = _showMessageEvent
    private val _enrollRewardCardEvent = SingleLiveEvent<Pair<String, String>>()
    val enrollRewardCardEvent: LiveData<Pair<String, String>> get() = _enrollRewardCardEvent

    /**
     * Resolved on first access, which happens only inside verifyActivationCode, and throws
     * IllegalStateException if args is null at that moment.
     */
    private val cardInfo: RewardCardInfo by lazy {
        NavArgsLazy(AddRewardsCardActivationCodeFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    fun getCodeInputError(): LiveData<Any> = _codeInputError

    fun submitCode(code: String) {
        when {
            code.isEmpty() -> _codeInputError.send("p66_custom_common_field_is_empty".getLocalizedString())
            // Only the character count is checked here, so "12345" fails while "abcdef" goes on to
            // the server.
            code.length != 6 -> _codeInputError.send("p66_custom_invalid_loyalty_activation_code".getLocalizedString())
            else -> verifyActivationCode(code)
        }
    }

    fun clearCodeInputError() {
        _codeInputError.value = ""
    }

    private fun verifyActivationCode(code: String): Job = viewModelScope.launch {
        loading.send(true)
        val data = VerifyActivationCodeRequestData(cardInfo.cardNumber, code)
        val response = loyaltyRepository.verifyActivationCode(data)
        // Loading is turned off before the status check, so it is also cleared when the call
        // fails, and a failed or null-data response shows nothing further.
        loading.send(false)

        if (response.status == Status.SUCCESS && response.data != null) {
            if (response.data?.isVerified == true) {
                _enrollRewardCardEvent.send(cardInfo.cardNumber to code)
            } else {
                _showMessageEvent.value = "p66_custom_loyalty_wrong_activation_code".getLocalizedString()
            }
        }
    }

}
