/*
 * Creates a BenefitsViewModel for Koin whose only dependency, the Application, comes from the
 * scope, and ignores the parameters holder.
 */
package com.p97

import android.app.Application

import com.p97.walletui.bim.buydirect.benefits.BenefitsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BenefitsViewModelFactory : Function2<Scope, ParametersHolder, BenefitsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BenefitsViewModel {
        return BenefitsViewModel(
            scope.get<Application>()
        )
    }
}
