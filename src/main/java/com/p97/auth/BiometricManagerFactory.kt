/*
 * Koin definition that builds a BiometricManager from the Context resolved in the scope plus a
 * Config fixed when the factory is constructed.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.common.biometric.BiometricManager
import com.p97.network.interceptor.Config
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The config is captured once here, so every BiometricManager this factory produces receives the
 * same Config instance.
 */
internal class BiometricManagerFactory(
    private val config: Config
) : (Scope, ParametersHolder) -> BiometricManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricManager {
        return BiometricManager(
            scope.get<Context>(),
            config
        )
    }
}
