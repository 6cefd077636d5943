/*
 * Maps a stored theme string to an AppCompat night mode. find turns the string into a constant,
 * and apply sets the mode for the whole process.
 */
package com.p97.mfp.enums

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

enum class Theme(val value: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM_DEFAULT("system_default");

    fun apply() {
        // Matches on the constant's name, so the else branch is reached only if a constant is
        // added without its own branch here.
        AppCompatDelegate.setDefaultNightMode(name.let {
            when (it) {
                LIGHT.name -> AppCompatDelegate.MODE_NIGHT_NO
                DARK.name -> AppCompatDelegate.MODE_NIGHT_YES
                SYSTEM_DEFAULT.name -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
                else -> throw IllegalStateException()
            }
        })
    }

    companion object {
        /**
         * Matching is exact against the lowercase values, so "Dark" finds nothing and checkNotNull
         * throws IllegalStateException.
         */
        fun find(value: String): Theme = checkNotNull(values().firstOrNull { it.value == value })
    }
}
