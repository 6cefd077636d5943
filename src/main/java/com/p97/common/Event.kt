/*
 * Wraps one value so it is handed out at most once; later reads, or a null value, return null.
 */
package com.p97.common

class Event<out T>(private val content: T) {
    private var isHandled = false

    @get:JvmName("contentIfNotHandled")
    val contentIfNotHandled: T? get() = getContentIfNotHandled()

    fun getContentIfNotHandled(): T? =
        if (isHandled || content == null) {
            null
        } else {
            isHandled = true
            content
        }
}
