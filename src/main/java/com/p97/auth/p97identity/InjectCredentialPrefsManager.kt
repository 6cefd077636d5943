/*
 * Lazily resolves P97IdCredentialPrefsManager for a Koin component. It uses the component's scope
 * if it is scoped, else the root scope reached through Koin's internal scope registry.
 */
package com.p97.auth.p97identity

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.injectCredentialPrefsManager(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<P97IdCredentialPrefsManager> {
    return lazy {
        val scope = if (this is KoinScopeComponent) {
            this.scope
        } else {
            getKoin().scopeRegistry.rootScope
        }

        // Qualifier and parameters are forwarded unchanged to the lookup.
        scope.get<P97IdCredentialPrefsManager>(qualifier, parameters)
    }
}
