/*
 * Koin definition that produces B2CAuthService by handing the scope's Retrofit to provideApi, so a
 * Retrofit definition must be registered before this one is resolved.
 */
package com.p97.auth

import com.p97.auth.b2c.data.network.B2CAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object B2CAuthServiceFactory : (Scope, ParametersHolder) -> B2CAuthService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): B2CAuthService {
        return provideApi(
            scope.get<Retrofit>()
        )
    }
}
