/*
 * Koin definition that produces P97IdentityAuthService by passing the scope's Retrofit to
 * provideV6IdentityApi, so a Retrofit definition must be registered in the scope first.
 */
package com.p97.auth

import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object P97IdentityAuthServiceFactory : (Scope, ParametersHolder) -> P97IdentityAuthService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): P97IdentityAuthService {
        return provideV6IdentityApi(
            scope.get<Retrofit>()
        )
    }
}
