/*
 * Produces ApplyAndBuyEnrollViewModel for Koin from a single dependency resolved in the scope by
 * type; the passed parameters are not read.
 */
package com.p97

import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyAndBuyEnrollViewModelFactory : (Scope, ParametersHolder) -> ApplyAndBuyEnrollViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyAndBuyEnrollViewModel = ApplyAndBuyEnrollViewModel(
        scope.get(),
    )
}
