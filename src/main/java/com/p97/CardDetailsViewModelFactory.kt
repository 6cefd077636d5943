/*
 * Combines two dependencies from the scope with a Wallet and an Int that the caller supplies as
 * injection parameters, and returns a CardDetailsViewModel.
 */
package com.p97

import android.app.Application

import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.carddetails.CardDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardDetailsViewModelFactory : Function2<Scope, ParametersHolder, CardDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardDetailsViewModel {
        // Destructuring takes the first two parameters by position and casts them. For example,
        // parametersOf(wallet, 2) gives element1 = wallet and element2 = 2. Swapped or missing
        // values fail at runtime.
        val (element1: Wallet, element2: Int) = parameters
        return CardDetailsViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>(),
            element1,
            element2
        )
    }
}
