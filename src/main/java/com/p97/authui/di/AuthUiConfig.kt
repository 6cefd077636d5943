package com.p97.authui.di

import org.koin.core.component.KoinComponent

/**
 * Configuration for the auth UI.
 * The configuration from other modules can be passed in.
 */
data class AuthUiConfig(
    /**
     * It specifies if optional prompt for marketing agreement on enroll screen is presented or not
     */
    val optInMarketingEmailPromptOn: Boolean = true,

    /**
     * It specifies if optional prompt for marketing agreement on enroll screen is presented or not
     */
    val optInMarketingPushPromptOn: Boolean = true,

    /**
     * It specifies if optional prompt for marketing agreement on enroll screen is presented or not
     */
    val optInMarketingSmsPromptOn: Boolean = true,
    /**
     * Toggle this option to enable the complete enrollment screen. The first card number
     * and expiry fields are always shown onScreen. When this option is enabled, first name,
     * last name and security code are also requested from user
     */

    val isCompleteScreen: Boolean = false,

    /**
     * skipCreatePasscodeRegistration screen is for app that has its own way to manage user's passcode.
     */

    val skipCreatePasscodeRegistration: Boolean = false,

    /**
     * If we  want to show the terms agreement checkbox on the first screen that's userDetails entry on enrollment.
     * For enrollment, the agreement is shown the first screen as the user can create passcode without the OTP code validation.
     */

    val termsOnFirstScreen: Boolean = false,
    /**
     *
     * To update the red-marker on the Bottom Tab Bar to indicate that app needs passcode to be created. Setting this to true will
     * prevent the createPasscode marker from showing.
     *
     */

    val delayedCreatePasscodePrompt: Boolean = false,

    /**
     * Whether the terms are shown on the login screen
     */
    val termsOnLoginScreen: Boolean = true,

    /**
     * Permitted mobile phone numbers input
     */
    val permittedPhoneNumberCode: String = "",

    /**
     * Present card images with ribbons in the minicard screen
     */
    val checkPremiumCards: Boolean = false,

) : KoinComponent
