package com.p97.uitransactions.history

/**
 * The states the merger can be in while combining remote and source loading.
 */
private enum class MergedState {
    NOT_LOADING, REMOTE_STARTED, REMOTE_ERROR, SOURCE_LOADING, SOURCE_ERROR
}
