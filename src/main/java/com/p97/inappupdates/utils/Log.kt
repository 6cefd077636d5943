package com.p97.inappupdates.utils

/**
 * Logger that writes to the Android log only when enabled.
 *
 * @param isLogVisible whether messages are written
 */
class Log(private val isLogVisible: Boolean) {
    /**
     * Info
     *
     * @param message String
     */
    fun i(message: String) {
        // When logging is disabled, every message is dropped, including errors.
        if (isLogVisible) android.util.Log.i(IN_APP_UPDATES_LOG, message)
    }

    /**
     * Error
     *
     * @param message String
     */
    fun e(message: String) {
        // All messages share the IN_APP_UPDATES_LOG tag so they can be filtered together.
        if (isLogVisible) android.util.Log.e(IN_APP_UPDATES_LOG, message)
    }

}
