/*
 * Exposes whether the user is logged in as observable data that is created on first read. The
 * getter builds the holder under a lock and seeds it once from the session manager's current auth
 * state; nothing in this class posts to it after that.
 */
package com.p97.auth.common.data

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.StateMutableLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthDataManager : KoinComponent {
    private val authManager by inject<AuthSessionManager>()
    var authLiveData: StateMutableLiveData<Boolean>? = null
                            get() {
                                if(field == null) {
                                    synchronized(this) {
                                        if (field == null) {
                                            field = StateMutableLiveData()
                                            // This runs after the field is assigned, so when
                                            // updateAuthLiveData reads authLiveData it gets the
                                            // new holder instead of starting creation again.
                                            updateAuthLiveData(authManager.authState)
                                        }
                                    }
                                }
                                return field
                            }
                            private set

    private fun updateAuthLiveData(authState: AuthState) {
        // Only AUTHORIZED maps to true; every other state posts false.
        val isLoggedIn = authState == AuthState.AUTHORIZED
        authLiveData?.postSuccess(isLoggedIn)
    }
}
