/*
 * Reads the Samsung Pay flag from preferences; an unset key yields false.
 */
package com.p97.wallets.data

import android.content.SharedPreferences

internal object SamsungPayEnabled : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("samsung_pay_enabled_key", false)
}
