/*
 * Keeps one string under a single key in the app's default SharedPreferences; writes use apply, so
 * they are saved asynchronously.
 */
package com.p97.loyalty.data.network.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class KRSPrefsRepository(application: Application) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    fun setKrsRegistered(value: String?) {
        prefs.edit().putString(KRS_HOLDER_INFO, value).apply()
    }

    /**
     * Despite the name, this returns the stored string, or null when the key is absent.
     */
    fun isKrsRegistered(): String? = prefs.getString(KRS_HOLDER_INFO, null)

    companion object {
        const val KRS_HOLDER_INFO = "krs_holder_info"
    }
}
