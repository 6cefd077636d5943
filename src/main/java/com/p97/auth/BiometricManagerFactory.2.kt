/*
 * Koin factory that builds a BiometricManager from one dependency resolved out of the scope and
 * the Config captured when the factory is constructed. Every manager this factory creates
 * therefore shares that same config.
 */
package com.p97.auth

import com.p97.auth.common.biometric.BiometricManager
import com.p97.network.interceptor.Config

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BiometricManagerFactory(
    private val config: Config,
) : Function2<Scope, ParametersHolder, BiometricManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : BiometricManager {
        return BiometricManager(
            scope.get(), 
            config
        )
    }
}
