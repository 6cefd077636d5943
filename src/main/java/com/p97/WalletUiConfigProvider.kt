/*
 * Hands Koin a fixed WalletUiConfig: invoke ignores the scope and parameters and returns the
 * instance given to the constructor.
 */
package com.p97

import com.p97.walletui.WalletUiConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WalletUiConfigProvider(
    private val config: WalletUiConfig,
) : (Scope, ParametersHolder) -> WalletUiConfig {
    override fun invoke(scope: Scope, params: ParametersHolder): WalletUiConfig = config
}
