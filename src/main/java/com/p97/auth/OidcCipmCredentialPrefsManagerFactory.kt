/*
 * Koin definition that constructs a CIPMCredentialPrefsManager from the scope's Context in the
 * same way as CipmCredentialPrefsManagerFactory; the two differ only in name.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.cipm.CIPMCredentialPrefsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OidcCipmCredentialPrefsManagerFactory : (Scope, ParametersHolder) -> CIPMCredentialPrefsManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CIPMCredentialPrefsManager {
        return CIPMCredentialPrefsManager(
            scope.get<Context>()
        )
    }
}
