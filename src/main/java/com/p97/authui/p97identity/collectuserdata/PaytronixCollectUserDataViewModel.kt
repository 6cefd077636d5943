/*
 * Backs the Paytronix user-data form by checking the values entered and passing the collected data
 * to P97IdentityFlow. submit forwards the nav controller, this ViewModel and the data map to
 * sendUserInput. resetPassword starts the RESET_PASSWORD flow instead. isValid turns the shared
 * isInputValid result into a validity flag and localized error text.
 */
package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

class PaytronixCollectUserDataViewModel(application: Application) :
    MvvmViewModel(application) {

  fun submit(
    navController: NavController,
    privateData: Map<String, Any>
  ) {
    P97IdentityFlow.sendUserInput(
        navController,
        this,
        privateData
    )
  }

  /**
   * If a blank message is passed, default invalid input message is returned.
   * */
  fun isValid(
    target: String,
    inputKey: InputKey?
  ): Pair<Boolean, String> {
    // The second element of the result is an optional message, which is localized before it is
    // returned.
    val isInputValid = isInputValid(inputKey, target)
    if (!isInputValid.first) {
      // If that message is null or blank, the generic invalid-input string is used.
      val errorMessage = if (isInputValid.second.isNullOrBlank()) {
        getLocalizedString(R.string.p97v5_update_password_invalid_input)
      } else {
        getLocalizedString(isInputValid.second ?: "")
      }
      return Pair(false, errorMessage)
    }
    // Valid input always comes back with an empty message.
    return Pair(true, "")
  }

  fun isValidEmail(target: CharSequence): Boolean {
    return if (TextUtils.isEmpty(target)) {
      false
    } else {
      Patterns.EMAIL_ADDRESS.matcher(target)
          .matches()
    }
  }

  fun resetPassword(navController: NavController) {
    P97IdentityFlow.startFlow(
        AuthOperationType.RESET_PASSWORD,
        navController
    )
  }
}
