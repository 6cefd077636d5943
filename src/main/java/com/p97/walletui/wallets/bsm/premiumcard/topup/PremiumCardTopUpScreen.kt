/*
 * Builds the Compose screen for topping up a premium card, along with the alert dialogs that
 * screen uses. PremiumCardTopUpScreen takes its view, base and wallet state from the caller. It
 * reports user actions through the obtainEvent and click callbacks, so the screen holds no
 * business state of its own. The one state it creates is the add-payment dialog flag, which it
 * passes into content together with the other inputs. Loading and error come from
 * ComposeBaseViewState: they drive the progress bar and the toast.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState

@Composable
fun PremiumCardTopUpScreen(
    viewState: PremiumCardTopUpViewState,
    baseState: ComposeBaseViewState,
    walletState: WalletViewState,
    obtainEvent: (PremiumCardTopUpEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddCardClicked: () -> Unit,
    onChooseCardClicked: () -> Unit,
    onSuccessDialogDismiss: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The flag is held with remember so it survives recomposition. It is handed to content as a
    // MutableState so that content can read it and set it.
    val showAddPaymentDialog = remember { mutableStateOf(false) }

    // Errors are shown as a toast
    val context = LocalContext.current
    // The effect is keyed on the error value, so it restarts only when that value changes. If the
    // same error text arrives twice in a row, the toast does not appear again. A null error starts
    // the effect but shows nothing.
    LaunchedEffect(baseState.error) {
        baseState.error?.let { errorText ->
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The back arrow does not call onBackButtonClick directly. It passes both the
                // callback and baseState to topAppBarNavigation, which decides how to handle the
                // tap.
                InsetsAwareTopAppBar(
                    title = localizedString(id = R.string.pzv5_topup_title),
                    navListener = {
                        topAppBarNavigation(onBackButtonClick, baseState)
                    }
                )
                // Placing the progress bar inside the topBar column keeps it directly under the
                // app bar while baseState.isLoading is true.
                LinearProgress(showProgress = baseState.isLoading)
            }
        }
    ) { scaffoldPaddings ->
        val focusManager = LocalFocusManager.current
        // Applying the Scaffold's padding keeps the constrained content from sitting underneath
        // the top bar and progress bar.
        ConstraintLayout(
            modifier = Modifier
                .padding(scaffoldPaddings)
                .fillMaxSize()
        ) {
            content(
                baseState,
                viewState,
                walletState,
                obtainEvent,
                onSuccessDialogDismiss,
                showAddPaymentDialog,
                onAddCardClicked,
                focusManager,
                onChooseCardClicked
            )
        }
    }
}

@Composable
internal fun TopUpErrorDialog(
    title: String,
    message: String,
    onDismissed: () -> Unit
) {
    // The OK button and a tap outside the dialog both call onDismissed. The caller therefore
    // clears the error in one place, whichever way the user closes the dialog.
    AlertDialog(
        onDismissRequest = onDismissed,
        title = {
            Text(title)
        },
        text = {
            Text(message)
        },
        confirmButton = {
            TextButton(onDismissed) {
                Text(localizedString(id = R.string.common_ok))
            }
        }
    )
}

@Composable
internal fun TopUpSuccessDialog(onDismissed: () -> Unit) {
    // Title and message come from fixed localized strings. The caller only decides when to show
    // this dialog and what happens when it is dismissed.
    AlertDialog(
        onDismissRequest = onDismissed,
        title = {
            Text(localizedString(id = R.string.pzv5_topup_success_title))
        },
        text = {
            Text(localizedString(id = R.string.pzv5_topup_success_message))
        },
        confirmButton = {
            TextButton(onDismissed) {
                Text(localizedString(id = R.string.common_ok))
            }
        }
    )
}

@Composable
internal fun TopUpAddPaymentDialog(
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit = {}
) {
    // Yes calls onConfirmed, while No and a tap outside both call onDismissed. With the default
    // empty onDismissed, those two actions do nothing, so the caller must hide the dialog itself,
    // for example by clearing the flag it controls.
    AlertDialog(
        onDismissRequest = onDismissed,
        title = {
            Text(text = localizedString(id = R.string.tv_main_card_payment_dialog_title))
        },
        text = {
            Text(text = localizedString(id = R.string.tv_main_card_payment_dialog_message))
        },
        confirmButton = {
            TextButton(onConfirmed) {
                Text(localizedString(id = R.string.dialog_button_yes))
            }
        },
        dismissButton = {
            TextButton(onDismissed) {
                Text(localizedString(id = R.string.dialog_button_no))
            }
        }
    )
}

@Preview
@Composable
private fun PremiumCardTopUpScreenPreview() {
    // The preview uses default view and base states, a sample wallet with the second
    // WalletViewState argument set to false, and no-op callbacks. This renders the screen with no
    // loading and no error.
    PremiumCardTopUpScreen(
        viewState = PremiumCardTopUpViewState(),
        baseState = ComposeBaseViewState(),
        walletState = WalletViewState(
            Wallet(
                lastFour = "1234",
                brandName = "Visa",
                fundingProviderName = "tns_cof"
            ),
            false
        ),
        obtainEvent = {},
        onBackButtonClick = {},
        onAddCardClicked = {},
        onChooseCardClicked = {},
        onSuccessDialogDismiss = {}
    )
}

@Preview
@Composable
private fun TopUpAddPaymentDialogPreview() {
    TopUpAddPaymentDialog(
        onConfirmed = {}
    )
}

@Preview
@Composable
private fun TopUpSuccessDialogPreview() {
    TopUpSuccessDialog {}
}
