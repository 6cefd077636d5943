/*
 * Loads the user's payment fundings from the repository, publishes a filtered and ordered flat
 * list of wallets through LiveData, then fetches balances for prepaid cards in the background.
 * refreshWallets drives the flow: it toggles loading, posts either the sorted wallets or an error
 * message, keeps the raw fundings and hands them to findPrePaidWallets. Each balance fetch runs as
 * its own coroutine and is tracked in requestList so cancelBalanceRequests can stop it. A fetch
 * writes its result straight into the Wallet object, then fires updateUiWithPrePaidCardInfo so the
 * screen redraws.
 */
package com.p97.walletui.wallets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.utils.formatPrice
import com.p97.common.data.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentsViewModel(
        application: Application,
        private val walletModuleRepository: WalletsRepository) : MvvmViewModel(application), KoinComponent {

    private val walletsConfig: WalletsConfig by inject()
    val buyDirectBimFlow = walletsConfig.buyDirectBimFlow
    val uiConfig: WalletUiConfig by inject()
    /**
     * Raw fundings from the last successful refresh, neither filtered nor sorted, unlike the list
     * posted to _wallets.
     */
    private var walletList = mutableListOf<SupportedFunding>()

    private val _wallets = MutableLiveData<List<Wallet>>()

    val wallets: LiveData<List<Wallet>>
        get() = _wallets

    /**
     * Jobs of balance fetches started by getPrePaidCardInfo; only cancelBalanceRequests empties
     * it, so finished jobs stay here until then.
     */
    private val requestList = mutableListOf<Job>()
    /**
     * Fired once per prepaid wallet when it gets the loading text, and again when its fetch ends,
     * so observers should redraw rather than count events.
     */
    val updateUiWithPrePaidCardInfo = createEvent<Unit>()

    val braintreeRegistrationEvent = walletModuleRepository.braintreeRegistrationEvent

    fun refreshWallets(): Job {
        return viewModelScope.launch {
            send(loading, true)
            with(walletModuleRepository.getWallets()) {
                // A failed call, or a successful one without data, posts the repository message to
                // error; in every case loading is turned off afterwards.
                if (status == Status.SUCCESS && data != null) {
                    data?.let {
                        if (it.hasSupportedWallets()) {
                            send(_wallets, getSortedWallets(it.wallets))
                        } else {
                            send(_wallets, emptyList())
                        }
                        // The prepaid search runs over all fundings, including unsupported ones,
                        // even when an empty list was posted.
                        walletList = it.wallets.toMutableList()
                        findPrePaidWallets(walletList)
                    }
                } else {
                    send(error, message)
                }
            }
            send(loading, false)
        }
    }

    // Only the first prepaid closed-loop funding gets its balances requested.
    private fun findPrePaidWallets(walletList: List<SupportedFunding>) {
        walletList.forEach {
            if (it.fundingProviderName == "prepaid_closed_loop") {
                it.wallets.forEach { item ->
                    item.mainDisplayText = getLocalizedString(R.string.p66_custom_common_loading)
                    send(updateUiWithPrePaidCardInfo)
                    getPrePaidCardInfo(item)
                }
                return
            }
        }
    }

    fun cancelBalanceRequests() {
        // A cancelled fetch never writes its result, so its wallet keeps the loading text.
        for (job in requestList) job.cancel()
        requestList.clear()
    }

    private fun getPrePaidCardInfo(wallet: Wallet) {
        viewModelScope.launch {
            val prePaidCardRequest =
                walletModuleRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
            var isUpdated = false
            // Success with null data falls through to the unavailable text, the same as a failed
            // call.
            if (prePaidCardRequest.status == Status.SUCCESS) {
                prePaidCardRequest.data?.let {
                    wallet.prePaidCardInfo = it
                    wallet.mainDisplayText = it.balanceAmount.formatPrice()
                    isUpdated = true
                }
            }
            if (!isUpdated) {
                wallet.mainDisplayText =
                    getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
            }
            send(updateUiWithPrePaidCardInfo)
        }.also {
            requestList.add(it)
        }
    }

    // Supported fundings in their natural order; "tns_cof" wallets are ordered by brand name.
    private fun getSortedWallets(fundingAccounts: List<SupportedFunding>): MutableList<Wallet> {
        return fundingAccounts
                .filter { it.isSupported }
                .sorted()
                .flatMap {
                    ArrayList<Wallet>().apply {
                        // For tns_cof wallets with brands Visa, Amex and Discover the result is
                        // Amex, Discover, Visa; other providers keep the repository's order.
                        if (it.fundingProviderName == "tns_cof") {
                            addAll(it.wallets.sortedBy { item ->
                                item.brandName
                            })
                        } else {
                            addAll(it.wallets)
                        }
                    }
                }
                .toMutableList()
    }
}
