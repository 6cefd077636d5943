/*
 * Wraps the app's default SharedPreferences in typed properties: a pass-required flag and a
 * Samsung Pay service id that falls back to WalletsConfig. Setters use apply, so later reads see
 * the value at once, while the disk write happens asynchronously.
 */
package com.p97.wallets.data

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.wallets.WalletsConfig

class WalletsPrefsManager(
    application: Application, private val config: WalletsConfig
) {
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    /**
     * This reads false when nothing has been stored.
     */
    var isPassRequired: Boolean
        get() = prefs.getBoolean(PASS_REQUIRED, false)
        set(isRequired) = prefs.edit().putBoolean(PASS_REQUIRED, isRequired).apply()

    /**
     * Reads return config.samsungPayServiceId until a value is stored. Storing null removes the
     * key, so the config default comes back.
     */
    var samsungPayServiceId: String?
        get() = prefs.getString(SAMSUNG_PAY_SERVICE_ID, config.samsungPayServiceId)
        set(serviceId) = prefs.edit().putString(SAMSUNG_PAY_SERVICE_ID, serviceId).apply()

    companion object {
        private const val SAMSUNG_PAY_SERVICE_ID = "samsungPayServiceId"
        const val PASS_REQUIRED = "PASS_REQUIRED"
        // This class never reads or writes these two keys.
        const val SAMSUNG_PAY_ENABLED_KEY = "samsung_pay_enabled_key"
        const val GOOGLE_PAY_ENABLED_KEY = "google_pay_enabled_key"
    }
}
