/*
 * Lazily resolves a BiometricManager for a Koin component on first access. It uses the component's
 * own scope when it is a KoinScopeComponent and the root scope otherwise.
 */
package com.p97.auth.p97identity

import com.p97.auth.common.biometric.BiometricManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal fun KoinComponent.injectBiometricManager(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<BiometricManager> {
    return lazy {
        val scope = if (this is KoinScopeComponent) {
            this.scope
        } else {
            getKoin().scopeRegistry.rootScope
        }

        // Lookup errors surface on the first read of the Lazy value.
        scope.get<BiometricManager>(qualifier, parameters)
    }
}
