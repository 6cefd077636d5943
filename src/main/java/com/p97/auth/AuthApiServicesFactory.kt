/*
 * Koin definition that produces the AuthApiServices network interface by passing the scope's
 * Retrofit instance to provideCIPMAuthServiceApi; as an object it keeps no state of its own.
 */
package com.p97.auth

import com.p97.auth.cipm.data.network.AuthApiServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthApiServicesFactory : (Scope, ParametersHolder) -> AuthApiServices {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthApiServices {
        return provideCIPMAuthServiceApi(
            scope.get<Retrofit>()
        )
    }
}
