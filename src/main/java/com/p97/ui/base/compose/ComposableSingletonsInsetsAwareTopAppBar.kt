/*
 * Defines shared composable lambdas: an empty RowScope slot, two back-arrow icon buttons and one
 * search icon button. Each button takes a separate icon lambda as its content, ignores clicks and
 * gives its icon no content description.
 */
package com.p97.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

/**
 * Empty RowScope content, so any slot given it draws nothing.
 */
internal val lambda1: @Composable RowScope.() -> Unit = { }

internal val lambda2: @Composable () -> Unit =
    @Composable {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }

internal val lambda3: @Composable () -> Unit =
    @Composable {
        IconButton(onClick = {}, content = lambda2)
    }

internal val lambda4: @Composable () -> Unit =
    @Composable {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }

/**
 * Takes a RowScope receiver, unlike lambda3 and lambda7, so it fits row-typed slots.
 */
internal val lambda5: @Composable RowScope.() -> Unit =
    @Composable {
        IconButton(
            onClick = {},
            content = lambda4,
        )
    }

internal val lambda6: @Composable () -> Unit =
    @Composable {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }

internal val lambda7: @Composable () -> Unit =
    @Composable {
        IconButton(onClick = {}, content = lambda6)
    }
