/*
 * Runs a two-step passcode creation screen. The first four-character entry is stored, the labels
 * switch to confirmation text and the input is cleared. The second four-character entry is
 * compared with the first. A match hands the passcode to P97IdentityFlow.sendWalletPasscodeStep
 * along with this view model. A mismatch restores the initial labels, posts an error and goes back
 * to the first step, so the step field carries the state between calls.
 */
package com.p97.authui.p97identity.passcode

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.R
import com.p97.ui.base.viewmodel.MvvmViewModel

class CreatePasscodeViewModel(application: Application) : MvvmViewModel(application) {

    var header = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_header))
    var title = MutableLiveData(getLocalizedString(R.string.p66_custom_set_passcode_title))
    var hint = MutableLiveData(getLocalizedString(R.string.p66_custom_passcode_hint))
    var helper = MutableLiveData(getLocalizedString(R.string.p66_custom_set_passcode_helper))
    /**
     * Posted true after each completed step so the view clears the digits already typed.
     */
    var cleanInput: SingleLiveEvent<Boolean>? = SingleLiveEvent<Boolean>()
    var progress = MutableLiveData<Boolean>()

    private var passcode1: String? = null
    private var passcode2: String? = null
    /**
     * Decides how the next complete entry is handled: ENTER stores it, CONFIRM checks it against
     * the stored one.
     */
    private var step: Step = Step.ENTER

    fun onTextChanged(navController: NavController, passcode: String) {
        // Any other length is ignored, so only the fourth character starts a step: "123" does
        // nothing, while "1234" advances.
        if (passcode.length == 4) {
            when(step) {
                Step.ENTER -> {
                    passcode1 = passcode
                    passcode2 = null
                    title.value = getLocalizedString(R.string.p66_custom_confirm_app_pin)
                    header.value = getLocalizedString(R.string.pzv5_verify_pin_code_top_bar_title)
                    // In the confirm step the hint uses the same string resource as the header.
                    hint.value = getLocalizedString(R.string.pzv5_verify_pin_code_top_bar_title)
                    helper.value = getLocalizedString(R.string.p66_custom_reenter_passcode_helper)
                    cleanInput?.postValue(true)
                    step = Step.CONFIRM
                }
                Step.CONFIRM -> {
                    passcode2 = passcode
                    // On a mismatch passcode1 is kept but is overwritten by the next ENTER step,
                    // so the user must type both entries again.
                    if (passcode1 != passcode) {
                        title.value = getLocalizedString(R.string.p66_custom_set_passcode_title)
                        header.value = getLocalizedString(R.string.p66_custom_passcode_header)
                        hint.value = getLocalizedString(R.string.p66_custom_passcode_hint)
                        helper.value = getLocalizedString(R.string.p66_custom_set_passcode_helper)
                        error.postValue(getLocalizedString(R.string.p66_custom_change_passcode_not_equal_label))
                        cleanInput?.postValue(true)
                        step = Step.ENTER
                    } else {
                        // The step stays CONFIRM here, so another four-character input is compared
                        // again against passcode1.
                        setPasscode(navController, passcode)
                    }
                }
            }
        }
    }

    private fun setPasscode(navController: NavController, passcode: String) {
        P97IdentityFlow.sendWalletPasscodeStep(navController, this, passcode)
    }

    enum class Step {
        ENTER,
        CONFIRM
    }

}
