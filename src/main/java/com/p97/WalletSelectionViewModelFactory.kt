/*
 * Koin factory for WalletSelectionViewModel, resolving three constructor dependencies from the
 * scope by type; each one needs a registered definition.
 */
package com.p97

import com.p97.walletui.walletselection.WalletSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletSelectionViewModelFactory : (Scope, ParametersHolder) -> WalletSelectionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): WalletSelectionViewModel = WalletSelectionViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
