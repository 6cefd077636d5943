/*
 * Loads the user's wallets, takes the first wallet in the group whose fundingProviderName is
 * "bim", optionally makes it the preferred wallet, and then sends it on navigateToWalletDetails.
 * The loading flag is raised before the repository calls and cleared once the branches finish.
 * Each failure reaches error as a localized string built from the response's errorKey, or from its
 * message when errorKey is null.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.launch

class SetAsPrefferedViewModel(app: Application, private val walletRepository: WalletsRepository) :
    MvvmViewModel(app) {
    /**
     * Fired with the found wallet on both paths, whether isPreferred is true or false.
     */
    val navigateToWalletDetails = SingleLiveEvent<Wallet>()

    fun setAsPreferred(isPreferred: Boolean) {
        viewModelScope.launch {
            send(loading, true)
            val response =
                walletRepository.getWallets()
            val data = response.data
            if (response.status == Status.SUCCESS && data != null) {
                // A missing "bim" group and a group with an empty inner list both give null here
                // and end in the not-found error.
                val bimWallet = data.wallets.find { it.fundingProviderName == "bim" }
                    ?.wallets
                    ?.firstOrNull()
                if (bimWallet == null) {
                    send(error, "BIM wallet not found")
                } else {
                    if (isPreferred) {
                        val setPreferredWalletResponse =
                            walletRepository.setPreferredWallet(
                                bimWallet.userPaymentSourceId,
                                "bim"
                            )
                        // Both a SUCCESS status and non-null data are needed, so a SUCCESS
                        // response with null data still takes the error branch.
                        if (setPreferredWalletResponse.status == Status.SUCCESS && setPreferredWalletResponse.data != null) {
                            send(navigateToWalletDetails, bimWallet)
                        } else {
                            send(
                                error,
                                getLocalizedString((setPreferredWalletResponse.errorKey ?: setPreferredWalletResponse.message).orEmpty())
                            )
                        }
                    } else {
                        send(navigateToWalletDetails, bimWallet)
                    }
                }
            } else {
                send(
                    error,
                    getLocalizedString((response.errorKey ?: response.message).orEmpty())
                )
            }

            // Runs after every branch, including the not-found and failure paths, so the spinner
            // is cleared on each of them.
            send(loading, false)
        }
    }
}
