/*
 * Defines the app's spacing scale in dp and exposes it through a composition local. Composables
 * read MaterialTheme.spacing and get the Spacing supplied by the nearest provider, or these
 * default values when none is provided.
 */
package com.p97.ui.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val default: Dp = 0.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val extraMedium: Dp = 10.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 32.dp,
    val extraLarge: Dp = 64.dp,
    val xxLarge: Dp = 72.dp,
    val mediumSpace: Dp = 12.dp,
    val largeSpace: Dp = 24.dp,
)

/**
 * Static local: providing a new Spacing recomposes the whole subtree below the provider instead of
 * tracking individual readers.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

/** The app's spacing scale, read like the theme's colors and typography. */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
