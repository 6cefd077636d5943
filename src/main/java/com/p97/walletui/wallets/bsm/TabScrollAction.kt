/*
 * Starts an animated pager scroll to a tab index in the given scope, without waiting for it to
 * finish.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun TabScrollAction(scope: CoroutineScope, pagerState: PagerState, index: Int) {
    scope.launch {
        pagerState.animateScrollToPage(index)
    }
}
