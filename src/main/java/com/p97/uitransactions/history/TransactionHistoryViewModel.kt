/*
 * Holds the paged transaction list and the screen State for transaction history. Authorization is
 * checked when the model is built. Signed-in users get the repository's flow and start in READY;
 * others get an empty flow and NO_AUTH. After that, the state changes only through updateState.
 */
package com.p97.uitransactions.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.p97.auth.common.AuthSessionManager
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.response.Transaction
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@ExperimentalPagingApi
class TransactionHistoryViewModel(
    application: Application,
    private val transactionsPagedRepository: TransactionsPagedRepository,
    authSessionManager: AuthSessionManager,
) : MvvmViewModel(application) {

    enum class State {
        NO_AUTH,
        EMPTY, LOADING, ERROR, READY
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collecting again, for example after a
     * configuration change, reuses them instead of reloading. The empty flow emits no PagingData
     * at all.
     */
    var getAllTransactions: Flow<PagingData<Transaction>> =
        if (authSessionManager.isAuthorized()) {
            transactionsPagedRepository.getAllTransactions().cachedIn(viewModelScope)
        } else emptyFlow()
    var isNavigatedToDetails = false

    private val _state = MediatorLiveData<State>()
    @JvmField
    val state: LiveData<State> = _state

    init {
        if (authSessionManager.isAuthorized()) {
            _state.value = State.READY
        } else {
            _state.value = State.NO_AUTH
        }
    }

    /**
     * Passes newState to _state through the base class's send.
     */
    fun updateState(newState: State) {
        send(_state, newState)
    }


}
