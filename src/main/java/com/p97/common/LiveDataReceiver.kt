package com.p97.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface LiveDataReceiver : LifecycleOwner {

    /**
     * While a fragment has a view, what it receives follows the view's lifecycle, so a view made again
     * (the user comes back to the screen) does not add a second observer beside the first.
     */
    private val owner: LifecycleOwner
        get() = (this as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: this

    /**
     * Null values are skipped, so a cleared field never reaches the block.
     */
    fun<D> receive(field: LiveData<D>, block: (D) -> Unit) {
        field.observe(owner) {
            it?.let(block)
        }
    }

    fun<D> receive(field: MutableLiveData<D>, block: (D) -> Unit) {
        field.observe(owner) {
            it?.let(block)
        }
    }

    /**
     * The value is reset to null before the block runs, so a new observer or re-subscription does
     * not replay the same event.
     */
    fun receive(field: MutableLiveData<Unit>, block: () -> Unit) {
        field.observe(owner) {
            it?.let {
                field.value = null
                block()
            }
        }
    }

    /**
     * Same one-shot rule as above, but the consumed value is passed to the block.
     */
    fun<D> consume(field: MutableLiveData<D>, block: (D) -> Unit) {
        field.observe(owner) {
            it?.let {
                field.value = null
                block(it)
            }
        }
    }
}
