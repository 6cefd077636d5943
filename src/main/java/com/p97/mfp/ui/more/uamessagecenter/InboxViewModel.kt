/*
 * Gives the inbox screen a single check of whether the user session is authorized, answered by the
 * AuthSessionManager that Koin injects lazily on first access.
 */
package com.p97.mfp.ui.more.uamessagecenter

import android.app.Application
import com.p97.auth.common.AuthSessionManager
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InboxViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val auth0SessionManager: AuthSessionManager by inject()

    fun isAuthorized(): Boolean {
        return auth0SessionManager.isAuthorized()
    }
}
