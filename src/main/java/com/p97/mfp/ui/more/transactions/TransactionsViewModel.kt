/*
 * Decides what the transactions screen shows by checking the auth session once at construction,
 * setting READY or NO_AUTH, and exposing that state only as read-only LiveData.
 */
package com.p97.mfp.ui.more.transactions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.ui.base.viewmodel.MvvmViewModel

class TransactionsViewModel(
    application: Application,
    authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    enum class State { NO_AUTH, READY }

    private val _state = MediatorLiveData<State>()
    val state: LiveData<State> = _state

    init {
        _state.value = if (authSessionManager.isAuthorized()) State.READY else State.NO_AUTH
    }
}
