/*
 * Builds an Add3DSPaymentViewModel for Koin from the Application and WalletUiConfig resolved in
 * the calling scope, and ignores the parameters holder.
 */
package com.p97

import android.app.Application

import com.p97.walletui.WalletUiConfig
import com.p97.walletui.threeds.Add3DSPaymentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Add3DSPaymentViewModelFactory : Function2<Scope, ParametersHolder, Add3DSPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Add3DSPaymentViewModel {
        // Each get fails if the scope has no definition for that type.
        return Add3DSPaymentViewModel(
            scope.get<Application>(),
            scope.get<WalletUiConfig>()
        )
    }
}
