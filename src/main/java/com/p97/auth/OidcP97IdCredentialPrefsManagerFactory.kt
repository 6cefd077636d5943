/*
 * Koin definition that constructs a P97IdCredentialPrefsManager from the Context resolved in the
 * scope; its body matches P97IdCredentialPrefsManagerFactory, and as an object it keeps no state.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OidcP97IdCredentialPrefsManagerFactory : (Scope, ParametersHolder) -> P97IdCredentialPrefsManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): P97IdCredentialPrefsManager {
        return P97IdCredentialPrefsManager(
            scope.get<Context>()
        )
    }
}
