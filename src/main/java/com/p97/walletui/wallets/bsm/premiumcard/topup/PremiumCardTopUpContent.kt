package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.CategoryTitleDescriptionWithPadding
import com.p97.ui.base.compose.view.RowTitleDescriptionCaptionWithPadding
import com.p97.ui.base.compose.view.TextInputField
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

/** Back from the top-up screen, except while a top-up is under way. */
internal fun topAppBarNavigation(onBackButtonClick: () -> Unit, baseState: ComposeBaseViewState) {
    if (!baseState.isLoading) onBackButtonClick()
}

/**
 * The top-up form: the card's balance, the amount, the wallet that pays (tap to choose another, or to
 * add one when there is none) and the top-up button, with the success, error and add-payment dialogs.
 */
@Composable
internal fun content(
    baseState: ComposeBaseViewState,
    viewState: PremiumCardTopUpViewState,
    walletState: WalletViewState,
    obtainEvent: (PremiumCardTopUpEvent) -> Unit,
    onSuccessDialogDismiss: () -> Unit,
    showAddPaymentDialog: MutableState<Boolean>,
    onAddCardClicked: () -> Unit,
    focusManager: FocusManager,
    onChooseCardClicked: () -> Unit,
) {
    val wallet = walletState.wallet
    Column(modifier = Modifier.fillMaxSize().padding(start = MaterialTheme.spacing.medium)) {
        RowTitleDescriptionCaptionWithPadding(
            titleRes = R.string.pzv5_topup_card_balance,
            description = viewState.cardBalance,
        )
        TextInputField(
            value = viewState.topUpAmount,
            onValueChange = { obtainEvent(PremiumCardTopUpEvent.TopUpAmountChanged(it)) },
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium),
            label = localizedString(R.string.pzv5_topup_amount_label),
            errorMessage = viewState.amountError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done),
            localFocusManager = focusManager,
        )
        CategoryTitleDescriptionWithPadding(title = localizedString(R.string.pzv5_topup_payment_method).uppercase())
        if (wallet != null) {
            ListItem(
                modifier = Modifier.clickable(onClick = onChooseCardClicked),
                icon = { WalletImageView(wallet) },
                text = { WalletTitle(wallet) },
                secondaryText = { WalletSubtitle(wallet) },
                trailing = { Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null) },
            )
        } else {
            TextButton(onClick = { showAddPaymentDialog.value = true }) {
                Text(localizedString(R.string.pzv5_wallets_add_payment_button))
            }
        }
        Button(
            modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.medium).padding(end = MaterialTheme.spacing.medium),
            enabled = wallet != null && viewState.topUpAmount.isNotEmpty() && viewState.amountError == null && !baseState.isLoading,
            onClick = {
                focusManager.clearFocus()
                obtainEvent(PremiumCardTopUpEvent.TopUpStarted)
            },
        ) { Text(localizedString(R.string.pzv5_topup_button_title)) }
    }

    if (viewState.isSuccess) TopUpSuccessDialog(onSuccessDialogDismiss)
    if (viewState.isError) {
        TopUpErrorDialog(viewState.errorTitle, viewState.errorMessage) { obtainEvent(PremiumCardTopUpEvent.TopUpErrorClicked) }
    }
    if (showAddPaymentDialog.value) {
        TopUpAddPaymentDialog(
            onConfirmed = {
                showAddPaymentDialog.value = false
                onAddCardClicked()
            },
            onDismissed = { showAddPaymentDialog.value = false },
        )
    }
}
