/*
 * Extension helpers that read and write the app's default SharedPreferences from a Fragment or a
 * Context. Edits run a caller-supplied block on one editor, then either commit synchronously or
 * apply asynchronously. Reads run a block against the preferences and return its value. An install
 * id is created once and then kept in the same store.
 */
package com.p97.common.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import java.util.UUID

fun Fragment.editPreferences(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
    editor.action()
    // commit() writes to disk before it returns, while apply() updates memory at once and writes
    // in the background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

fun Context.editPreferences(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
    editor.action()
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

fun Context.getInstallId(): String {
    val preferences = PreferenceManager.getDefaultSharedPreferences(this)
    var globallyUniqueId: String? = preferences.getString("GLOBALLY_UNIQUE_ID", null)

    // A missing or empty stored value gets a new random UUID, which is saved so later calls return
    // the same id.
    if (globallyUniqueId.isNullOrEmpty()) {
        globallyUniqueId = UUID.randomUUID().toString()
        preferences.edit {
            putString("GLOBALLY_UNIQUE_ID", globallyUniqueId)
        }
    }
    return globallyUniqueId
}

fun <T> Fragment.getFromPreferences(action: SharedPreferences.() -> T): T {
    return PreferenceManager.getDefaultSharedPreferences(requireContext()).action()
}

fun <T> Context.getFromPreferences(action: SharedPreferences.() -> T): T {
    return PreferenceManager.getDefaultSharedPreferences(this).action()
}
