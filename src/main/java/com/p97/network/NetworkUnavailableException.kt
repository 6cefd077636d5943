/*
 * Reports missing connectivity and always returns the same fixed message.
 */
package com.p97.network

class NetworkUnavailableException : Exception() {
    override val message: String?
        get() = "No network - check your network connectivity"
}
