package com.p97.common

import androidx.lifecycle.MutableLiveData

/**
 * Live data of a StateData; postValue hands the new state to the main thread.
 */
class StateMutableLiveData<T> : MutableLiveData<StateData<T>>() {
    fun postSuccess(data: T) {
        StateData<T>()
            .success(data)
            .let { postValue(it) }
    }
}
