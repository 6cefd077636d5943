/*
 * Holds the typed direction from this screen to passcode creation. It takes no arguments, and the
 * private constructor leaves only the companion factory usable.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.authui.R

class SMSMessagesPromotionFragmentDirections private constructor() {
    companion object {
        fun actionSMSMessagesPromotionFragmentToCreatePasscodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SMSMessagesPromotionFragment_to_createPasscodeFragment)
    }
}
