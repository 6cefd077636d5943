/*
 * Rejects an insertion if any of its characters is a surrogate half or an other-symbol character.
 */
package com.p97.uiutils

import android.text.InputFilter
import android.text.Spanned

class EmojiExcludeFilter: InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (index in  start until end){
            val type = Character.getType(source?.get(index)!!)
            // An empty result drops the whole inserted chunk, so pasting hi followed by an emoji
            // inserts nothing; null keeps the text as typed.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) return ""
        }
        return null
    }
}
