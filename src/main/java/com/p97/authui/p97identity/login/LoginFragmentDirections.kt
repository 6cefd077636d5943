/*
 * Provides static factories for the navigation actions used by the login screens, each returning
 * NavDirections from the matching method of P97idNavigationDirections with the same arguments. No
 * state is held, so calls can come in any order. Screens in this package can name these
 * destinations through a login-scoped class, and the global navigation graph still defines them.
 */
package com.p97.authui.p97identity.login

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * methods.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idLoginPhone()

        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * sessionStep may be null here, unlike most other actions. isForStartAuthFlow defaults to
         * false, so callers can omit it.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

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
         * The password travels as a navigation argument to the biometric destination.
         */
        fun actionGlobalP97idBiometricFragment(
            password: String
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections = P97idNavigationDirections.actionGlobalP97idReferFriend()
        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)
        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)
        fun actionGlobalP97idCheckPremiumCards(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
    }
}
