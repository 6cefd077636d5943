/*
 * Koin factory that delegates to provideLoggingInterceptor. It reads neither the scope nor the
 * parameters, so it depends on no other registration.
 */
package com.p97.auth

import com.ihsanbal.logging.LoggingInterceptor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggingInterceptorFactory: Function2<Scope, ParametersHolder, LoggingInterceptor> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : LoggingInterceptor {
        return provideLoggingInterceptor()
    }
}
