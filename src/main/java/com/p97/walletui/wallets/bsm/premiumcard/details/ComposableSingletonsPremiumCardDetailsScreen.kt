package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp

import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.walletui.R

import java.util.Locale

/**
 * The contentDescription is null, so this icon gives accessibility services no label of its own.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.toolbar_close),
        contentDescription = null,
        tint = MaterialTheme.colors.onSurface
    )
}

internal val topUpButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_premiun_card_top_up),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(MaterialTheme.spacing.small)
        )
        // Uppercasing with Locale.ROOT gives the same result whatever the device language is, so a
        // Turkish locale, for example, does not produce a dotted capital I.
        Text(
            text = localizedString(R.string.pzv5_topup_button_title)
                .uppercase(Locale.ROOT),
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}

internal val transactionsButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_premium_card_transactions),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
        Text(
            text = localizedString(R.string.pzv5_transactions_button_title)
                .uppercase(Locale.ROOT),
            fontSize = 11.sp,
            maxLines = 1,
        )
    }
}
