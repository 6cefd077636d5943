/*
 * Binds search-suggestion rows from a Cursor. newView inflates the row binding and keeps it in the
 * view's tag. bindView reads it back to set a SuggestionItem built from the cursor's current row,
 * plus the shared click listener.
 */
package com.p97.ui.stations

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cursoradapter.widget.CursorAdapter
import com.p97.stations.data.repository.search.SuggestionItem
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBinding

class SuggestionAdapter(
    context: Context,
    cursor: Cursor?,
    private val itemClickListener: ItemClickListener
) : CursorAdapter(context, cursor, false) {

    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        val binding = ListitemSearchSuggestionBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root.apply { tag = binding }
    }

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        // This cast works only on views created by newView, which set the tag.
        val binding = view.tag as ListitemSearchSuggestionBinding
        binding.item = SuggestionItem(cursor)
        binding.clickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onItemClick(id: String, title: String)
    }
}
