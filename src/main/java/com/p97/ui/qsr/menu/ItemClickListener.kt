/*
 * Callback contract for a tapped list row, passing its string id and view.
 */
package com.p97.ui.qsr.menu

import android.view.View

interface ItemClickListener {
    fun onItemClick(id: String, view: View)
}
