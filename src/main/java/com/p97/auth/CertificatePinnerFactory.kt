/*
 * Koin definition returning the CertificatePinner from provideCertificatePinner; it reads nothing
 * from the scope, so no other definition has to be registered first.
 */
package com.p97.auth

import okhttp3.CertificatePinner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificatePinnerFactory : (Scope, ParametersHolder) -> CertificatePinner {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CertificatePinner {
        return provideCertificatePinner()
    }
}
