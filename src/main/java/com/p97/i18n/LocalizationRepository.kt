/*
 * Turns string keys into text in the current language and applies that text to Android views. The
 * current language is cached in curLang, seeded from the languages repository or the fallback in
 * getDefaultLang, and replaced through setCurrentLanguage. getString may first rewrite the key
 * between the pzv5_ and p66_ families according to config.keyPrefix. It then looks the key up in
 * the current language, then in English, and unescapes newlines. translateChildViews walks a view
 * tree and runs each view's text, hint, title or helper text through getString.
 */
package com.p97.i18n

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.data.PreferencesRepository
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.data.languages.LanguagesRepository

class LocalizationRepository (
    private val langsRepo: LanguagesRepository,
    private val prefRepo: PreferencesRepository,
    private val config: I18nConfig) {

    /**
     * This is resolved once at construction. If the repository has no current language,
     * getDefaultLang picks one, but that choice is not saved back.
     */
    private var curLang: LanguageTable = langsRepo.getCurLang() ?: getDefaultLang()

    companion object {
        val TAG = LocalizationRepository::class.java.name
        val DEFAULT_LNG = "en"

        const val PZV5_PREFIX = "pzv5_"
        const val P66_PREFIX = "p66_custom_"
        const val P66_ALT_PREFIX = "p66_"

        private val REGEX_PZV5_PREFIX = "pzv5_".toRegex()
        private val REGEX_P66_PREFIX = "p66_custom_".toRegex()
        private val REGEX_P66_ALT_PREFIX = "p66_".toRegex()
    }

    // picks the system language, then the one marked default, then English,
    // then the first available one, else a built-in English entry
    fun getDefaultLang(): LanguageTable {
        val curLanguages = langsRepo.getLangs()
        val systemDefLang = langsRepo.getLangBy(langsRepo.getSystemLang())
        val defaultLang = (
                curLanguages.firstOrNull { it.languageId == systemDefLang?.languageId }
                        ?: curLanguages.firstOrNull { it.isDefault == true }
                        ?: curLanguages.firstOrNull { it.languageId == DEFAULT_LNG }
                        ?: curLanguages.firstOrNull()
                        ?: LanguageTable(DEFAULT_LNG, "English", true, 0L, 0L)
                )
        Log.d(TAG, "get default lang: $defaultLang")

        return defaultLang
    }


    // first search on current language
    // if there's no translation, then search on default language
    // else simply return the key
    fun getString(key: CharSequence?): String {
        // A null key yields an empty string.
        return key?.let {
            var newKey: CharSequence = it

            // Keys are rewritten only when a prefix is configured. For example, with keyPrefix
            // "p66_custom_" the key "pzv5_login" becomes "p66_custom_login".
            if (config.keyPrefix != null) {
                if (isP66Prefix() && isPZV5Key(key)) // replace PZV5_* -> P66_CUSTOM_*
                    newKey = REGEX_PZV5_PREFIX.replaceFirst(key, P66_PREFIX)

                // The longer P66_PREFIX is tested first because "p66_" also starts "p66_custom_".
                // In the other order, "p66_custom_title" would become "pzv5_custom_title" instead
                // of "pzv5_title".
                if (isPZV5Prefix() && isP66Key(key)) when {
                    key.startsWith(P66_PREFIX, true) -> { // replace P66_CUSTOM_* -> PZV5_*
                        newKey = REGEX_P66_PREFIX.replaceFirst(key, PZV5_PREFIX)
                    }
                    key.startsWith(P66_ALT_PREFIX, true) -> { // replace P66_* -> PZV5_*
                        newKey = REGEX_P66_ALT_PREFIX.replaceFirst(key, PZV5_PREFIX)
                    }
                }
            }

            // In dev mode a found translation is replaced by the rewritten key itself. A key
            // missing from both languages comes back as !!!key!!!, built from the key as passed
            // in.
            val string = if (isDevModeOn()) { // debug is true: show the key, or mark a missing one
                (langsRepo.getStringBy(curLang.languageId, newKey.toString())
                    ?: langsRepo.getStringBy(DEFAULT_LNG, newKey.toString()))
                        ?.let { newKey.toString() }
                    ?: "!!!$key!!!"
            } else { // debug is false
                // The fallback is always the fixed "en" table, not the language getDefaultLang
                // would pick. If neither table has the key, the rewritten key is shown.
                langsRepo.getStringBy(curLang.languageId, newKey.toString())
                    ?: langsRepo.getStringBy(DEFAULT_LNG, newKey.toString())
                        ?: newKey.toString()
            }

            string.let { value ->
                var returnValue = value

                // there might be locales that has the newline character
                // as "\\n" as a string value of the key
                // inside the JSON file
                if (returnValue.contains("\\\\n")) {
                    returnValue = value.replace("\\\\n", "\n")
                }

                // This runs after the double-backslash pass, so a literal backslash-backslash-n
                // first becomes a single newline. In reverse order it would leave a stray
                // backslash before the newline.
                if (returnValue.contains("\\n")) {
                    returnValue = returnValue.replace("\\n", "\n")
                }

                returnValue
            }
        } ?: ""
    }

    fun translateChildViews(view: View?): View? {
        // Returns null for views it does not handle, which tells the caller to descend into that
        // view if it is a group. EditText is matched before TextView because it is a TextView
        // subclass, so only its hint is translated.
        fun translateView(v: View?, withHint: Boolean): View? {
            return when (v) {
                is EditText -> v.apply { hint = getString(hint) }
                is TextInputLayout -> v.apply {
                    hint = getString(hint)
                    helperText = getString(helperText)
                }
                is TextView -> v.apply {
                    text = getString(text)
                    if (withHint) hint = getString(hint)
                }
                is Toolbar -> v.apply {
                    title = getString(title)
                    menu.iterator().forEach {
                        it.title = getString(it.title)
                    }
                }
                is CompoundButton -> v.apply { text = getString(text) }
                else -> null
            }
        }

        // The group passed in is not translated itself, only its children. A child that is
        // handled, such as a Toolbar or TextInputLayout, is not descended into.
        if (view is ViewGroup) { // we want to iterate through children to translate them
            for (i in 0 until view.childCount) {
                val childView: View? = view.getChildAt(i)

                // a group that was not translated itself gets this method re-run for its children
                if (translateView(childView, true) == null && childView is ViewGroup) {
                    translateChildViews(childView)
                }

            }
        } else {
            // A single view that is not a group gets its text translated but not its hint.
            translateView(view, false)
        }

        return view
    }

    suspend fun getLangsList(): List<LanguageTable> {
        return langsRepo.getLangs()
    }

    fun getCurrentLanguage(): LanguageTable {
        return curLang
    }

    fun getLanguageByLangId(languageId: String): LanguageTable? {
        return langsRepo.getLangs().firstOrNull { it.languageId == languageId }
    }

    fun setCurrentLanguage(lang: LanguageTable) {
        // update langs repo then
        // save new language
        langsRepo.setCurLang(lang)
        // getCurrentLanguage and getString read this cached value, so later lookups use the new
        // language at once.
        curLang = lang
    }

    fun setDevMode(isDebug: Boolean) {
        prefRepo.updateDevModeState(isDebug)
    }

    /**
     * This is read from preferences on every call, so each getString sees the latest setDevMode
     * value.
     */
    fun isDevModeOn(): Boolean {
        return prefRepo.getDevModeState()
    }

    fun isP66Key(key: CharSequence): Boolean {
        return key.startsWith(P66_PREFIX, true) || key.startsWith(P66_ALT_PREFIX)
    }

    fun isPZV5Key(key: CharSequence): Boolean {
        return key.startsWith(PZV5_PREFIX, true)
    }

    fun isP66Prefix(): Boolean {
        return config.keyPrefix.equals(P66_PREFIX, false)
    }

    fun isPZV5Prefix(): Boolean {
        return config.keyPrefix.equals(PZV5_PREFIX, false)
    }

}
