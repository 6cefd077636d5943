/*
 * Koin definition that builds Retrofit through provideRetrofit, combining the OkHttpClient
 * resolved from the scope with the baseUrl of a Config fixed at construction.
 */
package com.p97.auth

import com.p97.network.interceptor.Config
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class RetrofitFactory(
    private val config: Config
) : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        // The baseUrl property is read on each invocation rather than when the factory is
        // constructed.
        return provideRetrofit(
            scope.get<OkHttpClient>(),
            config.baseUrl
        )
    }
}
