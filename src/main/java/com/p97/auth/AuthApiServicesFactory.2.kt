/*
 * Koin factory that resolves the retrofit argument from the scope by its declared type. It passes
 * that argument to provideCIPMAuthServiceApi and ignores the parameters.
 */
package com.p97.auth

import com.p97.auth.cipm.data.network.AuthApiServices

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthApiServicesFactory: Function2<Scope, ParametersHolder, AuthApiServices> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : AuthApiServices {
        return provideCIPMAuthServiceApi(
            retrofit = scope.get()
        )
    }
}
