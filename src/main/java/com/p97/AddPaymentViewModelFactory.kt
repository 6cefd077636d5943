/*
 * Produces an AddPaymentViewModel for Koin from the Application and two repositories taken from
 * the scope, and leaves the injection parameters unused.
 */
package com.p97

import android.app.Application

import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.addpayment.AddPaymentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPaymentViewModelFactory : Function2<Scope, ParametersHolder, AddPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddPaymentViewModel {
        // This order differs from the add-card factory: WalletsRepository comes before
        // PasscodeRepository here, which matches this constructor.
        return AddPaymentViewModel(
            scope.get<Application>(),
            scope.get<WalletsRepository>(),
            scope.get<PasscodeRepository>()
        )
    }
}
