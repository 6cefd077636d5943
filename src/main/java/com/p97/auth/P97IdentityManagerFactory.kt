/*
 * Koin definition that returns a P97IdentityManager from provideP97IdentityManager, using the
 * Config, Context and phone-input flag captured at construction rather than anything resolved from
 * the scope.
 */
package com.p97.auth

import android.content.Context
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.network.interceptor.Config
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class P97IdentityManagerFactory(
    private val config: Config,
    private val context: Context,
    private val updatePhoneInput: Boolean
) : (Scope, ParametersHolder) -> P97IdentityManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): P97IdentityManager {
        return provideP97IdentityManager(
            config,
            context,
            updatePhoneInput
        )
    }
}
