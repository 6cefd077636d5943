/*
 * Lists the navigation actions available from the confirm-terms screen. Each action forwards to
 * the function of the same name on P97idNavigationDirections, passing its arguments through
 * unchanged, so the destinations and argument bundles are defined there. The private constructor
 * leaves the companion object as the only way to use the class.
 */
package com.p97.authui.p97identity.terms

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

class ConfirmTermsFragmentDirections private constructor() {
    companion object {
        /**
         * Destinations with no arguments return the shared directions object directly.
         */
        fun actionGlobalP97idEnterEmail(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLoginPhone()

        /**
         * Requires a non-null SessionStep, matching the non-null argument that
         * ConfirmTermsFragmentArgs reads back.
         */
        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * Phone number is the one action here that accepts a null step, and isForStartAuthFlow
         * defaults to false when callers omit it.
         */
        fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean =
                false): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * The password string is passed through as the biometric destination's argument, with no
         * check made here.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

        /**
         * The collect-user-data and Paytronix variants both take the current step so that their
         * screens can read its payload.
         */
        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()

    }
}
