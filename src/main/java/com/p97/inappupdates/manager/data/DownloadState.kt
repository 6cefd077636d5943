package com.p97.inappupdates.manager.data

import com.p97.inappupdates.interfaces.UpdateContinuation

/**
 * Represents the download state of an in-app update.
 */
sealed class DownloadState {
    /**
     * Represents that downloading of the update has started to happen at the given [downloadedBytes] and
     * expect to download [totalBytesToDownload] in total
     */
    data class Downloading(val downloadedBytes: Long, val totalBytesToDownload: Long): DownloadState()

    /**
     * Download has been completed [continuation] can be invoked to check for the installation status
     * of the update
     */
    data class Downloaded(val continuation: UpdateContinuation): DownloadState()

    /** Install process has started */
    object Installing: DownloadState()
}
