package com.p97.ui.base.compose.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.p97.ui.base.compose.ComposeBaseViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the Compose screens' view models: baseState carries the loading flag and the error text
 * that every screen shows beside its own view state.
 */
abstract class ComposeBaseViewModel(application: Application) : AndroidViewModel(application) {

    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        _baseState.update { it.copy(isLoading = isLoading) }
    }

    /** A null error clears the shown one. */
    fun setError(error: String?) {
        _baseState.update { it.copy(error = error) }
    }

    /** The work finished: loading ends and any earlier error is cleared. */
    fun onDone() {
        _baseState.update { it.copy(isLoading = false, error = null) }
    }

    /** The work failed: loading ends and the error is shown. */
    fun onDoneError(error: String?) {
        _baseState.update { it.copy(isLoading = false, error = error) }
    }

    fun launchInBackground(block: suspend () -> Unit): Job =
        viewModelScope.launch { block() }
}
