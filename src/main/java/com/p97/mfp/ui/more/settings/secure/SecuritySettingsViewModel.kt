/*
 * Drives the security settings screen: biometric login, passcode status and navigation events.
 * Turning biometrics on is a two-step flow. switchBiometric sets biometricsAwaitingPasscode and
 * asks for passcode verification, and actionResultObserver later applies the result it reads from
 * the repository's actionResult. The observer is attached in onStarted and detached in onCleared,
 * so results only arrive between those two calls. checkPasscodeStatus asks the repository for the
 * passcode state and converts it into the visibility, set-state and logout signals.
 */
package com.p97.mfp.ui.more.settings.secure

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SecuritySettingsViewModel(
  application: Application,
  private val passcodeRepository: PasscodeRepository,
  private val biometricHelper: BiometricManager
) : MvvmViewModel(application) {

  // Applies the passcode verification result to biometrics once the user was sent to verify.
  private val actionResultObserver = Observer<Event<Boolean>> {
    // Results with no content are ignored. The awaiting flag also makes the observer ignore
    // results when the screen did not ask for verification.
    when (val data = it.contentIfNotHandled) {
      null -> {}
      else -> if (biometricsAwaitingPasscode) {
        // The flag is cleared before the result is applied, so a later result cannot change
        // biometrics a second time.
        biometricsAwaitingPasscode = false
        biometricHelper.setBiometricsEnabled(data)
        // The UI state is re-read from the helper rather than copied from data, so it shows what
        // the helper actually stored.
        isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled())
      }
    }
  }

  /**
   * Set to true only by switchBiometric, and cleared by the observer once a verification result
   * arrives.
   */
  var biometricsAwaitingPasscode = false

  val openResetPasswordEvent = createEvent<Unit>()
  val openChangePasscodeEvent = createEvent<Unit>()
  val navigateBackEvent = createEvent<Unit>()
  var openVerifyPasscodeScreen = createEvent<Unit>()
  val showNoDataDialog = createEvent<Unit>()
  var isBiometricEnabled = createField<Boolean>()
  var showPasscode = createField<Boolean>()
  var showLogout = createEvent<Unit>()
  var showOptionalSuccessScreen: SingleLiveEvent<Boolean> =
      passcodeRepository.showOptionalSuccessScreen
  var passcodeSetField = createField<Boolean>()
  var actionResult = passcodeRepository.actionResult

  fun showBiometric(activity: FragmentActivity) {
    // The public key is saved only when a biometric token exists and the server key is not empty;
    // otherwise nothing happens.
    if (biometricHelper.biometricToken != null && EncryptionUtils.serverPublicKey.length > 0) {
      biometricHelper.saveServerPublicKey(activity)
    }
  }

  override fun onStarted() {
    super.onStarted()
    // observeForever does not follow any lifecycle, so the matching removeObserver in onCleared is
    // what stops this observer from outliving the view model.
    actionResult.observeForever(actionResultObserver)
  }

  override fun onCleared() {
    super.onCleared()
    actionResult.removeObserver(actionResultObserver)
  }

  fun openResetPasswordEvent() {
    send(openResetPasswordEvent)
  }

  fun openChangePasscodeEvent() {
    send(openChangePasscodeEvent)
  }

  fun openNavigateBackEvent() {
    send(navigateBackEvent)
  }

  override fun onCreated() {
    super.onCreated()
    // On devices without biometric support, isBiometricEnabled is never posted here and stays
    // null.
    if (biometricHelper.isBiometricSupported()) {
      isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled())
    }
  }

  fun switchBiometric() {
    // Only an explicit false starts enabling. A null value, as on an unsupported device, goes to
    // the else branch and disables biometrics.
    if (isBiometricEnabled.value == false) {
      if (biometricHelper.hasBiometricDataEnrolled()) {
        // Enabling is deferred: nothing is turned on until the passcode verification result
        // reaches the observer.
        biometricsAwaitingPasscode = true
        openVerifyPasscodeScreen.postValue(Unit)
      } else {
        showNoDataDialog.postValue(Unit)
        biometricHelper.setBiometricsEnabled(false)
      }
    } else {
      biometricHelper.setBiometricsEnabled(false)
    }
    // Right after an enable request, this still posts the helper's current state (off), because
    // verification has not yet finished.
    isBiometricEnabled.postValue(biometricHelper.isBiometricsEnabled())
  }

  fun checkPasscodeStatus(): Job = viewModelScope.launch {
    // The passcode option is hidden first, so it stays hidden while the request runs and on error.
    showPasscode.postValue(false)
    send(loading, true)
    val response = passcodeRepository.updatePassStatus()
    when (response.status) {
      // On error, passcodeSetField is left unchanged.
      Status.ERROR -> showPasscode.postValue(false)
      else -> {
        // Only SET counts as a set passcode; every other status posts false.
        passcodeSetField.postValue(response.data == PasscodeStatusResponse.Status.SET)
        if (response.data == PasscodeStatusResponse.Status.UNSET ||
            response.data == PasscodeStatusResponse.Status.RESET
        ) {
          showPasscode.postValue(false)
        } else if (response.data == PasscodeStatusResponse.Status.LOCKED) {
          // A LOCKED passcode hides the option and also asks the screen to log out.
          showPasscode.postValue(false)
          send(showLogout)
        } else {
          // Reached for SET and for any other value, so the option is shown.
          showPasscode.postValue(true)
        }
      }
    }

    // Runs after every branch, so the loading indicator always ends once the request returns.
    send(loading, false)
  }
}
