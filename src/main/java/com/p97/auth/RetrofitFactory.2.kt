/*
 * Koin factory that builds Retrofit from the okHttpClient argument resolved out of the scope and
 * the base URL of the captured config.
 */
package com.p97.auth

import com.p97.network.interceptor.Config

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal class RetrofitFactory(
    private val config: Config
): Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : Retrofit {
        // config.baseUrl is read on each invocation, not when the factory is constructed.
        return provideRetrofit(
            okHttpClient = scope.get(),
            baseUrl = config.baseUrl
        )

    }
}
