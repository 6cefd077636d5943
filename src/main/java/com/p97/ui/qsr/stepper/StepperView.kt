package com.p97.ui.qsr.stepper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.PopupMenu
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.qsr.R

/**
 * A horizontal stepper: the steps are the items of the menu resource given as app:menu, shown by
 * a CheckedStepperMenu whose current step [menu] moves.
 */
class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val menu: StepperMenu

    init {
        val density = resources.displayMetrics.density
        val colorValue = TypedValue()
        val widgetColor = if (context.theme.resolveAttribute(android.R.attr.colorAccent, colorValue, true)) colorValue.data else Color.BLUE
        menu = CheckedStepperMenu(
            context,
            widgetColor,
            (24 * density).toInt(),
            android.R.style.TextAppearance_Small,
            Color.GRAY,
            null
        )
        addView(menu, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.StepperView)
        val menuRes = a.getResourceId(R.styleable.StepperView_menu, 0)
        a.recycle()
        if (menuRes != 0) {
            val items = PopupMenu(context, this).apply { inflate(menuRes) }.menu
            for (i in 0 until items.size()) {
                val item = items.getItem(i)
                menu.add(item.groupId, item.itemId, item.order, getLocalizedString(item.title.toString()))
            }
        }
    }
}
