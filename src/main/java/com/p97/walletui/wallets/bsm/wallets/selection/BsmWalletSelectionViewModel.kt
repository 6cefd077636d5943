/*
 * Loads the user's wallets from the repository and arranges them into named groups for a wallet
 * selection list, then publishes the result as view state. Wallets are grouped following the
 * response's group definitions, and any wallet that lands in no group goes into a trailing "other"
 * group. Results travel as events through a shared flow that is folded into a state flow, so the
 * UI reads only viewState. viewState starts empty and gets its data only when reloadWallets is
 * called.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

const val walletArg = "selectedWallet"

class BsmWalletSelectionViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val walletModuleRepository: WalletsRepository
) : ComposeBaseViewModel(application) {
    private val walletArgs = BsmWalletSelectionArgs(savedStateHandle)
    /**
     * Read once when the view model is built, then passed unchanged with every data update.
     */
    val selectedWallet: Wallet? = walletArgs.wallet

    private val eventFlow = MutableSharedFlow<WalletSelectionEvent>()
    /**
     * Each event replaces both the selected wallet and the whole grouped list rather than merging
     * them. With Lazily, the fold starts at the first collector and then stays active for the life
     * of viewModelScope.
     */
    val viewState: StateFlow<WalletSelectionViewState> = eventFlow.runningFold(WalletSelectionViewState()) { state, event ->
        when (event) {
            is WalletSelectionEvent.UpdateWalletsData -> {
                state.copy(selectedWallet = event.selectedWallet, walletsList = event.wallets)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, WalletSelectionViewState())

    /**
     * Emitting inside a launched coroutine lets non-suspending callers send events.
     */
    fun obtainEvent(event: WalletSelectionEvent): Job = viewModelScope.launch {
        eventFlow.emit(event)
    }

    fun reloadWallets() = viewModelScope.launch {
        setLoading(true)
        // A non-success status or null data falls through to onDoneError with the response
        // message.
        val response = walletModuleRepository.getWallets()
        if (response.status == Status.SUCCESS) {
            response.data?.let { data ->
                // Prepare the list of wallets to display in the Wallet selection modal
                val walletGroups = mutableMapOf<String, List<Wallet>>()
                // For example, a group listing providers A and B, with two wallets under A and one
                // under B, gets three wallets with A's first. Only the first provider entry
                // matching each name is used.
                data.walletGrouping.forEach { supportedFundingWallet ->
                    val groupWallets = mutableListOf<Wallet>()
                    supportedFundingWallet.fundingProviders.forEach { fundingProviderName ->
                        data.wallets.firstOrNull {
                            it.fundingProviderName == fundingProviderName
                        }?.let { wallets ->
                            wallets.wallets.forEach { wallet ->
                                groupWallets.add(wallet)
                            }
                        }
                    }
                    // Empty groups are dropped. Groups that share a localized name overwrite the
                    // earlier entry.
                    if (groupWallets.isNotEmpty()) {
                        walletGroups[getLocalizedString(supportedFundingWallet.groupAppStringKey)] = groupWallets.toList()
                    }
                }

                val otherWalletList: MutableList<Wallet> = mutableListOf()

                // Populate the OTHER coin chip group
                data.wallets.forEach { fundingProviders ->
                    fundingProviders.wallets.forEach { wallet ->

                        // If we can't find the wallet in any group, populate our OTHER wallet list
                        walletGroups.entries.find { elements ->
                            elements.value.any {
                                // Wallets are matched by userPaymentSourceId, so any wallet whose
                                // provider is listed in no group goes to "other".
                                it.userPaymentSourceId == wallet.userPaymentSourceId
                            }
                        } ?: run {
                            otherWalletList.add(wallet)
                        }
                    }
                }

                // Populate the list of 'OTHERS' if it is not empty
                if (otherWalletList.isNotEmpty()) {
                    // The map keeps insertion order, so "other" always comes after the defined
                    // groups.
                    walletGroups[localized(R.string.pzv5_wallets_group_other)] = otherWalletList.toList()
                }

                obtainEvent(WalletSelectionEvent.UpdateWalletsData(
                    selectedWallet = selectedWallet,
                    wallets = walletGroups.toMap()
                ))

                onDone()
                // Returning here keeps the error callback from also running after a success.
                return@launch
            }
        }
        onDoneError(response.message)
    }
}
