/*
 * Exposes each global action of P97idNavigationDirections as a factory under this screen's name,
 * so a caller can write LoadingFragmentDirections.actionGlobal...() and get the same NavDirections
 * back. Each method passes its arguments through unchanged and adds no logic of its own. The
 * private constructor and the companion object mean the class is used only through its companion
 * members.
 */
package com.p97.authui.p97identity.loading

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The constructor is private, so no instance can be created and every member is reached through
 * the companion.
 */
internal class LoadingFragmentDirections private constructor() {

    companion object {

        /**
         * Parameterless actions like this one give their destination no arguments from this
         * factory.
         */
        fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

        /**
         * Actions that take a SessionStep pass it on as the destination's argument. Only the
         * phone-number action accepts null.
         */
        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * isForStartAuthFlow defaults to false, so actionGlobalP97idPhoneNumber(step) is the same
         * as actionGlobalP97idPhoneNumber(step, false).
         */
        fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)
        }

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)
        }

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)
        }

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)
        }

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)
        }

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)
        }

        fun actionGlobalP97idAddUserComplete(): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idAddUserComplete()
        }

        /**
         * Unlike the other actions, this one carries a String password rather than a SessionStep,
         * and forwards it as is.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)
        }

        fun actionGlobalP97idReferFriend(): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idReferFriend()
        }

        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)
        }

        fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)
        }

        fun actionGlobalP97idCheckPremiumCards(): NavDirections {
            return P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
        }
    }
}
