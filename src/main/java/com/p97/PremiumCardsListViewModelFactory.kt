/*
 * Builds a PremiumCardsListViewModel from the Application plus the loyalty and profile
 * repositories resolved in the scope, with no SavedStateHandle and no injection parameters.
 */
package com.p97

import android.app.Application

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.userprofile.data.ProfileRepository
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PremiumCardsListViewModelFactory : Function2<Scope, ParametersHolder, PremiumCardsListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PremiumCardsListViewModel {
        // LoyaltyRepository must stay before ProfileRepository to match the constructor's
        // positional parameters.
        return PremiumCardsListViewModel(
            scope.get<Application>(),
            scope.get<LoyaltyRepository>(),
            scope.get<ProfileRepository>()
        )
    }
}
