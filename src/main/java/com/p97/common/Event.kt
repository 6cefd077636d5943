package com.p97.common

class Event<out T>(private val content: T) {
    private var isHandled = false

    /**
     * Gives the content at most once; null content never marks the event handled.
     */
    fun getContentIfNotHandled(): T? =
        if (isHandled || content == null) {
            null
        } else {
            isHandled = true
            content
        }
}
