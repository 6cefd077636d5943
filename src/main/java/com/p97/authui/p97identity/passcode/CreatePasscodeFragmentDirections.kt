/*
 * Lists, for use from the create-passcode screen, the global actions of the identity navigation
 * graph. Each function passes its arguments unchanged to the matching function of
 * P97idNavigationDirections and returns that NavDirections, so any argument defaults or checks
 * come from there. The class has a private constructor, so it is used only through its companion.
 */
package com.p97.authui.p97identity.passcode

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

public class CreatePasscodeFragmentDirections private constructor() {
    public companion object {
        /**
         * EnterEmail, Login, LoginPhone, AddUserComplete, ReferFriend and CheckPremiumCards are
         * the actions that take no arguments. Every other action here must receive the current
         * SessionStep or a password.
         */
        public fun actionGlobalP97idEnterEmail(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idEnterEmail()

        public fun actionGlobalP97idLogin(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLogin()

        public fun actionGlobalP97idLoginPhone(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLoginPhone()

        public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * PhoneNumber is the only action here whose SessionStep may be null. isForStartAuthFlow
         * defaults to false, so callers that omit it get the non-start-flow variant.
         */
        public fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false,
        ): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

        public fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

        /**
         * This points back to the create-passcode destination itself, which lets the flow open it
         * again with a new SessionStep.
         */
        public fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

        public fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

        public fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        public fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

        public fun actionGlobalP97idAddUserComplete(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * BiometricFragment is the only action here that takes a String argument, the password,
         * instead of a SessionStep.
         */
        public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        public fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

        public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

        /**
         * The Paytronix variant takes the same SessionStep as CollectUserData but leads to its own
         * destination.
         */
        public fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections
            =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        public fun actionGlobalP97idCheckPremiumCards(): NavDirections =
                P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }
}
