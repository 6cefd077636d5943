/*
 * Creates SynchronySecurityCodeViewModel when Koin calls invoke, passing two dependencies resolved
 * from the scope in the constructor's parameter order.
 */
package com.p97

import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronySecurityCodeViewModelFactory : (Scope, ParametersHolder) -> SynchronySecurityCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronySecurityCodeViewModel = SynchronySecurityCodeViewModel(
        scope.get(),
        scope.get(),
    )
}
