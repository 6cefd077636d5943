package com.p97.ui.payatpump

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * A car wash row of the single-choice dialog: the list checks the row, and the row hands the state
 * on to its CheckedTextView.
 */
class CheckedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        children.filterIsInstance<CheckedTextView>().forEach { it.isChecked = checked }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }
}
