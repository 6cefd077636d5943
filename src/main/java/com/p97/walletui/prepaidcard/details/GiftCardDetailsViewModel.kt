/*
 * Backs a gift-card details screen by running wallet repository calls in viewModelScope coroutines
 * and publishing their outcomes through LiveData and one-shot events. Most operations raise the
 * shared loading flag, await one repository call, push a result or an error message, then lower
 * loading again. getPrePaidCardInfo changes the passed Wallet in place and republishes that same
 * instance through updatedWallet. isWalletPreferred, setPreferredWallet and clearPreferredWallet
 * all report through one shared event, so observers cannot tell which call produced a value.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.walletui.R
import com.p97.walletui.utils.formatPrice
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GiftCardDetailsViewModel(
    application: Application,
    private val paymentsRepository: WalletsRepository,
) : MvvmViewModel(application) {

    /**
     * Written only by refreshWallets and read through the wallets getter declared at the end of
     * the class.
     */
    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()

    private val _updatedWallet = MutableLiveData<Wallet?>()
    val updatedWallet: LiveData<Wallet?>
        get() = _updatedWallet

    private val _deleteCardEvent = SingleLiveEvent<Unit>()
    val deleteCardEvent: LiveData<Unit>
        get() = _deleteCardEvent

    /**
     * The shown code sends only true or false here: true when the wallet is or has just become
     * preferred, false after clearing or when no match is found.
     */
    val currentWalletPreferredEvent = SingleLiveEvent<Boolean?>()

    /**
     * Carries false whenever proprietary info cannot be loaded, so deletion is disallowed unless
     * the server explicitly allows it.
     */
    val allowDeleteEvent = SingleLiveEvent<Boolean>()

    /**
     * Success needs both a SUCCESS status and non-null data; any other outcome forwards the
     * message to error, even when that message is null.
     */
    fun deleteCard(paymentSourceId: Int) =
        viewModelScope.launch {
            send(loading, true)

            paymentsRepository.deleteCard(paymentSourceId).also { result ->
                if (result.status == Status.SUCCESS && result.data != null) {
                    send(_deleteCardEvent)
                } else {
                    send(error, result.message)
                }
            }

            send(loading, false)
        }

    /**
     * A failure with a null or empty message only toggles loading and shows no error.
     */
    fun refreshWallets() =
        viewModelScope.launch {
            send(loading, true)
            val result = paymentsRepository.getWallets()
            if (result.status == Status.SUCCESS && result.data != null) {
                result.data?.also {
                    send(_wallets, it)
                }
            } else if (!result.message.isNullOrEmpty()) {
                send(error, result.message)
            }
            send(loading, false)
        }

    /**
     * Runs synchronously with no loading state and simply delegates the lookup to the repository.
     */
    fun getWalletById(
        paymentSourceId: Int?,
        fundings: List<SupportedFunding>,
    ): Wallet? = paymentsRepository.getWalletById(paymentSourceId, fundings)

    fun getPrePaidCardInfo(requestedWallet: Wallet) =
        viewModelScope.launch {
            send(loading, true)
            val responseInfo = paymentsRepository.getPrePaidCardInfo(requestedWallet.userPaymentSourceId)
            if (responseInfo.isNotNullAndSuccess) {
                // The info is stored on the caller's own Wallet object, so holders of that
                // reference see the change even before updatedWallet fires.
                requestedWallet.prePaidCardInfo = responseInfo.data
                requestedWallet.mainDisplayText = responseInfo.data?.balanceAmount!!.formatPrice()
            } else {
                // On failure the balance text becomes a localized placeholder, and the wallet is
                // still published, so the screen refreshes either way.
                requestedWallet.mainDisplayText = getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
            }
            send(_updatedWallet, requestedWallet)
            send(loading, false)
        }

    fun getPrePaidCardProprietaryInfo(requestedWallet: Wallet) =
        viewModelScope.launch {
            send(loading, true)
            val responseProprietaryInfo = paymentsRepository.getPrePaidCardProprietaryInfo(requestedWallet.userPaymentSourceId)
            if (responseProprietaryInfo.isNotNullAndSuccess && responseProprietaryInfo.data != null) {
                val proprietaryInfo = responseProprietaryInfo.data as PrePaidCardProprietaryInfoResponse
                send(allowDeleteEvent, proprietaryInfo.allowDelete)
            } else {
                send(allowDeleteEvent, false)
            }
            send(loading, false)
        }

    fun saveWorldPayCardName(
        sourceId: String,
        name: String,
    ): SingleLiveEvent<Resource<EmptyRequestResult>> {
        // A new event is created for each call, so each caller observes only the result of its own
        // save.
        val viewModel = SingleLiveEvent<Resource<EmptyRequestResult>>()
        viewModelScope.launch {
            send(loading, true)
            val result = paymentsRepository.updateCardNameRequest(sourceId, name)

            viewModel.postValue(result)

            when (result.status) {
                Status.SUCCESS -> {
                    // The refetched list is not stored, so wallets changes only when
                    // refreshWallets runs.
                    paymentsRepository.getWallets()
                }
                Status.ERROR -> send(error, result.message)
                // A LOADING result needs no handling beyond the loading flag.
                Status.LOADING -> Unit
            }
            send(loading, false)
        }
        return viewModel
    }

    fun setPreferredWallet(wallet: Wallet) =
        viewModelScope.launch {
            send(loading, true)
            val result = paymentsRepository.setPreferredWallet(wallet)
            if (result.status == Status.SUCCESS) {
                send(currentWalletPreferredEvent, true)
            } else if (!result.message.isNullOrEmpty()) {
                send(error, result.message)
            }
            send(loading, false)
        }

    /**
     * Sets no loading state, and a failed clear is not reported.
     */
    fun clearPreferredWallet() =
        viewModelScope.launch {
            val result = paymentsRepository.clearPreferredWallet()
            if (result.status == Status.SUCCESS) {
                send(currentWalletPreferredEvent, false)
            }
        }

    /**
     * For example, with preferredSourceId 12 and a stored preference of 12, the method sends true
     * and returns early. With a stored preference of 7, it falls through, sends an error only if a
     * preference is set and a message exists, and then sends false.
     */
    fun isWalletPreferred(preferredSourceId: Int) =
        viewModelScope.launch {
            send(loading, true)
            val result = paymentsRepository.getPreferredWallet()
            val walletPreference = result.data as WalletPreferencesResponse?

            if (result.isNotNullAndSuccess) {
                walletPreference?.apply {
                    if (userPaymentSourceId == preferredSourceId) {
                        send(currentWalletPreferredEvent, true)
                        send(loading, false)
                        return@launch
                    }
                }
            }

            if (result.data != null) {
                if (walletPreference!!.isPreferenceSet && !result.message.isNullOrEmpty()) {
                    send(error, result.message)
                }
            }

            send(currentWalletPreferredEvent, false)
            send(loading, false)
        }

    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse>
        get() = _wallets
}
