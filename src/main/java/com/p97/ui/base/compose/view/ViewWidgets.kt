/*
 * Shows a full-width indeterminate progress bar while showProgress is true, otherwise an empty
 * spacer as tall as the indicator's stroke, so toggling progress does not shift the surrounding
 * layout.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LinearProgress(showProgress: Boolean) {
    if (showProgress) {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth()
        )
    } else {
        Spacer(modifier = Modifier.height(ProgressIndicatorDefaults.StrokeWidth))
    }
}
