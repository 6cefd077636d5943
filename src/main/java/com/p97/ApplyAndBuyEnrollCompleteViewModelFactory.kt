/*
 * Creates ApplyAndBuyEnrollCompleteViewModel when Koin invokes this object with a scope; the two
 * arguments come from scope.get, whose target type Kotlin infers from the constructor.
 */
package com.p97

import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyAndBuyEnrollCompleteViewModelFactory : (Scope, ParametersHolder) -> ApplyAndBuyEnrollCompleteViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyAndBuyEnrollCompleteViewModel = ApplyAndBuyEnrollCompleteViewModel(
        scope.get(),
        scope.get(),
    )
}
