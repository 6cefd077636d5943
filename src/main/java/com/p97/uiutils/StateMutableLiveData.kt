/*
 * Wraps LiveData posting: each call builds a new StateData, calls loading(), error() or success()
 * on it and hands the result to postValue, so it can be called from any thread. Passing null to
 * either postError overload throws a NullPointerException before anything is posted.
 */
package com.p97.uiutils

import androidx.lifecycle.MutableLiveData

class StateMutableLiveData<T> : MutableLiveData<StateData<T>>() {
    fun postLoading() {
        StateData<T>()
            .loading()
            .let { postValue(it) }
    }

    fun postError(throwable: Throwable?) {
        StateData<T>()
            .error(throwable!!)
            .let { postValue(it) }
    }

    fun postError(error: String?) {
        StateData<T>()
            .error(error!!)
            .let { postValue(it) }
    }

    fun postSuccess(data: T) {
        StateData<T>()
            .success(data)
            .let { postValue(it) }
    }
}
