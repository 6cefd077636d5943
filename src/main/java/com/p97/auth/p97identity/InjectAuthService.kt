/*
 * Gives a Koin component a lazy handle to P97IdentityAuthService. On first access it is resolved
 * from the component's own scope if it has one, otherwise from the root scope.
 */
package com.p97.auth.p97identity

import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.injectAuthService(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<P97IdentityAuthService> {
    return lazy {
        val scope = if (this is KoinScopeComponent) {
            this.scope
        } else {
            // Reaching the root scope through scopeRegistry is why the internal-API opt-in is
            // needed.
            getKoin().scopeRegistry.rootScope
        }

        // A missing definition fails on first access, not when the Lazy is created.
        scope.get<P97IdentityAuthService>(qualifier, parameters)
    }
}
