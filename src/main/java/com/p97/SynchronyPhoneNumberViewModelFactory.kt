/*
 * Koin definition function producing SynchronyPhoneNumberViewModel, whose two constructor
 * arguments are each resolved from the scope using the inferred parameter type.
 */
package com.p97

import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyPhoneNumberViewModelFactory : (Scope, ParametersHolder) -> SynchronyPhoneNumberViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyPhoneNumberViewModel = SynchronyPhoneNumberViewModel(
        scope.get(),
        scope.get(),
    )
}
