package com.p97.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

/**
 * A TopAppBar drawn below the status bar: the status bar area is padded out and filled with
 * statusBarColor, so the bar stays clear of it when the app draws behind the system bars.
 */
@Composable
fun InsetsAwareTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = lambda7,
    actions: @Composable RowScope.() -> Unit = lambda1,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    statusBarColor: Color = backgroundColor,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) {
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier
            .background(statusBarColor)
            .windowInsetsPadding(WindowInsets.statusBars),
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )
}

/** The same bar with the navigation slot given as navigationButton. */
@Composable
fun InsetsAwareTopAppBar(
    title: String,
    navigationButton: @Composable () -> Unit = lambda3,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = lambda1,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    statusBarColor: Color = backgroundColor,
) {
    InsetsAwareTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationButton,
        actions = actions,
        backgroundColor = backgroundColor,
        statusBarColor = statusBarColor,
    )
}

/** The same bar with a back arrow that calls navListener. */
@Composable
fun InsetsAwareTopAppBar(
    title: String,
    navListener: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = lambda1,
) {
    InsetsAwareTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = navListener) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = actions,
    )
}
