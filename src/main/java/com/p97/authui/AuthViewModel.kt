/*
 * Base view model that follows the session manager's auth-state events for its whole life. Each
 * event sets the loading flag, passes any state to the subclass's updateState, and on error also
 * sends the message. The observer is registered forever in init and must be removed in onCleared
 * to avoid outliving the view model.
 */
package com.p97.authui

import android.app.Application
import androidx.lifecycle.Observer
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel

abstract class AuthViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    private val authStateObserver = Observer<Resource<AuthState>> { authStateResource ->
        when (authStateResource.status) {
            Status.SUCCESS -> {
                send(loading, false)
                // On success, data must be non-null, unlike the error branch, where it is
                // optional.
                updateState(authStateResource.data!!)
            }

            Status.LOADING -> {
                send(loading, true)
            }

            Status.ERROR -> {
                send(loading, false)
                authStateResource.data?.run { updateState(this) }
                // A null message is sent as an empty string, so the error channel still gets a
                // value on every ERROR.
                send(error, authStateResource.message.orEmpty())
            }

            else -> {}
        }
    }

    init {
        sessionManager.authStateChangeEvent.observeForever(authStateObserver)
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.authStateChangeEvent.removeObserver(authStateObserver)
    }

    abstract fun updateState(authState: AuthState)

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

}
