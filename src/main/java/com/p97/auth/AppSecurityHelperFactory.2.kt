/*
 * Koin factory that builds an AppSecurityHelper from one dependency, which is resolved from the
 * calling scope by type. The parameters holder is ignored.
 */
package com.p97.auth

import com.p97.auth.okta.AppSecurityHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppSecurityHelperFactory: Function2<Scope, ParametersHolder, AppSecurityHelper> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : AppSecurityHelper {
        return AppSecurityHelper(
            scope.get()
        )
    }
}
