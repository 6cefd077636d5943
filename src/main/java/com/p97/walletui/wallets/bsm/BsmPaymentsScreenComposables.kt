package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R

// Back arrow shown as the toolbar navigation icon
internal val backNavigationIcon: @Composable() () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_arrow_back),
        contentDescription = null,
        tint = MaterialTheme.colors.onSurface
    )
}

// Label of the "add payment" button
internal val addPaymentButtonContent: @Composable() RowScope.() -> Unit = {
    Text(text = localizedString(R.string.pzv5_wallets_add_payment_button))
}
