/*
 * Koin definition that yields an AuthSessionManager via provideSessionManager from a config, auth
 * method, context and phone-input flag fixed at construction, without reading the scope.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.common.AuthSessionManager
import com.p97.network.interceptor.Config
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionManagerFactory(
    private val config: Config,
    private val authMethod: AuthModuleManager.AvailableAuthMethod,
    private val context: Context,
    private val updatePhoneInput: Boolean
) : (Scope, ParametersHolder) -> AuthSessionManager {
    /**
     * This is the four-argument call; OidcSessionManagerFactory passes an extra OIDCConfig to a
     * function of the same name.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthSessionManager {
        return provideSessionManager(
            config,
            authMethod,
            context,
            updatePhoneInput
        )
    }
}
