/*
 * Declares a Flow-based source of connectivity status, reported as one of four enum states.
 */
package com.p97.network.utils

import kotlinx.coroutines.flow.Flow

interface ConnectivityObserver {

    fun getStatus(): Flow<Status>

    enum class Status {
        Available, Unavailable, Losing, Lost
    }
}
