package com.p97.logsexporter

/**
 * Notified when the log-export gesture completes.
 */
interface GestureSuccessListener {
    /** Gets called when a gesture ends successfully. **/
    fun onSuccess()
}
