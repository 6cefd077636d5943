/*
 * Builds a horizontal stepper from ConstraintLayout constraints: each step has an icon frame and a
 * text label, and every step after the first also has a thin connector view stretched from the
 * previous icon to its own. The private list of TabStepperMenuItem objects holds those views
 * sorted by order and is the only record of the steps. add, removeItem and removeGroup change that
 * list, rebuild the views when the chain no longer matches list order, and then call updateUI.
 * updateUI restyles every step from the current colour, size and text settings and picks a done,
 * current or pending look by comparing each index with currentStep.
 */
package com.p97.ui.qsr.stepper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.p97.ui.qsr.R

class CheckedStepperMenu(
    context: Context,
    widgetColor: Int,
    iconSizeInPX: Int,
    textAppearance: Int,
    textColor: Int,
    textSizeInPX: Int?
) : StepperMenu(context, widgetColor, iconSizeInPX, textAppearance, textColor, textSizeInPX) {

    /**
     * Kept in ascending order by add; an item's position here is the step index that updateUI
     * compares with currentStep.
     */
    private val _menuItems = ArrayList<TabStepperMenuItem>()
    override val menuItems: List<StepperMenuItem>
        get() = _menuItems

    /**
     * Inflates one step's views and chains them to the end of the row, but does not store the
     * item; add appends it to _menuItems. Labels carry the row: the first starts at the parent's
     * start, each later one starts after the previous label, and each icon is centred above its
     * own label.
     */
    private fun addItemView(groupId: Int, itemId: Int, order: Int, title: CharSequence): TabStepperMenuItem {
        val iconLayout = LayoutInflater.from(context)
            .inflate(R.layout.stepper_checked_item_icon, this, false) as FrameLayout
        val labelLayout = LayoutInflater.from(context)
            .inflate(R.layout.stepper_tab_item_label, this, false) as TextView
        iconLayout.id = View.generateViewId()
        labelLayout.id = View.generateViewId()
        addView(iconLayout)
        addView(labelLayout)
        (labelLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The newest label holds the parent end link; when another step follows, that step
            // moves the link to itself.
            endToEnd = this@CheckedStepperMenu.id
            topToBottom = iconLayout.id
        }

        val previousConnector =
            if (_menuItems.isNotEmpty()) {
                val previousIconView = _menuItems.last().iconView
                val previousLabelView = _menuItems.last().labelView
                (previousLabelView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = labelLayout.id
                    // UNSET drops the parent end link so the previous label ends at the new label
                    // instead.
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }
                (labelLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = previousLabelView.id
                }

                val connector = View(context).apply {
                    id = View.generateViewId()
                }
                // Uses the integer part of the density times three, e.g. density 2.75 gives 2 * 3
                // = 6 px.
                val inactiveConnectorHeightInPX = connector.resources.displayMetrics.density.toInt() * 3
                // Width 0 with start and end constraints makes the connector fill the gap between
                // the two icons.
                connector.layoutParams = ConstraintLayout.LayoutParams(0, inactiveConnectorHeightInPX)
                addView(connector)
                (connector.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = iconLayout.id
                    bottomToBottom = iconLayout.id
                    startToEnd = previousIconView.id
                    endToStart = iconLayout.id
                }
                connector
            } else {
                (labelLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = this@CheckedStepperMenu.id
                }
                // The first step gets no connector, so its connectorView stays null.
                null
            }

        // Params are replaced rather than edited, so the icon is constrained only to its own label
        // and the parent top.
        iconLayout.layoutParams = ConstraintLayout.LayoutParams(iconSizeInPX, iconSizeInPX).apply {
            startToStart = labelLayout.id
            endToEnd = labelLayout.id
            topToTop = this@CheckedStepperMenu.id
        }

        // All labels share the width of the widest one
        val maxLabelWidth = kotlin.math.max(
            _menuItems.maxByOrNull {
                // width is the measured size, which is 0 before layout, e.g. existing widths 120
                // and 90 with a new 0 give 120.
                it.labelView.width
            }?.labelView?.width ?: 0,
            labelLayout.width
        )
        _menuItems.forEach { it.labelView.layoutParams.width = maxLabelWidth }

        labelLayout.text = title
        labelLayout.setTextAppearance(textAppearance)
        labelLayout.setTextColor(textColor)
        // A null textSizeInPX keeps the size that the text appearance above sets.
        textSizeInPX?.let { labelLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        labelLayout.layoutParams.width = maxLabelWidth
        return TabStepperMenuItem(
            context,
            itemId,
            groupId,
            order,
            iconLayout,
            labelLayout,
            previousConnector
        )
    }

    /** Builds every step's views again, chained in list order, as addItemView chains each after the last. */
    private fun rebuildItemViews() =
        _menuItems.toList().also { clear() }.forEach { add(it.groupId, it.itemId, it.order, it.labelView.text) }

    /**
     * The property setters below do not call this, so a new currentStep, colour or size shows only
     * once updateUI runs again.
     */
    override fun updateUI() {
        _menuItems.forEachIndexed { index, menuItem ->
            val labelView = menuItem.labelView
            labelView.setTextAppearance(textAppearance)
            labelView.setTextColor(textColor)
            textSizeInPX?.let { labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
            // Label and connector params are set again so the start/end constraints that addItemView
            // gives them after addView are resolved in a stepper that was laid out already.
            labelView.layoutParams = labelView.layoutParams
            val iconView = menuItem.iconView
            iconView.layoutParams = ConstraintLayout.LayoutParams(iconSizeInPX, iconSizeInPX).apply {
                startToStart = labelView.id
                endToEnd = labelView.id
                topToTop = this@CheckedStepperMenu.id
            }
            menuItem.connectorView?.let { connectorView ->
                connectorView.setBackgroundColor(widgetColor)
                connectorView.layoutParams = connectorView.layoutParams
            }
            // Example with four steps and currentStep 1: index 0 is done, 1 is current, 2 and 3
            // are pending. A currentStep of -1 makes every step pending, and one past lastIndex
            // makes every step done.
            when (index) {
                currentStep -> {
                    iconView.findViewById<AppCompatImageView>(R.id.active_icon_outer).apply {
                        alpha = 1.0f
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.bg_circle)
                        imageTintList = ColorStateList.valueOf(widgetColor)
                    }
                    iconView.findViewById<AppCompatImageView>(R.id.active_icon_inner).apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_check)
                        imageTintList = ColorStateList.valueOf(Color.WHITE)
                    }
                    iconView.findViewById<View>(R.id.icon_outer).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.icon_inner).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.inactive_sub_connector).apply {
                        visibility = View.GONE
                    }
                    labelView.alpha = 1.0f
                    menuItem.connectorView?.let { connectorView ->
                        connectorView.alpha = 1.0f
                    }
                }
                in 0 until currentStep -> {
                    iconView.findViewById<AppCompatImageView>(R.id.icon_outer).apply {
                        visibility = View.VISIBLE
                        alpha = 1.0f
                        setImageResource(R.drawable.bg_circle)
                        imageTintList = ColorStateList.valueOf(widgetColor)
                    }
                    iconView.findViewById<AppCompatImageView>(R.id.icon_inner).apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_check)
                        imageTintList = ColorStateList.valueOf(Color.WHITE)
                    }
                    iconView.findViewById<View>(R.id.active_icon_outer).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.active_icon_inner).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.inactive_sub_connector).apply {
                        visibility = View.GONE
                    }
                    labelView.alpha = 1.0f
                    menuItem.connectorView?.let { connectorView ->
                        connectorView.alpha = 1.0f
                    }
                }
                in currentStep + 1.._menuItems.lastIndex -> {
                    iconView.findViewById<View>(R.id.icon_outer).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.icon_inner).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.active_icon_outer).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.active_icon_inner).apply {
                        visibility = View.GONE
                    }
                    iconView.findViewById<View>(R.id.inactive_sub_connector).apply {
                        visibility = View.VISIBLE
                        background = ColorDrawable(widgetColor)
                    }
                    // Pending steps fade the label to 0.45 and the connector to 0.25; the other
                    // branches set both back to 1 so a step that becomes reached again is redrawn.
                    labelView.alpha = 0.45f
                    menuItem.connectorView?.let { connectorView ->
                        connectorView.alpha = 0.25f
                    }
                }
            }
        }
    }

    /**
     * These only store values; updateUI reads them when it runs, and addItemView reads them for
     * steps added later.
     */
    override var textSizeInPX: Int? = textSizeInPX
    override var textAppearance: Int = textAppearance
    override var textColor: Int = textColor
    override var iconSizeInPX: Int = iconSizeInPX
    override var widgetColor: Int = widgetColor
    /**
     * Zero-based index into menuItems, so the first step starts as current.
     */
    override var currentStep: Int = 0

    /**
     * Removes every item and child view, so the next add starts a fresh chain with no connector.
     */
    override fun clear() {
        _menuItems.clear()
        removeAllViews()
        updateUI()
    }

    override fun removeItem(id: Int) {
        // Every item with this id is removed; survivors' views still point at removed ones, so the
        // whole row is rebuilt from the remaining list.
        _menuItems.removeAll { it.itemId == id }
        rebuildItemViews()
        updateUI()
    }

    override fun removeGroup(groupId: Int) {
        _menuItems.removeAll { it.groupId == groupId }
        rebuildItemViews()
        updateUI()
    }

    /**
     * The new step is first chained at the row end, then the list is sorted by order; sortBy is
     * stable, so equal orders keep insertion order. E.g. orders 1 and 3, then adding 2: its index
     * 1 is below lastIndex 2, so the row is rebuilt.
     */
    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence): MenuItem {
        val menuItem = addItemView(groupId, itemId, order, title)
        _menuItems.add(menuItem)
        if (_menuItems.size > 1)
            _menuItems.sortBy {
                it.order
            }
        val index = _menuItems.indexOf(menuItem)
        // Its views were chained after the last step: a step sorted before others needs them all in order.
        if (index < _menuItems.lastIndex) rebuildItemViews()
        updateUI()

        // Uses the index found before any rebuild; after rebuildItemViews this is a newly created
        // item with the same ids and title, not menuItem.
        return _menuItems[index]
    }
}
