/*
 * Tracks a load as one of four statuses together with its data or error message; each transition
 * sets all three fields and returns this same object, so calls can be chained.
 */
package com.p97.common

class StateData<T> {
        enum class DataStatus { CREATED, SUCCESS, ERROR, LOADING }

        /**
         * Stays CREATED until the first transition call.
         */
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
            // A Throwable's message may be null, so error can be null even in ERROR status.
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
