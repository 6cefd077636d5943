/*
 * Exposes the identity flow's global navigation actions as companion functions scoped to the
 * create-account screen, so callers can build NavDirections without naming the graph-level
 * P97idNavigationDirections object. Each function forwards its arguments unchanged to the matching
 * P97idNavigationDirections function and returns its result, keeping no state of its own.
 */
package com.p97.authui.p97identity.laststep

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor means the class is never instantiated; every action is reached through
 * the companion object.
 */
class CreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    /**
     * Actions that carry a SessionStep take it as non-null, so the caller must already hold the
     * current session step before navigating.
     */
    fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * This is the only action here whose SessionStep may be null; isForStartAuthFlow defaults to
     * false, so a call that omits it passes false through to the target screen.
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
     * Takes a password string rather than a SessionStep and forwards it as the navigation
     * argument.
     */
    fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

    fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

    fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
  }
}
