/*
 * Koin definition that builds a LogoutManager from six collaborators resolved in the scope: the
 * Application, the session manager, and click-event, transaction, localization and user-preference
 * stores.
 */
package com.p97.auth

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.LogoutManager
import com.p97.i18n.LocalizationRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.transactions.data.local.TransactionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutManagerFactory : (Scope, ParametersHolder) -> LogoutManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutManager {
        // Arguments are resolved in the constructor's positional order; each type needs a
        // registered definition, and if any lookup fails, Koin throws before a LogoutManager is
        // built.
        return LogoutManager(
            scope.get<Application>(),
            scope.get<AuthSessionManager>(),
            scope.get<ClickEventManager>(),
            scope.get<TransactionsRepository>(),
            scope.get<LocalizationRepository>(),
            scope.get<UserPreferencesRepository>()
        )
    }
}
