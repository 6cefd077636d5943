package com.p97.walletui.wallets.bsm.wallets.selection

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

/**
 * The user's wallets by group, the chosen one checked; tapping a wallet hands it back, and the button
 * below opens the add-payment screen.
 */
@Composable
fun WalletSelectionScreen(
    viewState: WalletSelectionViewState,
    baseState: ComposeBaseViewState,
    onEvent: (WalletSelectionEvent) -> Unit,
    openWalletSelection: (Wallet) -> Unit,
    goBack: () -> Unit,
    openAddPaymentScreen: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(baseState.error) {
        baseState.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            Column {
                InsetsAwareTopAppBar(title = localizedString(R.string.pzv5_wallet_selection_title), navListener = goBack)
                LinearProgress(baseState.isLoading)
            }
        }
    ) { paddings ->
        Box(modifier = Modifier.padding(paddings).fillMaxSize()) {
            WalletSelectionList(viewState.walletsList, viewState.selectedWallet, openWalletSelection)
            Button(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(MaterialTheme.spacing.medium),
                onClick = openAddPaymentScreen,
            ) { Text(localizedString(R.string.pzv5_wallets_add_payment_button)) }
        }
    }
}

/** The line above the wallet groups. */
@Composable
fun WalletSelectionHeader() {
    Text(
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        text = localizedString(R.string.pzv5_wallet_selection_header),
        style = MaterialTheme.typography.subtitle1,
    )
}
