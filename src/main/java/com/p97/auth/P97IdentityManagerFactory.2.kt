/*
 * Koin factory that never touches the scope or the parameters. It forwards the config, the
 * nullable context and the phone-input flag, all captured at construction, straight to
 * provideP97IdentityManager.
 */
package com.p97.auth

import android.content.Context

import com.p97.auth.p97identity.P97IdentityManager
import com.p97.network.interceptor.Config

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class P97IdentityManagerFactory(
    private val config: Config,
    private val context: Context?,
    private val updatePhoneInput: Boolean
) : Function2<Scope, ParametersHolder, P97IdentityManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : P97IdentityManager {
        return provideP97IdentityManager(config, context, updatePhoneInput)
    }
}
