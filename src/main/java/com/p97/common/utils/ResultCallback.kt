/*
 * Resumes a held coroutine continuation with a result; the continuation is transient, so after
 * deserialization it is null and invoke does nothing.
 */
package com.p97.common.utils

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<T>(
    @Transient
    private val continuation: Continuation<T>?
) : Serializable {
    operator fun invoke(result: T) {
        continuation?.resume(result)
    }
}
