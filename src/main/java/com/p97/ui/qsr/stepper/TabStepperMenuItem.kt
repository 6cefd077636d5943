package com.p97.ui.qsr.stepper

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A step drawn as an icon above its label, joined to the step before by its connector (none for
 * the first step).
 */
class TabStepperMenuItem(
    context: Context,
    itemId: Int,
    groupId: Int,
    order: Int,
    val iconView: FrameLayout,
    val labelView: TextView,
    val connectorView: View?
) : StepperMenuItem(context, itemId, groupId, order) {
    init {
        title = labelView.text
    }
}
