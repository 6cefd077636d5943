/*
 * Koin definition function for ApplyAndBuyAddOptionsViewModel: each of its two constructor
 * arguments is looked up in the scope by the parameter's declared type.
 */
package com.p97

import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyAndBuyAddOptionsViewModelFactory : (Scope, ParametersHolder) -> ApplyAndBuyAddOptionsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyAndBuyAddOptionsViewModel = ApplyAndBuyAddOptionsViewModel(
        scope.get(),
        scope.get(),
    )
}
