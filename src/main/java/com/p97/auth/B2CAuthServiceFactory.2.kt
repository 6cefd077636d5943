/*
 * Koin factory that resolves the retrofit argument from the scope and hands it to provideApi to
 * get the B2C service. The parameters go unused.
 */
package com.p97.auth

import com.p97.auth.b2c.data.network.B2CAuthService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object B2CAuthServiceFactory: Function2<Scope, ParametersHolder, B2CAuthService> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : B2CAuthService {
        return provideApi(
            retrofit = scope.get()
        )
    }
}
