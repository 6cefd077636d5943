/*
 * Loads the user's wallets from the wallets repository and publishes them either as a flat sorted
 * list or as a grouped list of headers and wallet items, depending on the caller's flag. After a
 * successful load, each wallet under the first prepaid funding entry gets its own coroutine that
 * fetches its balance. That coroutine rewrites the wallet's display text in place and signals the
 * UI through a data-less LiveData ping. Posting or reading the chosen wallet is handed straight to
 * the payments repository, and onCleared sets a flag that later balance failures check.
 */
package com.p97.walletui.walletselection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.utils.formatPrice
import com.p97.walletui.walletselection.groupadapter.WalletSelectionItem
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletSelectionViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
    private val paymentsRepository: PaymentsRepository
) : MvvmViewModel(application), KoinComponent {

    val uiConfig: WalletUiConfig by inject()
    /**
     * Set only in onCleared; getPrePaidCardInfo reads it to skip writing the unavailable-balance
     * text after the view model is cleared.
     */
    var isJobCanceled = false

    /**
     * Replaced on each successful load and used only to look for prepaid wallets.
     */
    private var walletList = mutableListOf<SupportedFunding>()

    /**
     * Carries no data: each null post just tells observers to redraw the wallets' display texts.
     */
    private val _updateUiWithPrePaidCardInfo = MutableLiveData<Any>()
    val updateUiWithPrePaidCardInfo: LiveData<Any> = _updateUiWithPrePaidCardInfo

    val groupedWalletItemsEvent = SingleLiveEvent<List<ListItem>>()

    private val _walletsLiveData = MutableLiveData<List<Wallet>>()
    val walletsLiveData: LiveData<List<Wallet>> = _walletsLiveData

    /**
     * Loads wallets either as a list sorted by type and brand name
     * or as a grouped list with localized group names
     */
    fun reloadWallets(withGrouping: Boolean) = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getWallets()
        // Prepaid balance lookups start only when the response succeeded and carries data.
        if (response.status == Status.SUCCESS && response.data != null) {
            response.data?.let { data ->
                walletList = data.wallets.toMutableList()
                findPrePaidWallets(walletList)
            }
        }
        if (withGrouping) {
            // When data is null this branch emits nothing, though loading is still switched off at
            // the end.
            response.data?.let { data ->
                val groupedWalletItems = arrayListOf<ListItem>()
                // Groups keep the server's order, and each group lists its providers' wallets in
                // the provider order given. For example, a group naming providers A and B, where
                // only B has two wallets, yields one header followed by those two items; a group
                // with no matching wallets gets no header at all.
                data.walletGrouping.forEach { walletGroup ->
                    val walletItemsInGroup = arrayListOf<ListItem>()
                    walletGroup.fundingProviders.forEach { fundingProviderName ->
                        data.wallets.find { it.fundingProviderName == fundingProviderName }?.wallets?.forEach {
                            walletItemsInGroup.add(WalletSelectionItem(it))
                        }
                    }

                    if (walletItemsInGroup.isNotEmpty()) {
                        groupedWalletItems.add(
                            GroupItem(getLocalizedString(walletGroup.groupAppStringKey))
                        )
                        groupedWalletItems.addAll(walletItemsInGroup)
                    }
                }
                // add all other wallets that were missed in group creation
                val otherWalletItemsInGroup = arrayListOf<ListItem>()
                // Any wallet whose userPaymentSourceId is not already in a grouped item goes to
                // the trailing other section; the check scans the whole grouped list once per
                // wallet.
                data.wallets.forEach { supportedFunding ->
                    supportedFunding.wallets.forEach {
                        if (groupedWalletItems.none { listItem ->
                                listItem is WalletSelectionItem && listItem.wallet.userPaymentSourceId == it.userPaymentSourceId
                            }) {
                            otherWalletItemsInGroup.add(WalletSelectionItem(it))
                        }
                    }
                }
                if (otherWalletItemsInGroup.isNotEmpty()) {
                    // The other header is left out when its localized string is blank, but the
                    // ungrouped wallets are still appended.
                    if (localized(R.string.pzv5_wallets_group_other).isNotBlank()) {
                        groupedWalletItems.add(
                            GroupItem(
                                localized(R.string.pzv5_wallets_group_other)
                            )
                        )
                    }
                    groupedWalletItems.addAll(otherWalletItemsInGroup)
                }

                groupedWalletItemsEvent.value = groupedWalletItems
            }
        } else {
            // Sorts funding entries by their natural ordering, then each entry's wallets by brand
            // name; a null or empty result posts an empty list.
            val sortedWallets = response.data?.wallets?.sorted()
            val listOfWallets = mutableListOf<Wallet>()
            if (!sortedWallets.isNullOrEmpty()) {
                // Only the sixth component of each entry, its wallet list, is used.
                sortedWallets.forEach { (_, _, _, _, _, wallets) ->
                    listOfWallets.addAll(wallets.sortedBy { it.brandName })
                }
            }

            _walletsLiveData.value = arrayListOf<Wallet>().apply { addAll(listOfWallets) }
        }
        send(loading, false)
    }

    /**
     * For prepaid cards we need to receive balance
     */
    private fun findPrePaidWallets(walletList: List<SupportedFunding>) {
        walletList.forEach { walletSupportedFunding ->
            if (walletSupportedFunding.fundingProviderName == "prepaid_closed_loop") {
                walletSupportedFunding.wallets.forEach { wallet ->
                    wallet.mainDisplayText = localized(R.string.pzv5_common_loading)
                    // Posted before each request so the loading text shows while the balance is
                    // fetched.
                    _updateUiWithPrePaidCardInfo.postValue(null)
                    getPrePaidCardInfo(wallet)
                }
                return
            }
        }
    }

    /**
     * Loads the prepaid card balance and shows it as the wallet's display text
     */
    private fun getPrePaidCardInfo(wallet: Wallet) = viewModelScope.launch {
        val response = walletModuleRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (response.isNotNullAndSuccess()) {
            wallet.prePaidCardInfo = response.data
            // A successful response without a balance shows 0.0 formatted as a price.
            wallet.mainDisplayText = (response.data?.balanceAmount ?: 0.0).formatPrice()
        } else if (!isJobCanceled) {
            wallet.mainDisplayText = localized(R.string.pzv5_gc_balance_unavailable)
        }
        // Posted whatever the outcome, so observers redraw after success, failure or a skipped
        // message.
        _updateUiWithPrePaidCardInfo.postValue(null)
    }

    /**
     * Exposed straight from the repository without transformation.
     */
    val braintreeRegistrationEvent: LiveData<Boolean> = walletModuleRepository.braintreeRegistrationEvent

    fun postWallet(wallet: Wallet) = paymentsRepository.postWallet(wallet)

    fun getCurrentWallet(): Wallet? = paymentsRepository.wallet.value

    override fun onCleared() {
        super.onCleared()
        isJobCanceled = true
    }
}
