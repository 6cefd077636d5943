/*
 * Creates SynchronyCardAddViewModel for Koin, pulling its two constructor dependencies from the
 * supplied scope; the call parameters play no part here.
 */
package com.p97

import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyCardAddViewModelFactory : (Scope, ParametersHolder) -> SynchronyCardAddViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyCardAddViewModel = SynchronyCardAddViewModel(
        scope.get(),
        scope.get(),
    )
}
