/*
 * Callback for progress updates of a flexible in-app update.
 */
package com.p97.inappupdates.interfaces

import com.p97.inappupdates.manager.data.DownloadState

interface FlexibleProgressListener {

    /**
     * May receive Downloading, Installing or Downloaded, the last carrying the install
     * continuation.
     */
    fun onUpdateStateChanged(state: DownloadState)

}
