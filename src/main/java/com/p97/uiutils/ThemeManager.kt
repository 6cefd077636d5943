/*
 * Forces the app's night mode to match a requested theme on Android 10 and up. It checks the
 * resources' night flag once at start and again each time a watched fragment resumes. Listeners on
 * the given FragmentManagers launch a main-thread coroutine per attached fragment; when the
 * fragment is resumed, the coroutine re-runs the check and registers the fragment's child manager,
 * so nested fragments are covered too. The listener map, the coroutine scope and the one-shot flag
 * are shared top-level state, and stopDarkThemeFix clears all three, so each start should be
 * paired with a stop.
 */
package com.p97.uiutils

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Only "light" and "dark" can trigger a switch in fixTheme; any other string, SYSTEM_DEFAULT
 * included, never counts as a mismatch.
 */
const val THEME_LIGHT = "light"
const val THEME_DARK = "dark"

const val SYSTEM_DEFAULT = "system_default"

/**
 * Keyed by manager so each FragmentManager gets at most one listener; it is null before the first
 * start and after a stop.
 */
private var mapOfListeners: MutableMap<FragmentManager, FragmentOnAttachListener>? = null
private var mainScope: CoroutineScope? = null

/**
 * Once a switch has happened, fixTheme returns early until stopDarkThemeFix resets this flag.
 */
private var isThemeAlreadyFixed = false

fun Activity.startDarkThemeFix(currentTheme: String, vararg managers: FragmentManager) {
    // Below Android 10 nothing is set up at all: no check, no scope and no listeners.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        fixTheme(currentTheme)

        // Each call cancels the previous scope before making a new one, so stopDarkThemeFix
        // cancels all pending work.
        mainScope?.cancel()
        mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        if (mapOfListeners == null) mapOfListeners = mutableMapOf()

        mapOfListeners?.let { mapOfListeners ->
            managers.forEach { fragmentManager ->
                val isListenerExist = mapOfListeners.keys.find { it == fragmentManager } != null
                // A manager that is already registered is skipped, so its listener keeps the theme
                // string from its first registration.
                if (isListenerExist) return@forEach

                val fragmentOnAttachListener = createFragmentOnAttachListener(currentTheme)
                mapOfListeners[fragmentManager] = fragmentOnAttachListener
                fragmentManager.addFragmentOnAttachListener(fragmentOnAttachListener)
            }
        }
    }
}

fun Activity.stopDarkThemeFix() {
    mainScope?.cancel()
    mainScope = null

    mapOfListeners?.forEach { (fragmentManager, fragmentOnAttachListener) ->
        fragmentManager.removeFragmentOnAttachListener(fragmentOnAttachListener)
    }
    mapOfListeners = null

    isThemeAlreadyFixed = false
}

private fun Activity.createFragmentOnAttachListener(currentTheme: String): FragmentOnAttachListener {
    return FragmentOnAttachListener { _, fragment ->
        mainScope?.launch {
            fragment.whenResumed {
                fixTheme(currentTheme)
                handleChildFragments(currentTheme, fragment)
            }
        }
    }
}

// Re-applies the night mode once when the resources' night flag does not match the requested theme
internal fun Activity.fixTheme(currentTheme: String) {
    if (isThemeAlreadyFixed) return

    // For example, if currentTheme is "dark" and this flag is false, the check below is true and
    // switchTheme(true) runs.
    val isNightTheme = resources.getBoolean(R.bool.isNightTheme)
    val isThemeSwitchedWithFailure = (currentTheme == THEME_LIGHT && isNightTheme) || (currentTheme == THEME_DARK && !isNightTheme)

    if (isThemeSwitchedWithFailure) {
        switchTheme(currentTheme == THEME_DARK)
        isThemeAlreadyFixed = true
    }
}

/**
 * Uses the same one-listener-per-manager rule as the start call, and does nothing once the map has
 * been cleared by a stop.
 */
internal fun Activity.handleChildFragments(currentTheme: String, fragment: Fragment) {
    val childFragmentManager = fragment.childFragmentManager
    mapOfListeners?.let { mapOfListeners ->
        val isListenerExist = mapOfListeners.keys.find { it == childFragmentManager } != null
        if (isListenerExist) return

        val fragmentOnAttachListener = createFragmentOnAttachListener(currentTheme)
        mapOfListeners[childFragmentManager] = fragmentOnAttachListener
        childFragmentManager.addFragmentOnAttachListener(fragmentOnAttachListener)
    }
}

private fun switchTheme(isDark: Boolean) {
    // Setting the other mode and then the requested one forces a recreate, and the final mode is
    // MODE_NIGHT_YES for the dark theme, else MODE_NIGHT_NO.
    AppCompatDelegate.setDefaultNightMode(if (isDark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
    AppCompatDelegate.setDefaultNightMode(if (isDark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
}
