/*
 * Screen state with optional error text and a loading flag, defaulting to null and false.
 */
package com.p97.ui.base.compose

data class ComposeBaseViewState(
    val error: String? = null,
    val isLoading: Boolean = false,
)
