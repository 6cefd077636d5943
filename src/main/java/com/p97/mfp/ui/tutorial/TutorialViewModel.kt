/*
 * Backs the tutorial screen: it exposes one-shot navigation events, flags telling whether each
 * tutorial title has localized text, and entry points into the identity login, sign-up and reset
 * flows. Auth state changes arrive through updateState and become navigation events. The session
 * manager's reset-password event is observed forever from init, and that observer is detached in
 * onCleared.
 */
package com.p97.mfp.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.LogoutManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.mfp.Application
import com.p97.mfp.R
import com.p97.passcode.data.repository.PasscodeRepository

class TutorialViewModel(
  application: Application,
  private val sessionManager: AuthSessionManager,
  internal val passcodeRepository: PasscodeRepository,
  private val logoutManager: LogoutManager
) : AuthViewModel(application, sessionManager) {

  var openHomeScreenEvent = createEvent()

  var openUpdatePhoneScreenEvent = createEvent()

  var openVerifyPhoneScreenEvent = createEvent()

  var openResetPasswordScreen = createEvent()


  var openPasscodeScreenEvent = createEvent()

    /**
     * Holds the session manager's own operationCancelledEvent object, so observers of this field
     * see that manager's cancellations.
     */
    public var cancelEvent: SingleLiveEvent<Unit> = sessionManager.operationCancelledEvent

  val firstItemAvailable: MutableLiveData<Boolean> = createField()
  val secondItemAvailable: MutableLiveData<Boolean> = createField()
  val thirdItemAvailable: MutableLiveData<Boolean> = createField()

  /**
   * Kept in a field so the exact same instance can be passed to removeObserver later;
   * observeForever is not bound to any lifecycle.
   */
  private val resetPassObserver = Observer<Unit> {
    openResetPasswordScreen.send()
  }

  init {
    sessionManager.resetPasswordFlowEvent.observeForever(resetPassObserver)

    // A page counts as available only if its localized title is non-empty; postValue delivers the
    // flag to observers later on the main thread.
    firstItemAvailable.postValue(getLocalizedString(R.string.pzv5_tutorial_title_0).isNotEmpty())
    secondItemAvailable.postValue(getLocalizedString(R.string.pzv5_tutorial_title_1).isNotEmpty())
    thirdItemAvailable.postValue(getLocalizedString(R.string.pzv5_tutorial_title_2).isNotEmpty())
  }

  fun login(fragment: Fragment, navController: NavController) {
    P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
  }

  fun signUp(fragment: Fragment, navController: NavController) {
    P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
  }

  fun resetPassword(fragment: Fragment, navController: NavController) {
    P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
  }

  fun signOut() = launchInBackground {
    loading.postValue(true)
    logoutManager.logout()
    loading.postValue(false)
  }

  override fun updateState(authState: AuthState) {
    when (authState) {
      AuthState.UPDATE_PHONE -> openUpdatePhoneScreenEvent.send()
      AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> openVerifyPhoneScreenEvent.send()
      // Both authorized states lead to the same check; any other state sends no event.
      AuthState.AUTHORIZED, AuthState.AUTHORIZED_LIMITED -> launchCheckStateFlow()
      else -> return
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Without this removal the session manager would keep calling into this cleared view model.
    sessionManager.resetPasswordFlowEvent.removeObserver(resetPassObserver)
  }

  private fun launchCheckStateFlow() {

      openHomeScreenEvent.send()
  }
}
