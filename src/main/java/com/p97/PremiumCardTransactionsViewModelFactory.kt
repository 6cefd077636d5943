/*
 * Creates a PremiumCardTransactionsViewModel from the Application, a SavedStateHandle and the
 * LoyaltyRepository. This is the same dependency set that the premium card details factory uses.
 */
package com.p97

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.walletui.wallets.bsm.premiumcard.transactions.PremiumCardTransactionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PremiumCardTransactionsViewModelFactory : Function2<Scope, ParametersHolder, PremiumCardTransactionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PremiumCardTransactionsViewModel {
        // Nothing is taken from the parameters holder, so any values passed with parametersOf are
        // discarded.
        return PremiumCardTransactionsViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<LoyaltyRepository>()
        )
    }
}
