/*
 * Builds PromptsSelectViewModel with five dependencies, each fetched from the Koin scope in
 * constructor order; every one of those types needs a definition reachable from the scope.
 */
package com.p97

import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromptsSelectViewModelFactory : (Scope, ParametersHolder) -> PromptsSelectViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PromptsSelectViewModel = PromptsSelectViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
