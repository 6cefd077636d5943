/*
 * Builds SynchronyConfirmTermsViewModel for Koin; its single constructor argument is looked up in
 * the scope, and resolution fails without a matching definition.
 */
package com.p97

import com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SynchronyConfirmTermsViewModelFactory : (Scope, ParametersHolder) -> SynchronyConfirmTermsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SynchronyConfirmTermsViewModel = SynchronyConfirmTermsViewModel(
        scope.get(),
    )
}
