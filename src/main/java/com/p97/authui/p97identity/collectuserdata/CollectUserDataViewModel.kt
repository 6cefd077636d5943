/*
 * Backs the collect-user-data screen by checking field input and email text. It passes the
 * collected private data to P97IdentityFlow together with itself and the NavController.
 */
package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.text.TextUtils
import android.util.Patterns

import androidx.navigation.NavController

import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

import java.util.Calendar
import java.util.GregorianCalendar

class CollectUserDataViewModel(application: Application) : MvvmViewModel(application) {
  var dateOfBirth: Triple<Int, Int, Int>? = null

  fun submit(navController: NavController, privateData: Map<String, Any>) {
    P97IdentityFlow.sendUserInput(navController, this, privateData)
  }

  /**
   * Returns (true, "") for valid input. For invalid input, the message is the localized form of
   * isInputValid's second value when that value is non-blank, and otherwise the generic
   * invalid-input string.
   */
  fun isValid(target: String, inputKey: InputKey?): Pair<Boolean, String> =
      isInputValid(inputKey, target).run {
    if (!first) Pair(false, if (!second.isNullOrBlank()) getLocalizedString(second ?: "")
    else getLocalizedString(R.string.p97v5_update_password_invalid_input))
    else Pair(true, "")
  }

  fun isValidEmail(target: CharSequence): Boolean  =
      when {
    // Empty text is rejected before the pattern runs. Otherwise the whole text must match
    // EMAIL_ADDRESS.
    TextUtils.isEmpty(target) -> false
    else -> Patterns.EMAIL_ADDRESS.matcher(target).matches()
  }

  private fun isUserAdult(birthYear: Int, birthMonth: Int, birthDay: Int):Boolean {
    // Calendar months start at zero, so birthMonth must be zero-based, and dob falls at midnight
    // of that day.
    val dob: Calendar = GregorianCalendar(birthYear, birthMonth,birthDay)
    val minAdultDob: Calendar = GregorianCalendar()
    minAdultDob.add(Calendar.YEAR, -18)
    // The user counts as adult when dob is not after the current time minus 18 years. Someone
    // whose 18th birthday is today counts as adult, because midnight comes before the current
    // time.
    return !minAdultDob.before(dob)
  }
}
