/*
 * Holds one mutable load state for a value. It starts as CREATED with no data or error. Each
 * transition method sets the status, clears the fields that don't belong to that status and
 * returns the same instance for chaining.
 */
package com.p97.uiutils

class StateData<T>() {

    enum class DataStatus { CREATED, SUCCESS, ERROR, LOADING }

    var status: DataStatus = DataStatus.CREATED
        private set

    var data: T? = null
        private set

    var error: String? = null
        private set

    fun loading(): StateData<T> {
        this.status = DataStatus.LOADING
        this.data = null
        this.error = null
        return this
    }

    fun success(data: T): StateData<T> {
        this.status = DataStatus.SUCCESS
        this.data = data
        this.error = null
        return this
    }

    fun error(error: Throwable): StateData<T> {
        this.status = DataStatus.ERROR
        this.data = null
        // A Throwable's message can be null, so an error state may carry no text.
        this.error = error.message
        return this
    }

    fun error(error: String): StateData<T> {
        this.status = DataStatus.ERROR
        this.data = null
        this.error = error
        return this
    }

}
