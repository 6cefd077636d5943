package com.p97.auth.p97identity

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.i18n.LocalizationRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.transactions.data.local.TransactionsRepository

/**
 * Signs the user out and drops what the app keeps for that user: unsent offer click events and
 * the cached transactions. With P97 Identity the server logout is awaited, so callers continue
 * once the credentials are gone.
 */
class LogoutManager(
    private val application: Application,
    private val authSessionManager: AuthSessionManager,
    private val clickEventManager: ClickEventManager,
    private val transactionsRepository: TransactionsRepository,
    private val localizationRepository: LocalizationRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    suspend fun logout() {
        clickEventManager.deleteAllEvents()
        transactionsRepository.cleanTransactions()
        if (authSessionManager is P97IdentityManager) {
            authSessionManager.logoutSync()
        } else {
            authSessionManager.logout()
        }
    }
}
