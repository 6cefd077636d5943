/*
 * Koin factory for SynchronyCheckExistenceViewModel: invoke resolves two dependencies from the
 * scope by type and passes them straight to the constructor.
 */
package com.p97

import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyCheckExistenceViewModelFactory : (Scope, ParametersHolder) -> SynchronyCheckExistenceViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyCheckExistenceViewModel = SynchronyCheckExistenceViewModel(
        scope.get(),
        scope.get(),
    )
}
