package com.p97.i18n.data

import android.content.SharedPreferences

/**
 * i18n's own settings: dev mode shows keys instead of their texts.
 */
class PreferencesRepository(private val preferences: SharedPreferences) {

    fun getDevModeState(): Boolean = preferences.getBoolean(KEY_DEV_MODE, false)

    fun updateDevModeState(isDevMode: Boolean) {
        preferences.edit().putBoolean(KEY_DEV_MODE, isDevMode).apply()
    }

    companion object {
        private const val KEY_DEV_MODE = "dev_mode"
    }
}
