package com.p97.authui.p97identity

import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R

/**
 * Drives the P97 identity sign-in flow: the operation chosen (log in, sign up, reset password) and
 * the screens of the p97id_navigation graph, which starts at its loading screen.
 */
object P97IdentityFlow {

    var operation: AuthOperationType = AuthOperationType.LOGIN
        private set

    /** Starts the identity flow for [operation] on top of the current screen. */
    fun startFlow(operation: AuthOperationType, navController: NavController) {
        this.operation = operation
        navController.navigate(R.id.p97id_navigation)
    }
}
