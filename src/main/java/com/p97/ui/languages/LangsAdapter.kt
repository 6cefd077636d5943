/*
 * Keeps its own copy of the language list and the current language, and marks a row selected when
 * its languageId equals the current language's. Both update overloads redraw every row through
 * notifyDataSetChanged, and until a current language is set no row is marked.
 */
package com.p97.ui.languages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.data.languages.LanguageTable

class LangsAdapter(val listener: OnLangClickListener) :
    RecyclerView.Adapter<LangViewHolder>() {

    private val langs: ArrayList<LanguageTable> = ArrayList()
    private var currentLang: LanguageTable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        return LangViewHolder.generate(parent)
    }

    override fun getItemCount(): Int {
        return langs.size
    }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        val item = langs[position]
        holder.bind(item, isSelected(item), listener)
    }

    fun update(list: List<LanguageTable>) {
        // Clearing before adding replaces the old list instead of appending, so a repeated update
        // never shows duplicates.
        langs.clear()
        langs.addAll(list)
        notifyDataSetChanged()
    }

    fun update(lang: LanguageTable) {
        currentLang = lang
        notifyDataSetChanged()
    }

    private fun isSelected(lang: LanguageTable): Boolean {
        return currentLang?.languageId == lang.languageId
    }
}
