/*
 * Builds an ApplyAndBuyAddCardViewModel for Koin, filling both constructor arguments by type from
 * the given scope; a missing definition makes resolution fail.
 */
package com.p97

import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplyAndBuyAddCardViewModelFactory : (Scope, ParametersHolder) -> ApplyAndBuyAddCardViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplyAndBuyAddCardViewModel = ApplyAndBuyAddCardViewModel(
        scope.get(),
        scope.get(),
    )
}
