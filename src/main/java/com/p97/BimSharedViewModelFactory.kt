/*
 * Koin factory function that builds BimSharedViewModel, resolving its two constructor dependencies
 * from the scope by their declared types.
 */
package com.p97

import com.p97.walletui.bim.BimSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BimSharedViewModelFactory : (Scope, ParametersHolder) -> BimSharedViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BimSharedViewModel = BimSharedViewModel(
        scope.get(),
        scope.get(),
    )
}
