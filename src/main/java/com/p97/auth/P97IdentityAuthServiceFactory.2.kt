/*
 * Koin factory that resolves the retrofit argument from the scope and passes it to
 * provideV6IdentityApi to produce the identity service. The parameters go unused.
 */
package com.p97.auth

import com.p97.auth.p97identity.data.network.P97IdentityAuthService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P97IdentityAuthServiceFactory: Function2<Scope, ParametersHolder, P97IdentityAuthService> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : P97IdentityAuthService {
        return provideV6IdentityApi(
            retrofit = scope.get()
        )
    }
}
