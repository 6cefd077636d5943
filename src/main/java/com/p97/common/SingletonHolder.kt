/*
 * Builds one instance lazily from the argument of the first call, using double-checked locking;
 * later calls return that instance and ignore their argument.
 */
package com.p97.common

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped after use so that whatever it captures can be freed.
                creator = null
                created
            }
        }
    }
}
