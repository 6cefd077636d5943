/*
 * Supplies PaymentsViewModel to Koin; both constructor arguments are fetched from the scope, typed
 * by the constructor's own parameters.
 */
package com.p97

import com.p97.walletui.wallets.PaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentsViewModelFactory : (Scope, ParametersHolder) -> PaymentsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentsViewModel = PaymentsViewModel(
        scope.get(),
        scope.get(),
    )
}
