/*
 * Reads the Google Pay flag from preferences; an unset key yields true.
 */
package com.p97.wallets.data

import android.content.SharedPreferences

internal object GooglePayEnabled : (SharedPreferences) -> Boolean {

    override fun invoke(prefs: SharedPreferences): Boolean = prefs.getBoolean("google_pay_enabled_key", true)
}
