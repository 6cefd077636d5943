package com.p97.ui.qsr.stepper

import android.content.Context
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The row of steps a StepperView shows: steps are added like menu items, and currentStep marks the
 * step reached; the subclass draws each step by its place before, at or after it.
 */
abstract class StepperMenu(
    context: Context,
    open var widgetColor: Int,
    open var iconSizeInPX: Int,
    open var textAppearance: Int,
    open var textColor: Int,
    open var textSizeInPX: Int?
) : ConstraintLayout(context) {

    abstract val menuItems: List<StepperMenuItem>
    abstract var currentStep: Int

    var stepperChangeListener: StepperChangeListener? = null

    init {
        id = generateViewId()
    }

    abstract fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence): MenuItem
    abstract fun clear()
    abstract fun removeGroup(groupId: Int)
    abstract fun removeItem(id: Int)
    abstract fun updateUI()

    /** Moves the stepper to the step at index; past the last step every step shows done. */
    fun selectMenuItemByIndex(index: Int) {
        currentStep = index
        updateUI()
        stepperChangeListener?.onStepChanged(index)
        if (index > menuItems.lastIndex) stepperChangeListener?.onCompleted()
    }
}
