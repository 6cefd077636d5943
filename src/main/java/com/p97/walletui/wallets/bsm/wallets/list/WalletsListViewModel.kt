/*
 * Loads wallets from the repository and exposes them as list state for a Compose screen. Events go
 * into a shared flow and are folded into WalletsListViewState, which is held as a StateFlow. A
 * fetch runs at construction and on each pull-to-refresh, and its result comes back as an update
 * event.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.ui.base.compose.viewmodel.ComposeBaseViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.WalletUiConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletsListViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
) : ComposeBaseViewModel(application), KoinComponent {

    val uiConfig by inject<WalletUiConfig>()

    private val eventFlow = MutableSharedFlow<WalletsListEvent>()

    /**
     * Each event builds a new state from the previous one, starting from an empty list. Collection
     * starts only when viewState is first collected.
     */
    val viewState = eventFlow
        .runningFold(
            initial = WalletsListViewState(
                walletsList = emptyList(),
            ),
        ) { accumulator, value ->
            when (value) {
                // The list is cleared at once while the fetch runs in its own coroutine; the
                // fetched wallets arrive later as an UpdateWalletsData event.
                WalletsListEvent.PullToRefresh -> {
                    refreshWallets()
                    accumulator.copy(walletsList = emptyList())
                }
                is WalletsListEvent.UpdateWalletsData -> accumulator.copy(walletsList = value.wallets)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = WalletsListViewState(),
        )

    fun obtainEvent(event: WalletsListEvent) = viewModelScope.launch {
        eventFlow.emit(event)
    }

    init {
        refreshWallets()
    }

    fun refreshWallets() = viewModelScope.launch {
        setLoading(true)
        walletModuleRepository.getWallets()
            .apply {
                // A failed status or null data goes to onDoneError. A success with no supported
                // wallets still emits an update, with an empty list.
                if (status == Status.SUCCESS && data != null) {
                    obtainEvent(
                        WalletsListEvent.UpdateWalletsData(
                            wallets = if (data!!.hasSupportedWallets()) getSortedWallets(data!!.wallets) else emptyList(),
                        ),
                    )
                    onDone()
                } else onDoneError(message)
            }
    }

    /**
     * Drops unsupported funding accounts, orders the rest by SupportedFunding's natural ordering,
     * then joins their wallets in that order; only the tns_cof provider's wallets are re-sorted by
     * brand name.
     */
    private fun getSortedWallets(
        fundingAccounts: List<SupportedFunding>,
    ) = fundingAccounts.filter { it.isSupported }
        .sorted()
        .flatMap {
            when (it.fundingProviderName) {
                "tns_cof" -> it.wallets.sortedBy { wallet -> wallet.brandName }
                else -> it.wallets
            }
        }.toMutableList()
}
