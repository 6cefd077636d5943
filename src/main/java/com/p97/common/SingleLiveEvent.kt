package com.p97.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A live data that delivers each value once: an observer that subscribes later (e.g. after a
 * configuration change) does not get the last value again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    fun send(value: T?) {
        postValue(value)
    }

    /** For events without content (SingleLiveEvent<Unit>). */
    @Suppress("UNCHECKED_CAST")
    fun send() {
        postValue(Unit as T)
    }
}
