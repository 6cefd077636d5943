/*
 * Supplies the collect-user-data screen with navigation actions. Each is a one-line call to the
 * like-named function of P97idNavigationDirections and returns its NavDirections unchanged. A
 * caller builds the direction here and passes it to a NavController, and nothing is kept between
 * calls. The set of functions and their signatures match those offered to the biometrics screen,
 * so a move to any of these targets is built the same way from either screen.
 */
package com.p97.authui.p97identity.collectuserdata

import androidx.navigation.NavDirections

import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * Only the companion functions can be reached, because the private constructor blocks
 * instantiation.
 */
class CollectUserDataFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    public fun actionGlobalP97idLogin(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLogin()

    public fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    public
    /**
     * Passing null for sessionStep is allowed here, and leaving out isForStartAuthFlow sends
     * false.
     */
    fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false):
        NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep,
        isForStartAuthFlow)

    public fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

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

    public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    public fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    /**
     * This action is also offered from this screen and returns a direction to the
     * collect-user-data target carrying the given SessionStep.
     */
    public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

    public
    /**
     * Takes a non-null SessionStep, like the plain collect-user-data action above it.
     */
    fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

    public fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
  }
}
