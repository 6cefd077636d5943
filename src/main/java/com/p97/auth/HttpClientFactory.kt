/*
 * Koin definition that assembles the OkHttpClient through provideHttpClient, combining the
 * production flag and auth method fixed at construction with a Builder and LoggingInterceptor
 * taken from the scope.
 */
package com.p97.auth

import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HttpClientFactory(
    private val isProd: Boolean,
    private val authMethod: AuthModuleManager.AvailableAuthMethod
) : (Scope, ParametersHolder) -> OkHttpClient {
    /**
     * Both OkHttpClient.Builder and LoggingInterceptor need definitions in the scope, or the Koin
     * lookup throws when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return provideHttpClient(
            isProd,
            scope.get<OkHttpClient.Builder>(),
            authMethod,
            scope.get<LoggingInterceptor>()
        )
    }
}
