/*
 * Backs the enroll screen and reads a theme name from the app's default shared preferences under
 * "select_theme", returning null when no value is stored.
 */
package com.p97.walletui.valeropropcard

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.ui.base.viewmodel.MvvmViewModel

class ApplyAndBuyEnrollViewModel(application: Application) :
    MvvmViewModel(application) {

    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    fun getCurrentTheme(): String? {
        return prefs.getString("select_theme", null)
    }
}
