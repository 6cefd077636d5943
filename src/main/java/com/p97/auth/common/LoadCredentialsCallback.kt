/*
 * Reports whether loadCredentials succeeded or the exception that stopped it.
 */
package com.p97.auth.common

interface LoadCredentialsCallback {
    fun onSuccess()
    fun onError(e: Exception)
}
