/*
 * Log wraps android.util.Log so that nothing is written unless the global showLog flag is true,
 * and that flag is checked first in every method. The one-letter methods take the caller's tag.
 * The error and debug methods all use the fixed tag P97Log and pass their output down to e or d.
 * showLog starts as false, so it must be set before any output can appear.
 */
package com.p97.common.utils

import java.util.MissingFormatArgumentException

/**
 * A DEBUG log component. <br></br>
 * The [Log.showLog] static property indicates whether the log messages are displayed.
 * This property should be set before using the log component <br></br>
 *
 */
object Log {

    private const val tag = "P97Log"
    private const val defaultMsg = "Exception"
    /**
     * Global switch read at the start of every method; while it is false nothing is logged and
     * getStackTraceString returns an empty string.
     */
    var showLog = false

    @JvmStatic
    fun e(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.e(tag, msg)
    }


    @JvmStatic
    fun e(tag: String?, msg: String?, throwable: Throwable?) {
        if (!showLog) return
        android.util.Log.e(tag, msg, throwable)
    }

    @JvmStatic
    fun i(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.i(tag, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun v(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String) {
        if (!showLog) return
        android.util.Log.w(tag, msg)
    }

    fun getStackTraceString(tr: Throwable?): String {
        return if (showLog) android.util.Log.getStackTraceString(tr) else ""
    }

    fun error(message: String) {
        if (!showLog) return
        e(tag, message)
    }

    /**
     * Joins the message and the stack trace as "message : trace", then goes through error(String)
     * to e with the fixed tag.
     */
    fun error(message: String?, ex: Exception?) {
        if (!showLog) return
        val stackTrace = getStackTraceString(ex)
        error(String.format("%1\$s : %2\$s", message, stackTrace))
    }

    /**
     * Displays the exception to log. The exception should be logged only for debug purposes.
     * @param ex exception to log
     */
    fun error(ex: Exception?) {
        if (!showLog) return
        // Uses the default text "Exception" as the message before the stack trace.
        error(defaultMsg, ex)
    }

    fun errorFormat(message: String?, vararg params: Any?) {
        if (!showLog) return
        e(tag, getFormattedString(message, *params) ?: "")
    }

    fun debug(message: String?) {
        if (!showLog) return
        d(tag, message ?: "")
    }

    fun debugFormat(message: String?, vararg params: Any?) {
        if (!showLog) return
        d(tag, getFormattedString(message, *params) ?: "")
    }

    /**
     * A null message is formatted as an empty string; on MissingFormatArgumentException the error
     * is logged and the message is returned unformatted, so "%s and %s" with one parameter comes
     * back as "%s and %s". Other format exceptions are not caught.
     */
    fun getFormattedString(message: String?, vararg params: Any?): String? {
        var formatted: String? = message
        try {
            formatted = String.format(message ?: "", *params)
        } catch (e: MissingFormatArgumentException) {
            error(e)
        }

        return formatted
    }
}
