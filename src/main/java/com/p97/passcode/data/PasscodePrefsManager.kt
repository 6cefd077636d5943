/*
 * Keeps the passcode and the time it was last entered in the app's default SharedPreferences,
 * reading and writing both through properties.
 */
package com.p97.passcode.data

import android.app.Application
import androidx.preference.PreferenceManager

class PasscodePrefsManager(application: Application) {

    companion object {
        private const val PASSCODE = "passcode"
        const val PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME"
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    var passcode: String?
        get() {
        return prefs.getString(PASSCODE, null)
    }
        set(passcode) {
        // apply() writes asynchronously, and passing null to putString removes the key.
        prefs.edit().putString(PASSCODE, passcode).apply()
    }

    var lastPasscodeEnteredTime: Long
        get() {
        // Returns 0 when no time has been stored yet.
        return prefs.getLong(PASSCODE_ENTER_TIME, 0)
    }
        set(passcodeEntertime) {
        prefs.edit().putLong(PASSCODE_ENTER_TIME, passcodeEntertime).apply()
    }
}
