/*
 * Koin definition that yields an AuthSessionManager through provideSessionManager, using a config,
 * auth method, context, phone-input flag and OIDCConfig all fixed at construction.
 */
package com.p97.auth

import android.content.Context
import com.okta.oidc.OIDCConfig
import com.p97.auth.common.AuthSessionManager
import com.p97.network.interceptor.Config
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OidcSessionManagerFactory(
    private val config: Config,
    private val authMethod: AuthModuleManager.AvailableAuthMethod,
    private val context: Context,
    private val updatePhoneInput: Boolean,
    private val oidcConfig: OIDCConfig,
) : (Scope, ParametersHolder) -> AuthSessionManager {
    /**
     * Unlike SessionManagerFactory, this passes an OIDCConfig as a fifth argument; nothing is read
     * from the scope, so the Context used is the one captured in the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthSessionManager {
        return provideSessionManager(
            config,
            authMethod,
            context,
            updatePhoneInput,
            oidcConfig
        )
    }
}
