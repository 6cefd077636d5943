package com.p97.ui.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of recurring views: iconSize is the wallet and card icon of list rows, the size WalletView
 * gives its icon.
 */
data class ViewSize(
    val iconSize: Dp = 40.dp,
)

val LocalViewSize = staticCompositionLocalOf { ViewSize() }

val MaterialTheme.viewSize: ViewSize
    @Composable
    @ReadOnlyComposable
    get() = LocalViewSize.current
