/*
 * Koin factory that assembles a LogoutManager from six dependencies fetched by explicit class from
 * the scope: the application, session manager, click-event manager, and the transactions,
 * localization and user-preferences repositories.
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

internal object LogoutManagerFactory: Function2<Scope, ParametersHolder, LogoutManager> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : LogoutManager {
        // Every type requested here must already be registered in the scope, or Koin fails the
        // lookup when this factory runs. The arguments are positional, so their order must match
        // the LogoutManager constructor.
        return LogoutManager(
            scope.get(Application::class),
            scope.get(AuthSessionManager::class),
            scope.get(ClickEventManager::class),
            scope.get(TransactionsRepository::class),
            scope.get(LocalizationRepository::class),
            scope.get(UserPreferencesRepository::class)
        )
    }
}
