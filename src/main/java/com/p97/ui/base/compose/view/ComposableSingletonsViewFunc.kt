/*
 * Holds two sample composables with fixed text, one for the category title and description layout
 * and one pairing a long title with a short description in the row layout.
 */
package com.p97.ui.base.compose.view

import androidx.compose.runtime.Composable

val categoryTitleDescriptionSample: @Composable ()->Unit = @Composable {
    CategoryTitleDescriptionWithPadding(title = "Test title", description = "Test Description")
}

val rowTitleDescriptionCaptionSample: @Composable ()->Unit = @Composable {
    RowTitleDescriptionCaptionWithPadding(
        title = "Test Long Long Long Long Long Long Long Long Title",
        description = "Test Description"
    )
}
