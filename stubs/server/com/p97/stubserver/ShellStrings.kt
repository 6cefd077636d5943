package com.p97.stubserver

/**
 * The app shell's English texts as the i18n endpoints serve them (the app's resources hold only the
 * keys). [seed] adds them to the default language of a tenant.
 */
object ShellStrings {
    const val TENANT = "YOUR_CLIENT_ID"

    val EN = mapOf(
        "pzv5_tutorial_title_0" to "Fuel up, pay and save in one app",
        "pzv5_tutorial_title_1" to "Pay at the pump from your phone",
        "pzv5_tutorial_title_2" to "Earn rewards on every visit",
        "pzv5_tutorial_login_bttn" to "Log in",
        "pzv5_tutorial_sign_up_bttn" to "Sign up",
        "pzv5_tutorial_reset_password_bttn" to "Forgot password?",
        "pzv5_tutorial_skip_bttn" to "Skip",
        "pzv5_retry_bttn" to "Retry",
        "pzv5_tab_bar_home" to "Home",
        "pzv5_tab_bar_stations" to "Stations",
        "pzv5_tab_offers" to "Offers",
        "pzv5_tab_more" to "More",
        "pzv5_discounts" to "Discounts",
        "pzv5_coupons" to "Coupons",
        "pzv5_inbox_title" to "Inbox",
        "pzv5_inbox_empty_title" to "No messages yet",
        "pzv5_language_title" to "Language",
        "pzv5_language_en" to "English",
        "pzv5_language_es" to "Español",
        "pzv5_settings_bttn" to "Settings",
        "pzv5_enable_bttn" to "Enable",
        "pzv5_gps_permission_label" to "Turn on location services to find stations near you",
        "pzv5_location_permission_label" to "Allow location access to find stations near you",
        "pzv5_ok" to "OK",
        "pzv5_cancel" to "Cancel",
        "pzv5_terms_url" to "https://www.fuelstation.example/terms",
        "pzv5_user_greeting" to "Hello, <username>",
        "pzv5_home_guest" to "traveller",
        "pzv5_more_transactions" to "Transactions",
        "pzv5_more_settings" to "Settings",
        "pzv5_more_payment_methods" to "Payment methods",
        "pzv5_more_rewards_cards" to "Rewards cards",
        "pzv5_more_account" to "Account",
        "pzv5_more_manage_card" to "Manage card",
        "pzv5_more_refer_friend" to "Refer a friend",
        "pzv5_more_refer_friend_subtitle" to "Invite a friend and both of you save",
        "pzv5_more_promo_code" to "Promo code",
        "pzv5_more_promo_code_subtitle" to "Redeem a promo code",
        "pzv5_more_help" to "Help",
        "pzv5_more_privacy_terms" to "Privacy and terms",
        "pzv5_more_about" to "About",
        "pzv5_more_log_in_sign_up" to "Log in or sign up",
        "pzv5_about_version_item_android" to "Version ###local_string### (###local_string###)",
        "pzv5_app_not_available_in_store_message" to "The app is not in the store yet",
    )

    fun seed(tenant: String = TENANT) {
        I18nRoutes.addLanguage(tenant, "en", "English", isDefault = true)
        I18nRoutes.putStrings(tenant, "en", EN)
    }
}
