/*
 * Builds the card-number step view model for the add-rewards-card flow by taking its Application
 * and LoyaltyRepository from the given Koin scope.
 */
package com.p97.ui.loyalty.di

import android.app.Application
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.loyalty.addrewardscard.addrewardscardstep1cardnumber.AddRewardsCardStep1CardNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddRewardsCardStep1CardNumberViewModelFactory : (Scope, ParametersHolder) -> AddRewardsCardStep1CardNumberViewModel {

    /**
     * The ParametersHolder is accepted only to match the function type and is never read. If
     * either dependency is not registered in the scope, scope.get throws.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddRewardsCardStep1CardNumberViewModel {
        return AddRewardsCardStep1CardNumberViewModel(
            application = scope.get(Application::class),
            loyaltyRepository = scope.get(LoyaltyRepository::class)
        )
    }
}
