/*
 * Binds one language row: the layout gets the language, its selected flag and the click listener,
 * and the label text is a localized string looked up by language id.
 */
package com.p97.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.languages.databinding.ListitemLanguageBinding

class LangViewHolder(val binding : ListitemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(lang: LanguageTable, isSelected: Boolean, clickListener: OnLangClickListener) {
        binding.isSelected = isSelected
        binding.value = lang
        // For a languageId of en the key is pzv5_language_en, so each language needs a matching
        // localized entry.
        binding.text.text = getLocalizedString("pzv5_language_${lang.languageId}")
        binding.clickListener = clickListener
    }

    companion object {

        fun generate(parent: ViewGroup): LangViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ListitemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return LangViewHolder(binding)
        }

    }
}
