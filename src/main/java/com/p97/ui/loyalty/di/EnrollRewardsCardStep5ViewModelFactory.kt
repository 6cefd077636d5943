/*
 * Builds the step 5 enrollment view model from the given Koin scope. Like step 4, it uses the
 * Application and the ProfileRepository.
 */
package com.p97.ui.loyalty.di

import android.app.Application
import com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep5ViewModel
import com.p97.userprofile.data.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnrollRewardsCardStep5ViewModelFactory : (Scope, ParametersHolder) -> EnrollRewardsCardStep5ViewModel {

    /**
     * The ParametersHolder is ignored. Construction fails if the scope cannot supply either the
     * Application or the ProfileRepository.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnrollRewardsCardStep5ViewModel {
        return EnrollRewardsCardStep5ViewModel(
            application = scope.get(Application::class),
            profileRepository = scope.get(ProfileRepository::class)
        )
    }
}
