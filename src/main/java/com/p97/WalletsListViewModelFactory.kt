/*
 * Builds a WalletsListViewModel for Koin from the scope's Application and WalletsRepository, and
 * ignores the parameters.
 */
package com.p97

import android.app.Application

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletsListViewModelFactory : Function2<Scope, ParametersHolder, WalletsListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletsListViewModel {
        // The parameters holder is never read, so nothing passed at injection time reaches the
        // view model.
        return WalletsListViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>()
        )
    }
}
