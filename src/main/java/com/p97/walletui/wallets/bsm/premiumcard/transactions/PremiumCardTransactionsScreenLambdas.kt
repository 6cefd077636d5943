package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.p97.walletui.R

/**
 * Navigation icon.
 */
internal val screenNavigationIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_arrow_back),
        contentDescription = null,
        tint = MaterialTheme.colors.onSurface
    )
}

/**
 * Search icon.
 */
internal val screenSearchIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Search,
        contentDescription = null
    )
}
