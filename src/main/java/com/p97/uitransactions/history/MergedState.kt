/*
 * Reports one LoadState per load type (refresh, prepend, append) that stays Loading after a remote
 * mediator load ends, until the local source has loaded in turn. updateFromCombinedLoadStates
 * applies the same transition to each of the three types, using that type's saved MergedState, and
 * stores the new LoadState and state. toLoadStates only reads the three stored values. Each result
 * depends on the state left by the call before it, so updates must arrive in the order the paging
 * library emits them.
 */
package com.p97.uitransactions.history

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

/**
 * The phase each load type is in between updates; REMOTE_STARTED keeps a finished remote load
 * reported as Loading until the source starts loading.
 */
private enum class MergedState {
    NOT_LOADING, REMOTE_STARTED, REMOTE_ERROR, SOURCE_LOADING, SOURCE_ERROR
}

/**
 * Merges the remote mediator's and the local source's load states into one LoadStates: a remote
 * load counts as finished only once the source has loaded what it wrote.
 */
internal class LoadStatesMerger {
    private var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var refreshState: MergedState = MergedState.NOT_LOADING
    private var prependState: MergedState = MergedState.NOT_LOADING
    private var appendState: MergedState = MergedState.NOT_LOADING

    fun toLoadStates() = LoadStates(refresh = refresh, prepend = prepend, append = append)

    fun updateFromCombinedLoadStates(combinedLoadStates: CombinedLoadStates) {
        computeNextLoadStateAndMergedState(
            combinedLoadStates.source.refresh, combinedLoadStates.mediator?.refresh, refreshState
        ).also { refresh = it.first; refreshState = it.second }
        computeNextLoadStateAndMergedState(
            combinedLoadStates.source.prepend, combinedLoadStates.mediator?.prepend, prependState
        ).also { prepend = it.first; prependState = it.second }
        computeNextLoadStateAndMergedState(
            combinedLoadStates.source.append, combinedLoadStates.mediator?.append, appendState
        ).also { append = it.first; appendState = it.second }
    }

    private fun computeNextLoadStateAndMergedState(
        sourceState: LoadState,
        remoteState: LoadState?,
        currentMergedState: MergedState,
    ): Pair<LoadState, MergedState> {
        // With no mediator, the source state is passed through unchanged and the phase only
        // mirrors it.
        if (remoteState == null) {
            return sourceState to when (sourceState) {
                is LoadState.NotLoading -> MergedState.NOT_LOADING
                is LoadState.Loading -> MergedState.SOURCE_LOADING
                is LoadState.Error -> MergedState.SOURCE_ERROR
            }
        }
        return when (remoteState) {
            is LoadState.Loading -> LoadState.Loading to MergedState.REMOTE_STARTED
            is LoadState.Error -> remoteState to MergedState.REMOTE_ERROR
            is LoadState.NotLoading -> when (currentMergedState) {
                // The remote is idle and no load is pending, so the remote's end-of-pagination
                // flag is reported.
                MergedState.NOT_LOADING ->
                    LoadState.NotLoading(remoteState.endOfPaginationReached) to MergedState.NOT_LOADING
                else -> when (sourceState) {
                    is LoadState.Loading -> LoadState.Loading to MergedState.SOURCE_LOADING
                    is LoadState.Error -> sourceState to MergedState.SOURCE_ERROR
                    is LoadState.NotLoading ->
                        if (currentMergedState == MergedState.REMOTE_STARTED) {
                            // Example: remote Loading gives REMOTE_STARTED. Remote NotLoading with
                            // the source still NotLoading stays Loading and REMOTE_STARTED. Source
                            // Loading then gives SOURCE_LOADING. Source NotLoading then reaches
                            // the next branch and reports NotLoading.
                            LoadState.Loading to MergedState.REMOTE_STARTED
                        } else {
                            LoadState.NotLoading(remoteState.endOfPaginationReached) to MergedState.NOT_LOADING
                        }
                }
            }
        }
    }
}
