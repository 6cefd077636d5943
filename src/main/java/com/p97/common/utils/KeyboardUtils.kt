package com.p97.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the keyboard from the focused view, or from the window when nothing has focus. */
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val inputMethod = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethod.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the keyboard for the focused view of the activity. */
    @JvmStatic
    fun showSoftKeyboard(activity: Activity?) {
        activity ?: return
        val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
        showSoftKeyboard(view)
    }
}

/** Focuses the view and shows the keyboard for it. */
fun View.showSoftKeyboard() = showSoftKeyboard(this)
