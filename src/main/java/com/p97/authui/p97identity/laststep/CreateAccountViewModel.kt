/*
 * Drives the create-account screen: submit passes the collected private data, the nav controller
 * and this view model to P97IdentityFlow, and isValid checks a single field against its InputKey.
 * isValid returns a pass/fail flag paired with a localized error message.
 */
package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

class CreateAccountViewModel(application: Application) : MvvmViewModel(application) {
  fun submit(navController: NavController, privateData: Map<String, Any>) {
    P97IdentityFlow.sendUserInput(navController, this, privateData)
  }

  fun isValid(target: String, inputKey: InputKey?): Pair<Boolean, String> {
    val inputValid = inputKey.isInputValid(target)
    if (!inputValid.first) {
      val message = inputValid.second
      // Fall back to a generic message when validation gives no text
      val localizedString = if (!message.isNullOrBlank()) {
        getLocalizedString(message)
      } else {
        getLocalizedString(R.string.p66_custom_update_password_invalid_input)
      }
      return Pair(false, localizedString)
    }
    // A valid field yields an empty message, so callers can clear any shown error.
    return Pair(true, "")
  }
}
