/*
 * Drives the premium card top-up screen. It reads the card and loyalty program id through
 * PremiumCardTopUpArgs, checks the amount the user types, picks a funding wallet and sends the
 * reload request to the loyalty repository. UI actions go through obtainEvent, which emits onto a
 * shared flow collected in init, and each event then updates viewState or walletViewState or
 * starts a background job. A top-up only runs once walletViewState holds a wallet, and it reads
 * the amount from viewState, so InitWallets and TopUpAmountChanged are expected before
 * TopUpStarted.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val cardArg = "card"

const val loyaltyProgramIdArg = "loyaltyProgramId"

internal class PremiumCardTopUpViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val walletsRepository: WalletsRepository,
    private val loyaltyRepository: LoyaltyRepository
) : ComposeBaseViewModel(application) {

    private val cardArgs = PremiumCardTopUpArgs(savedStateHandle)

    private val premiumCard = cardArgs.card

    private val loyaltyProgramId = cardArgs.loyaltyProgramId

    /**
     * The flow has no replay, so an event is delivered only to a collector that is already
     * subscribed. Init launches the collector before emitting the first event for that reason.
     */
    private val eventFlow = MutableSharedFlow<PremiumCardTopUpEvent>()

    /**
     * Maps the errorKey of a failed reload to a title resource. An absent or unlisted key has no
     * entry, and updateBalance sends that case to onDoneError instead.
     */
    private val topUpErrorKeys = mapOf(
        "unsuccessful_reload" to R.string.pzv5_unsuccessful_reload_error_title,
        "unsuccessful_reload_failed_refund" to R.string.pzv5_reload_refund_failed_error_title,
        "try_different_card" to R.string.pzv5_reload_using_different_card_error_title
    )

    private val _viewState = MutableStateFlow(PremiumCardTopUpViewState())
    val viewState = _viewState.asStateFlow()

    private val _walletViewState: MutableStateFlow<WalletViewState> = MutableStateFlow(WalletViewState())
    internal val walletViewState: StateFlow<WalletViewState> = _walletViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // Events are handled one at a time, in the order they were emitted. InitWallets and
            // TopUpStarted only start background jobs, so a slow network call does not hold up the
            // events that follow.
            eventFlow.collect { event ->
                when (event) {
                    is PremiumCardTopUpEvent.ShowBalance -> {
                        _viewState.update {
                            it.copy(cardBalance = event.cardBalance)
                        }
                    }

                    is PremiumCardTopUpEvent.InitWallets -> initWallets(event.selectedWallet)
                    is PremiumCardTopUpEvent.TopUpAmountChanged -> onTopUpAmountChanged(event)
                    is PremiumCardTopUpEvent.TopUpStarted -> updateBalance()
                    is PremiumCardTopUpEvent.TopUpErrorClicked -> _viewState.update {
                        // Clears the error state once the user dismisses the error, so the dialog
                        // is not shown again.
                        it.copy(isError = false, errorTitle = "", errorMessage = "")
                    }
                }
            }
        }

        // The balance text is the card currency and cmsAmountBalance joined by + with no separator
        // between them.
        obtainEvent(
            PremiumCardTopUpEvent.ShowBalance(
                premiumCard.currency + premiumCard.cmsAmountBalance
            )
        )
    }

    fun obtainEvent(event: PremiumCardTopUpEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }

    /**
     * The range check is inclusive. "500" passes, while "500.01" and "0.5" get the limit error.
     * Text that cannot be parsed, such as "" or "abc", throws and gets the same error. The raw
     * text is stored even when it is invalid, so the field keeps what the user typed.
     */
    fun onTopUpAmountChanged(event: PremiumCardTopUpEvent.TopUpAmountChanged) {
        val topUpAmountError = try {
            if (event.topUpAmount.toDouble() in 1.0 .. 500.0) null
            else localized(R.string.pzv5_top_up_limit_error)
        } catch (exception: NumberFormatException) {
            localized(R.string.pzv5_top_up_limit_error)
        }

        _viewState.update {
            it.copy(
                topUpAmount = event.topUpAmount,
                amountError = topUpAmountError
            )
        }
    }

    private fun initWallets(selectedWallet: Wallet?): Job = launchInBackground {
        _walletViewState.update { it.copy(loading = true) }
        // Captured before the fetch, so a wallet that is already shown stays selected when the
        // list is reloaded without an explicit choice.
        val currentWallet = walletViewState.value.wallet

        val walletsResources = walletsRepository.getWallets(true)
        val walletsResponse: SupportedFundingsWithTenantExtensionsResponse? = if (walletsResources.status == Status.SUCCESS) {
            walletsResources.data
        } else null

        // On a failed fetch the message goes to onDoneError and the loading flag is cleared. The
        // wallet shown before the fetch is left unchanged.
        walletsResponse ?: run {
            onDoneError(walletsResources.message)
            _walletViewState.update { it.copy(loading = false) }
            return@launchInBackground
        }

        // Explicit selection first, then the current wallet, then the user's saved preference
        val selectedWalletId = when {
            selectedWallet?.userPaymentSourceId != null -> {
                selectedWallet.userPaymentSourceId
            }
            currentWallet?.userPaymentSourceId != null -> {
                currentWallet.userPaymentSourceId
            }
            else -> {
                val preferredWalletResource = walletsRepository.getPreferredWallet()
                // The saved preference counts only when the call succeeds and isPreferenceSet is
                // true. Otherwise selectedWalletId is null, and getWalletById decides what that
                // means.
                if (preferredWalletResource.status == Status.SUCCESS) {
                    preferredWalletResource.data
                        ?.takeIf { it.isPreferenceSet }
                        ?.userPaymentSourceId
                } else null
            }
        }

        val wallet = walletsRepository.getWalletById(
            selectedWalletId,
            walletsResponse.wallets,
            true
        ) ?: run {
            _walletViewState.update { it.copy(loading = false) }
            return@launchInBackground
        }

        _walletViewState.update {
            it.copy(loading = false, wallet = wallet)
        }
    }

    /**
     * Sends the entered amount and the selected wallet's funding details to reload the card. It
     * returns without doing anything when no wallet has been chosen.
     */
    private fun updateBalance(): Job = launchInBackground {
        val wallet = walletViewState.value.wallet
            ?: return@launchInBackground

        setLoading(true)
        val reloadPaymentCardBalanceResult = loyaltyRepository.updatePaymentCardBalance(
            programId = loyaltyProgramId,
            cardNumber = premiumCard.cardNumber,
            amount = viewState.value.topUpAmount!!.toDouble(),
            fundingSource = wallet.fundingProviderName,
            userPaymentSourceId = wallet.userPaymentSourceId
        )

        // Success needs both a SUCCESS status and non-null data. A SUCCESS status with no data is
        // handled as an error.
        if (reloadPaymentCardBalanceResult.status == Status.SUCCESS && reloadPaymentCardBalanceResult.data != null) {
            _viewState.update { it.copy(isSuccess = true) }
            setLoading(false)
        } else {
            // getOrElse with null turns the lookup into a nullable result, so a null errorKey
            // becomes "" and finds no entry.
            val titleResId = topUpErrorKeys.getOrElse(reloadPaymentCardBalanceResult.errorKey.orEmpty()) { null }

            if (titleResId != null) {
                _viewState.update {
                    it.copy(
                        isError = true,
                        errorTitle = localized(titleResId),
                        errorMessage = localized(R.string.pzv5_unsuccessful_reload_error_message)
                    )
                }
                setLoading(false)
            } else {
                onDoneError(reloadPaymentCardBalanceResult.message)
            }
        }
    }

}
