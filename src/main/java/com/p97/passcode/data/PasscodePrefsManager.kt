package com.p97.passcode.data

import android.app.Application
import androidx.preference.PreferenceManager

class PasscodePrefsManager(application: Application) {

    companion object {
        private const val PASSCODE = "passcode"
        const val PASSCODE_ENTER_TIME = "PASSCODE_ENTER_TIME"
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    fun getPasscode(): String? {
        return prefs.getString(PASSCODE, null)
    }

    fun setPasscode(passcode: String?) {
        prefs.edit().putString(PASSCODE, passcode).apply()
    }

    fun getLastPasscodeEnteredTime(): Long {
        return prefs.getLong(PASSCODE_ENTER_TIME, 0)
    }

    fun setLastPasscodeEnteredTime(passcodeEntertime: Long) {
        prefs.edit().putLong(PASSCODE_ENTER_TIME, passcodeEntertime).apply()
    }
}
