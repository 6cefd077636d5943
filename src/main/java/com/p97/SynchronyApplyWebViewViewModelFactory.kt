/*
 * Koin definition for SynchronyApplyWebViewViewModel, whose one constructor argument is resolved
 * from the scope according to the parameter's declared type.
 */
package com.p97

import com.p97.walletui.synchrony.apply.SynchronyApplyWebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyApplyWebViewViewModelFactory : (Scope, ParametersHolder) -> SynchronyApplyWebViewViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyApplyWebViewViewModel = SynchronyApplyWebViewViewModel(
        scope.get(),
    )
}
