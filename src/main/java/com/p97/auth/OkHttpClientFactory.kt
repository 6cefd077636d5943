/*
 * Koin factory for the OkHttpClient. The prod flag and the optional auth method are fixed at
 * construction, while two further arguments come from the scope on each call.
 */
package com.p97.auth

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OkHttpClientFactory(
    private val isProd: Boolean,
    private val authMethod: AuthModuleManager.AvailableAuthMethod?
    ) : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : OkHttpClient {
        // Each scope.get resolves by the type of the provideHttpClient parameter at that position.
        return provideHttpClient(
            isProd, scope.get(), authMethod, scope.get()
        )
    }
}
