/*
 * Builds the navigation actions the verify-code screen can take within the identity flow. Each
 * companion function passes its arguments unchanged to the function of the same name on
 * P97idNavigationDirections and returns the NavDirections it gets back. A caller hands that result
 * to a NavController. Most targets receive the current SessionStep. The biometric action takes a
 * password string instead, and several actions take no arguments.
 */
package com.p97.authui.p97identity.phone

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor blocks instances, so these actions are reached only through the
 * companion, as Directions classes usually are.
 */
class VerifyCodeFragmentDirections private constructor() {
    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()
        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()
        fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()
        /**
         * The SessionStep is forwarded as the argument of the terms-confirmation destination.
         */
        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(
                sessionStep
            )

        /**
         * isForStartAuthFlow defaults to false, so a caller that leaves it out passes false to the
         * phone-number destination.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep,
            isForStartAuthFlow: Boolean = false
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(
            sessionStep,
            isForStartAuthFlow
        )

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idVerifyPhone(
                sessionStep
            )

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePasscode(
                sessionStep
            )

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idOptIn(
                sessionStep
            )

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePassword(
                sessionStep
            )

        fun actionGlobalP97idAddUserComplete(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * This is the one action here that carries a password String rather than a SessionStep.
         * Whatever the caller passes becomes the destination's argument.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

        fun actionGlobalP97idPaytronixCollectUserData(
            sessionStep: SessionStep,
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()

    }
}
