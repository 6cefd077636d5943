/*
 * Holds two sample composables that render TextInputField with a fixed value and a no-op change
 * handler, one plain and one with an error message.
 */
package com.p97.ui.base.compose.view

import androidx.compose.runtime.Composable

val textInputFieldSample: @Composable ()->Unit = @Composable {
    TextInputField(
        value = "Test Value",
        onValueChange = {},
    )
}

val textInputFieldErrorSample: @Composable ()->Unit = @Composable {
    TextInputField(
        value = "Test Value",
        onValueChange = {},
        errorMessage = "Test error message",
    )
}
