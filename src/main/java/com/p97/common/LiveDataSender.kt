/*
 * Creates LiveData fields and Unit events, and sends values with postValue, which delivers them on
 * the main thread from any calling thread.
 */
package com.p97.common

import androidx.lifecycle.MutableLiveData

interface LiveDataSender {

    fun<D> createField() = MutableLiveData<D>()

    fun createEvent() = MutableLiveData<Unit>()

    fun send(field: MutableLiveData<Unit>) {
        field.postValue(Unit)
    }

    fun<D> send(field: MutableLiveData<D>, value: D) {
        field.postValue(value)
    }

}
