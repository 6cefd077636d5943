/*
 * Runs the one-time security code step for a Synchrony card. On start it requests a code for the
 * contact and delivery method taken from the navigation arguments. It then checks the entered code
 * and, once the code passes, reloads wallets to pick the card to open. Each request runs in
 * viewModelScope and sends loading true before its work and false after it. Outcomes go out
 * through LiveData for field and general errors, and through single events for a resend and for
 * the chosen wallet.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.walletui.R
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SynchronySecurityCodeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    /**
     * Read on first use from the navigation arguments, so these must be present before the first
     * request; each of the three values does its own navArgs lookup.
     */
    private val sessionId by lazy { navArgs<SynchronySecurityCodeFragmentArgs>().value.sessionId }
    private val contact by lazy { navArgs<SynchronySecurityCodeFragmentArgs>().value.contact }
    private val preferredDelivery by lazy { navArgs<SynchronySecurityCodeFragmentArgs>().value.preferredDelivery }

    /**
     * Typed Any so it can carry either a localized message or the empty string that clears it.
     */
    private val _securityCodeInputError = MutableLiveData<Any>()
    val securityCodeInputError: LiveData<Any> = _securityCodeInputError

    private val _showErrorMessage = MutableLiveData<String>()
    private val showErrorMessage: LiveData<String> = _showErrorMessage
    fun getShowErrorMessage() = showErrorMessage

    val smsResentEvent = SingleLiveEvent<Unit>()

    val openSynchronyCreditCardEvent = SingleLiveEvent<Wallet>()

    override fun onStarted() {
        super.onStarted()
        // Every start sends a request with no step-wise id, so this first request never fires
        // smsResentEvent.
        requestOTP()
    }

    fun clearSecurityCodeInputError() {
        _securityCodeInputError.value = ""
    }

    /**
     * Passing 2 marks a resend; null or any other value still requests a code but fires no event.
     * The Job is returned so callers can wait for it or cancel it.
     */
    fun requestOTP(stepWiseRequestId: Int? = null): Job = viewModelScope.launch {
        send(loading, true)
        val response =
            walletsRepository.synchronyGenerateOTP(
                contact = contact,
                preferredDelivery = preferredDelivery,
                sessionId = sessionId,
                stepWiseRequestId = stepWiseRequestId
            )
        if (!response.isNotNullAndSuccess) {
            send(_showErrorMessage, response.message)
        } else {
            // A step-wise request id of 2 means the code was resent
            stepWiseRequestId?.let {
                if (it == 2) {
                    send(smsResentEvent, Unit)
                }
            }
        }
        send(loading, false)
    }

    fun submitSecurityCode(code: String) {
        // Blank input such as "  " never reaches the repository and only sets the field error.
        if (code.isBlank()) {
            send(
                _securityCodeInputError,
                localized(R.string.p66_custom_synchrony_invalid_security_code)
            )
        } else {
            verifySecurityCode(sessionId, code)
        }
    }

    private fun verifySecurityCode(sessionId: String, securityCode: String): Job =
        viewModelScope.launch {
            send(loading, true)
            val response = walletsRepository.synchronyVerifyOTP(sessionId, securityCode)
            when (response.isNotNullAndSuccess) {
                true -> {
                    // Wallets are fetched only after the code passes the isNotNullAndSuccess
                    // check.
                    val resourceWallets = walletsRepository.getWallets()
                    when (resourceWallets.status) {
                        Status.SUCCESS -> {
                            // Takes the first provider group named exactly "synchrony". If there
                            // is no such group or it has no wallets, nothing is sent and only
                            // loading is cleared.
                            val synchronyWallets =
                                resourceWallets.data?.wallets?.firstOrNull { it.fundingProviderName == "synchrony" }
                                    ?.wallets
                            synchronyWallets?.let { synchronyWallets ->
                                if (synchronyWallets.isNotEmpty()) {
                                    send(
                                        openSynchronyCreditCardEvent,
                                        synchronyWallets.first()
                                    )
                                }
                            }
                        }
                        else -> {
                            send(_showErrorMessage, resourceWallets.message)
                        }
                    }
                }
                else -> send(_showErrorMessage, response.message)
            }
            // Loading is cleared on every path, including a wallets load that does not succeed,
            // which shows its message.
            send(loading, false)
        }
}
