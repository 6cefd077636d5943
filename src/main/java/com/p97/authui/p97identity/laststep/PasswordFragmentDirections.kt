/*
 * Lists the global navigation actions that can be reached from the password screen. Each one
 * passes its arguments unchanged to P97idNavigationDirections and returns the NavDirections it
 * gets back. Actions that continue a session take a SessionStep. The phone-number action accepts a
 * nullable step plus an isForStartAuthFlow flag, and the biometric action takes the plain password
 * string.
 */
package com.p97.authui.p97identity.laststep

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor means the class is used only through its companion functions.
 */
class PasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

    fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

    fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * isForStartAuthFlow defaults to false, so callers that omit it get the same flag value as an
     * explicit false.
     */
    fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false): NavDirections =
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
     * The password travels as a navigation argument. PasswordViewModel takes this same route
     * during sign-up when biometrics are available.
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
