package com.p97.uitransactions.history

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

// Feeds every CombinedLoadStates into one merger and emits its merged LoadStates
internal fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    // One merger instance is shared across the whole flow, so each emission updates the same
    // accumulated state.
    val syncRemoteState = LoadStatesMerger()
    // The seed is the merger's initial state, so collectors get a value before any
    // CombinedLoadStates arrives.
    return scan(syncRemoteState.toLoadStates()) { _, combinedLoadStates ->
        syncRemoteState.updateFromCombinedLoadStates(combinedLoadStates)
        syncRemoteState.toLoadStates()
    }
}
