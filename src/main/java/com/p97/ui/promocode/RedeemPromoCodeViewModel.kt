/*
 * Validates a promo code and redeems it for the configured loyalty program, publishing the result
 * through LiveData. An empty code only sets a field error and makes no repository call. Any other
 * code is sent in the background, with loading set true before the call and false after the result
 * is handled. Success with data emits a one-shot event; any other outcome posts the response
 * message.
 */
package com.p97.ui.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.ui.base.viewmodel.MvvmViewModel

class RedeemPromoCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val config: LoyaltyConfig,
) : MvvmViewModel(application) {
    /**
     * Holds a localized message when the field is empty, and "" once cleared.
     */
    private val _codeInputError = MutableLiveData<Any>()
    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String> = _showErrorMessage
    private val _redeemSuccessEvent = MutableLiveData<Event<Any>>()
    val redeemSuccessEvent: LiveData<Event<Any>> = _redeemSuccessEvent

    val codeInputError: LiveData<Any>
        get() = _codeInputError

    fun submitCode(code: String) {
        when {
            code.isEmpty() -> {
                send(_codeInputError, localized(R.string.pzv5_common_field_is_empty))
            }
            else -> {
                redeemPromoCode(code)
            }
        }
    }

    fun clearCodeInputError() {
        // Assigned through value, so this must run on the main thread, as it does from the
        // fragment's text watcher.
        _codeInputError.value = ""
    }

    private fun redeemPromoCode(code: String) = launchInBackground {
        send(loading, true)
        val response = loyaltyRepository.redeemPromoCode(
            RedeemPromoCodeRequest(
                config.loyaltyProgramId.orEmpty(),
                code
            )
        )
        when (response.status) {
            Status.SUCCESS -> {
                // A SUCCESS status without data counts as a failure and shows the response
                // message.
                if (response.data != null) {
                    send(_redeemSuccessEvent, Event(Any()))
                } else {
                    send(_showErrorMessage, response.message)
                }
            }
            else -> send(_showErrorMessage, response.message)
        }
        // Runs after both branches, so the loading indicator is cleared on success and on failure.
        send(loading, false)
    }
}
