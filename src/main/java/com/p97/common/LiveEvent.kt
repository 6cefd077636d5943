package com.p97.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A live data that delivers each value once to every observer: unlike SingleLiveEvent, several
 * observers each get the value, and an observer added later does not get the last one again.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val wrappers = mutableListOf<PendingObserver<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (wrappers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        wrappers.firstOrNull { it.observer == observer }?.let {
            wrappers.remove(it)
            super.removeObserver(it)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(t)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
