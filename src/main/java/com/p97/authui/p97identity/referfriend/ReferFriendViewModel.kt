/*
 * Holds the localized texts for the referral screen and decides whether a submitted code moves on
 * to the referral step or ends the flow.
 */
package com.p97.authui.p97identity.referfriend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel

class ReferFriendViewModel(application: Application) : MvvmViewModel(application) {
    var header: LiveData<String>? =
        MutableLiveData(getLocalizedString(R.string.raf_refer_a_friend))
    var title: MutableLiveData<String> =
        MutableLiveData(getLocalizedString(R.string.raf_enter_code_description))
    var hint: LiveData<String>? =
        MutableLiveData(getLocalizedString(R.string.raf_referral_hint))
    /**
     * One-shot event that the fragment answers by clearing the field and reopening the keyboard.
     */
    var cleanInput: SingleLiveEvent<Boolean>? = SingleLiveEvent<Boolean>()
    var progress = MutableLiveData<Boolean>()

    fun sendCode(navController: NavController, code: String) {
        // Blank input skips the referral: "" or "   " goes to sendFinalStep. "ABC" is passed to
        // sendRefCodeStep exactly as typed, without trimming.
        if (code.isNotBlank()){
            P97IdentityFlow.sendRefCodeStep(navController, this, code)
        } else {
            P97IdentityFlow.sendFinalStep(navController, this)
        }
    }

}
