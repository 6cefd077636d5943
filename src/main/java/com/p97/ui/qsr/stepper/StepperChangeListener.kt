/*
 * Declares callbacks for a stepper's step changes and its completion.
 */
package com.p97.ui.qsr.stepper

interface StepperChangeListener {
    fun onStepChanged(step: Int)
    fun onCompleted()
}
