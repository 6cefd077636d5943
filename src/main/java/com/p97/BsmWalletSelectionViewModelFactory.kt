/*
 * Assembles a BsmWalletSelectionViewModel from the Application, a SavedStateHandle and the
 * WalletsRepository. All three are pulled from the scope, not from injection parameters.
 */
package com.p97

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.wallets.bsm.wallets.selection.BsmWalletSelectionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BsmWalletSelectionViewModelFactory : Function2<Scope, ParametersHolder, BsmWalletSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BsmWalletSelectionViewModel {
        // The scope this factory is invoked with must be able to resolve a SavedStateHandle, or
        // get fails before construction.
        return BsmWalletSelectionViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<WalletsRepository>()
        )
    }
}
