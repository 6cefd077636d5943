/*
 * Wraps the app's default SharedPreferences in typed properties and save/get pairs for user,
 * session, language, theme, install and prompt state. Each read goes straight to the store with no
 * caching. Each write goes through apply, either directly or through the androidx edit block with
 * its default, so the new value is visible in memory at once while the disk write runs in the
 * background. Most string reads fall back to null when absent. The access token, theme, install ID
 * and rate-us state have their own fallbacks.
 */
package com.p97.mfp.data

import android.app.Application
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.p97.mfp.enums.Theme

import java.util.UUID

class PrefsRepository(application: Application) {

    /**
     * These are the key names as written on disk. Renaming one leaves values saved under the old
     * name unread. The public ones let other code address the same entries.
     */
    companion object {
        private const val USER_ID = "userId"
        private const val ACCESS_TOKEN = "access_token"
        const val CURRENT_LANG = "CURRENT_LANG"
        const val HOME_SCREEN = "home_key"
        const val FIRST_NAME = "first_name"
        private const val LANG_INIT_FLAG = "langInitFlag"
        const val JUST_REGISTERED = "just_registered"
        const val CHANNEL_ID = "ua_channel_id"
        const val CARD_NUMBER = "card_number"
        const val NOT_SHOW_ADD_PAYMENT_PROMPT_KEY = "not_show_add_payment_prompt_key"
        const val RATE_US_KEY = "rate_us_key"
        const val REFERRAL_ENABLED = "referral_enabled"
        const val LAST_NAME = "last_number"
        const val PIN_CODE = "pin_code"
        private const val GLOBALLY_UNIQUE_ID = "globallyUniqueId"
        private const val KEY_THEME = "select_theme"
        const val CLUB_KRS_URL = "club_krs_url"
        const val GAME_KRS_URL = "game_krs_url"
    }

    /**
     * This is the application's default preferences file, shared with any other code that reads
     * the default preferences.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    var currentLanguageID: String?
        get() = prefs.getString(CURRENT_LANG, null)
        set(languageID) = prefs.edit().putString(CURRENT_LANG, languageID).apply()

    var userID: String?
        get() = prefs.getString(USER_ID, null)
        set(userId) {
            prefs.edit().putString(USER_ID, userId).apply()
        }

    var firstName: String?
        get() = prefs.getString(FIRST_NAME, null)
        set(firstName) = prefs.edit().putString(FIRST_NAME, firstName).apply()

    /** The server's refer-a-friend setting, stored when home loads it. */
    var referralEnabled: Boolean
        get() = prefs.getBoolean(REFERRAL_ENABLED, false)
        set(enabled) = prefs.edit().putBoolean(REFERRAL_ENABLED, enabled).apply()

    /**
     * Saving null removes the stored token, because SharedPreferences treats a null string as a
     * remove. See accessToken for how that reads back.
     */
    fun saveAccessToken(userInfo: String?) {
        prefs.edit().putString(ACCESS_TOKEN, userInfo).apply()
    }

    fun saveCardNumber(number: String?) {
        prefs.edit().putString(CARD_NUMBER, number).apply()
    }

    fun saveLastName(lastName: String?) {
        prefs.edit().putString(LAST_NAME, lastName).apply()
    }

    fun savePincode(pincode: String?) {
        prefs.edit().putString(PIN_CODE, pincode).apply()
    }

    fun saveUrlKrsGame(url: String?) {
        prefs.edit().putString(GAME_KRS_URL, url).apply()
    }

    fun getUrlKrsGame(): String? = prefs.getString(GAME_KRS_URL, null)


    fun saveUrlKrsClub(url: String?) {
        prefs.edit().putString(CLUB_KRS_URL, url).apply()
    }

    fun getUrlKrsClub(): String? = prefs.getString(CLUB_KRS_URL, null)

    /**
     * Unlike the other string reads, this one falls back to an empty string. A missing or cleared
     * token therefore reads as "" rather than null.
     */
    val accessToken: String?
        get() = prefs.getString(ACCESS_TOKEN, "")

    var isLangsInit: Boolean
        get() {
            return prefs.getBoolean(LANG_INIT_FLAG, false)
        }
        set(langInitFlag) {
            prefs.edit().putBoolean(LANG_INIT_FLAG, langInitFlag).apply()
        }

    var isUserJustRegistered: Boolean
        get() = prefs.getBoolean(JUST_REGISTERED, false)
        set(isUserJustRegistered) = prefs.edit().putBoolean(JUST_REGISTERED, isUserJustRegistered).apply()

    var defaultHomeScreen: String?
        get() = prefs.getString(HOME_SCREEN, null)
        set(defaultHomeScreen) = prefs.edit().putString(HOME_SCREEN, defaultHomeScreen).apply()

    /**
     * Only a boolean is stored here, under the channel-ID key, recording whether registration
     * happened. The channel ID itself is not kept by this property.
     */
    var isUAChannelIdRegistered: Boolean
        get() = prefs.getBoolean(CHANNEL_ID, false)
        set(channelId) = prefs.edit().putBoolean(CHANNEL_ID, channelId).apply()

    /**
     * With no stored value this gives Theme.SYSTEM_DEFAULT. Any stored string is handed to
     * Theme.find to map it back to an enum value.
     */
    val currentTheme: Theme
        get() {
            val themePreference = prefs.getString(KEY_THEME, null)
            themePreference ?: return Theme.SYSTEM_DEFAULT
            return Theme.find(themePreference)
        }

    /**
     * The choice is persisted first and then applied, so it is already saved by the time
     * theme.apply() runs.
     */
    fun updateAndApplyTheme(theme: Theme) {
        prefs.edit {
            putString(KEY_THEME, theme.value)
        }
        theme.apply()
    }

    /**
     * The ID is created on first read. If the key is missing or holds an empty string, a random
     * UUID is generated and saved. Later reads return that same value until the preferences are
     * cleared.
     */
    val installId: String
        get() {
            var uuid = prefs.getString(GLOBALLY_UNIQUE_ID, null)
            if (uuid == null || uuid == "") {
                uuid = UUID.randomUUID().toString()
                prefs.edit { putString(GLOBALLY_UNIQUE_ID, uuid) }
            }
            return uuid
        }

    enum class RateUsState { NONE, WAITING, CANCELLED, FINISHED }

    /**
     * A missing key reads as NONE. Setting null passes null to putString, which removes the key,
     * so the next read gives NONE again. valueOf throws IllegalArgumentException if the stored
     * text is not an exact enum name.
     */
    var isRateUs: RateUsState?
        get() {
            val state = prefs.getString(RATE_US_KEY, RateUsState.NONE.toString())
            return RateUsState.valueOf(state.toString())
        }
        set(value) {
            prefs.edit { putString(RATE_US_KEY, value?.name) }
        }
}
