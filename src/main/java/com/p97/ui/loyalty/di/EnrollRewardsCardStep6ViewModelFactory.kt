/*
 * Builds the step 6 enrollment view model. It resolves the Application and the LoyaltyRepository
 * from the given Koin scope, the same dependencies the PIN step uses.
 */
package com.p97.ui.loyalty.di

import android.app.Application
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollRewardsCardStep6ViewModelFactory : (Scope, ParametersHolder) -> EnrollRewardsCardStep6ViewModel {

    /**
     * Nothing is read from the ParametersHolder. scope.get throws if either dependency has no
     * definition in the scope.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnrollRewardsCardStep6ViewModel {
        return EnrollRewardsCardStep6ViewModel(
            application = scope.get(Application::class),
            loyaltyRepository = scope.get(LoyaltyRepository::class)
        )
    }
}
