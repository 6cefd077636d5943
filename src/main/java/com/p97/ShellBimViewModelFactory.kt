/*
 * Creates a ShellBimViewModel from the Application and WalletsRepository found in the scope, and
 * ignores injection parameters.
 */
package com.p97

import android.app.Application

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.shellbim.ShellBimViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShellBimViewModelFactory : Function2<Scope, ParametersHolder, ShellBimViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShellBimViewModel {
        // Both dependencies come from whichever scope Koin passes to invoke.
        return ShellBimViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>()
        )
    }
}
