/*
 * Constructs a PremiumCardTopUpViewModel from four dependencies looked up in the scope, including
 * both the wallet and the loyalty repositories, and ignores injection parameters.
 */
package com.p97

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PremiumCardTopUpViewModelFactory : Function2<Scope, ParametersHolder, PremiumCardTopUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PremiumCardTopUpViewModel {
        // Each get is resolved in argument order before construction, and the first missing
        // definition aborts creation.
        return PremiumCardTopUpViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<WalletsRepository>(),
            scope.get<LoyaltyRepository>()
        )
    }
}
