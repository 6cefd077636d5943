/*
 * Builds a PremiumCardDetailsViewModel for Koin from the Application, a SavedStateHandle and the
 * LoyaltyRepository resolved from the scope, and reads no injection parameters.
 */
package com.p97

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PremiumCardDetailsViewModelFactory : Function2<Scope, ParametersHolder, PremiumCardDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PremiumCardDetailsViewModel {
        // The argument order mirrors the constructor: Application, then SavedStateHandle, then
        // LoyaltyRepository.
        return PremiumCardDetailsViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<LoyaltyRepository>()
        )
    }
}
