/*
 * Sealed event type whose only case carries an error message.
 */
package com.p97.ui.base.compose

sealed class ComposeBaseViewEvent {
    data class Error(
        val error: String,
    ) : ComposeBaseViewEvent()
}
