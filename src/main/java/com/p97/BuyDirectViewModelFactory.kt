/*
 * Creates a BuyDirectViewModel for Koin from the scope's Application and WalletsRepository, and
 * does not read the injection parameters.
 */
package com.p97

import android.app.Application

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.bim.buydirect.BuyDirectViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuyDirectViewModelFactory : Function2<Scope, ParametersHolder, BuyDirectViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BuyDirectViewModel {
        // Both lookups run before the constructor, so a missing definition stops creation.
        return BuyDirectViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>()
        )
    }
}
