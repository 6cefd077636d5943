/*
 * Gives the Paytronix user-data screen the global actions of the identity navigation graph. Each
 * function passes its arguments unchanged to the function of the same name on
 * P97idNavigationDirections and returns the NavDirections it gets back. Most actions carry the
 * current SessionStep on to the next screen, while a few take no argument. The biometric action is
 * the one that takes a password string instead of a SessionStep.
 */
package com.p97.authui.p97identity.collectuserdata

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The constructor is private, so no instance can be made and callers use the companion functions
 * directly.
 */
class PaytronixCollectUserDataFragmentDirections private constructor() {
  companion object {
    fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * This is the only action whose SessionStep may be null. When a caller leaves out
     * isForStartAuthFlow, false is passed on.
     */
    fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false):
        NavDirections =
        P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep,isForStartAuthFlow)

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
     * The password is put into the returned NavDirections exactly as given, and no SessionStep is
     * carried.
     */
    fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)

    /**
     * This action leads to the Paytronix user-data screen, the same screen these directions belong
     * to.
     */
    fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(sessionStep)

    fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
  }
}
