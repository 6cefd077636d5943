/*
 * Gathers the graph's global navigation actions under this fragment's name, and every function
 * passes its arguments unchanged to the matching P97idNavigationDirections function and returns
 * its NavDirections. Because the constructor is private, only the companion functions are used.
 * Most destinations take a SessionStep, some take nothing, and the biometric screen takes a
 * password string instead.
 */
package com.p97.authui.p97identity.enteremail

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

class EnterEmailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * This is the only action that accepts a null session step, and isForStartAuthFlow
         * defaults to false here, so callers can leave it out.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections = P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * The password string itself is the action's argument, so it goes to the biometric screen
         * with the navigation request.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections = P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections = P97idNavigationDirections.actionGlobalP97idReferFriend()

        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        fun actionGlobalP97idCheckPremiumCards(): NavDirections = P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }
}
