/*
 * Supplies WalletModuleApiServices on demand from Koin. Each invocation resolves it from the
 * component's own scope when the component is a KoinScopeComponent, otherwise from the root scope,
 * and forwards the optional qualifier and parameters.
 */
package com.p97.wallets.data

import com.p97.wallets.data.network.WalletModuleApiServices
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApiServicesInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WalletModuleApiServices {
    /**
     * The opt-in is required because scopeRegistry is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() = (if (component is KoinScopeComponent)
        component.scope
    else
        component.getKoin().scopeRegistry.rootScope).get<WalletModuleApiServices>(qualifier, parameters)
}
