package com.p97.authui

/**
 * SMSMessagesPromotionPrefsManager
 * @description: saved email sms checkbox status
 */
class SMSMessagesPromotionPrefsManager {

    companion object {

        //special prefs values
        const val SIGN_UP_EMAIL_PROMOTIONS = "sign_up_email_promotions"
        /**
         * Preference keys for the sign-up SMS and email promotion checkboxes; renaming them loses
         * previously saved values.
         */
        const val SIGN_UP_SMS_PROMOTIONS = "sign_up_sms_promotions"

    }
}
