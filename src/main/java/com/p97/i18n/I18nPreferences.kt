package com.p97.i18n

import android.content.Context
import android.content.SharedPreferences

const val PREF_I18N = "i18n_preferences"

fun Context.preferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)
