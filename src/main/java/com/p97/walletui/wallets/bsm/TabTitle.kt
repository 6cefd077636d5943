/*
 * Shows tabsList[index] in upper case; an index outside the list throws.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun TabTitle(tabsList: List<String>, index: Int) {
    Text(
        text = tabsList[index].uppercase(),
    )
}
