/*
 * Koin definition that builds an AppSecurityHelper from the Context found in the resolving scope;
 * as an object it holds no state between calls.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.okta.AppSecurityHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppSecurityHelperFactory : (Scope, ParametersHolder) -> AppSecurityHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSecurityHelper {
        return AppSecurityHelper(
            scope.get<Context>()
        )
    }
}
