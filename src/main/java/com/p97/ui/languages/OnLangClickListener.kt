/*
 * Callback contract through which a caller reports the LanguageTable that was chosen.
 */
package com.p97.ui.languages

import com.p97.i18n.data.languages.LanguageTable

interface OnLangClickListener {
    fun onLangClicked(lang: LanguageTable)
}
