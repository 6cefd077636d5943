/*
 * Supplies SynchronyCodeDeliveryViewModel to Koin, built from one dependency that scope.get
 * resolves by the type the constructor expects.
 */
package com.p97

import com.p97.walletui.synchrony.add.SynchronyCodeDeliveryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyCodeDeliveryViewModelFactory : (Scope, ParametersHolder) -> SynchronyCodeDeliveryViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyCodeDeliveryViewModel = SynchronyCodeDeliveryViewModel(
        scope.get(),
    )
}
