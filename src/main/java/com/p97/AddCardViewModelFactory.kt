/*
 * Constructs an AddCardViewModel for Koin from three dependencies looked up in the scope, and
 * ignores any parameters passed at injection time.
 */
package com.p97

import android.app.Application

import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.addcard.AddCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddCardViewModelFactory : Function2<Scope, ParametersHolder, AddCardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddCardViewModel {
        // Arguments are positional, so PasscodeRepository must stay second and WalletsRepository
        // third to match the constructor.
        return AddCardViewModel(
            scope.get<Application>(),
            scope.get<PasscodeRepository>(),
            scope.get<WalletsRepository>()
        )
    }
}
