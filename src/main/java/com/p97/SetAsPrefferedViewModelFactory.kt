/*
 * Produces a SetAsPrefferedViewModel for Koin from the scope's Application and WalletsRepository,
 * and does not use the parameters holder.
 */
package com.p97

import android.app.Application

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetAsPrefferedViewModelFactory : Function2<Scope, ParametersHolder, SetAsPrefferedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SetAsPrefferedViewModel {
        // A missing definition for either type makes get fail before the view model is
        // constructed.
        return SetAsPrefferedViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>()
        )
    }
}
