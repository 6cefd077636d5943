/*
 * Koin definition that returns the interceptor built by provideLoggingInterceptor without reading
 * the scope; HttpClientFactory later resolves this LoggingInterceptor from the scope.
 */
package com.p97.auth

import com.ihsanbal.logging.LoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggingInterceptorFactory : (Scope, ParametersHolder) -> LoggingInterceptor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoggingInterceptor {
        return provideLoggingInterceptor()
    }
}
