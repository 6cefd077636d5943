/*
 * Builds the step 3 enrollment view model from the given Koin scope. Its only dependency is the
 * Application.
 */
package com.p97.ui.loyalty.di

import android.app.Application
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep3ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollRewardsCardStep3ViewModelFactory : (Scope, ParametersHolder) -> EnrollRewardsCardStep3ViewModel {

    /**
     * The ParametersHolder argument is ignored. The Application must be resolvable in the scope.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnrollRewardsCardStep3ViewModel {
        return EnrollRewardsCardStep3ViewModel(
            application = scope.get(Application::class)
        )
    }
}
