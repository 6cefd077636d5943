/*
 * Drives the place-order screen. On creation it calls reset on the payments repository, then loads
 * wallets on the IO dispatcher and either applies the preferred wallet or prompts the user to
 * choose or add one. Navigation goes out through one-shot events: wallet selection when the loaded
 * response has any wallet, add-wallet otherwise. For authorization it emits either a Zipline event
 * carrying the selected wallet or a generic event carrying the station. The selected wallet, the
 * station and the cart live in the payments and QSR repositories, which this view model reads and
 * delegates to.
 */
package com.p97.ui.qsr.placeorder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.qsr.QSRRepository
import com.p97.qsr.R
import com.p97.qsr.network.response.Product
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceOrderViewModel(
    application: Application,
    private val qsrRepo: QSRRepository,
    private val walletsRepo: WalletsRepository,
    private val paymentsRepo: PaymentsRepository
) : MvvmViewModel(application) {

    /**
     * Emitted only by authorize, with the wallet selected at that moment, when its funding
     * provider is "zip_line".
     */
    private val _openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()
    val openZiplineAuthorizeEvent: LiveData<Wallet> = _openZiplineAuthorizeEvent

    private val _openWalletSelectionEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> =
        MutableLiveData()
    var openWalletSelectionEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> =
        _openWalletSelectionEvent

    private val _openAddWalletEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> =
        MutableLiveData()
    var openAddWalletEvent: LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>> = _openAddWalletEvent

    private val _authorizeEvent: MutableLiveData<Event<Station>> = MutableLiveData()
    var authorizeEvent: LiveData<Event<Station>> = _authorizeEvent

    /**
     * Taken directly from the wallets repository, so its emissions come from there, not from this
     * view model.
     */
    val ziplineAuthSuccessEvent = walletsRepo.ziplineAuthSuccessEvent

    var walletsLiveData: MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> =
        MutableLiveData()

    /**
     * Shared with the payments repository: setWallet writes to it through postWallet, and
     * loadWallets reads it so a wallet the user already picked is not overridden.
     */
    var selectedWallet = paymentsRepo.wallet

    val station = qsrRepo.station

    /**
     * reset is called before loadWallets is launched, so whatever reset clears is cleared before
     * the selected-wallet check in loadWallets.
     */
    init {
        paymentsRepo.reset()
        loadWallets()
    }

    /**
     * Always false, so no order is treated as age-restricted.
     */
    fun isAgeRestricted(): Boolean {
        return false
    }

    /**
     * Reads the last loaded value. If nothing has loaded yet or the resource has no data, it sends
     * the localized wallets error instead of opening a screen.
     */
    fun openWallets() {
        val data = walletsLiveData.value?.data
        data?.let {
            if (PlaceOrderRequestUtils.hasAnyWallet(it)) {
                _openWalletSelectionEvent.postValue(Event(it))
            } else {
                _openAddWalletEvent.postValue(Event(it))
            }
        } ?: send(error, localized(R.string.qsr_wallets_info_error))
    }

    fun loadWallets() {
        // Runs on the IO dispatcher; the wallets are set on the main thread before openWallets
        // below reads them.
        viewModelScope.launch(Dispatchers.IO) {
            val walletsResource = walletsRepo.getWallets(false)
            withContext(Dispatchers.Main) { walletsLiveData.value = walletsResource }

            val preferredWalletId =
                walletsRepo.getPreferredWallet().data?.userPaymentSourceId

            // The preferred wallet is applied only when no wallet has been selected yet
            preferredWalletId?.let { id ->
                walletsResource.data?.wallets?.let { wallets ->
                    val wallet = walletsRepo.getWalletById(id, wallets, true)
                    // Example: a preferred wallet is found among the loaded ones, but the user
                    // already picked a wallet, so the preference is ignored.
                    if (wallet != null && selectedWallet.value == null) {
                        setWallet(wallet = wallet)
                    }
                }
            // No preferred wallet or no wallets loaded: let the user pick one
            } ?: openWallets()
        }
    }

    fun authorize(station: Station) {
        // The literal comes first in the comparison, so a null wallet or provider name is simply
        // unequal and leads to the generic authorize event.
        if ("zip_line" == selectedWallet.value?.fundingProviderName) {
            _openZiplineAuthorizeEvent.postValue(selectedWallet.value)
        } else {
            _authorizeEvent.postValue(Event(station))
        }
    }

    fun setWallet(wallet: Wallet) {
        paymentsRepo.postWallet(wallet)
    }

    fun reset() {
        paymentsRepo.reset()
    }

    /**
     * Returns the repository's set itself rather than building a new one in this class.
     */
    fun getShoppingCard(): Set<Product> {
        return qsrRepo.shoppingCard
    }

    fun addProduct(item: Product) {
        qsrRepo.addOneToCart(item)
    }

    fun removeItemFromCard(item: Product) {
        qsrRepo.removeOneFromCard(item)
    }

    fun removeProductFromCard(item: Product) {
        qsrRepo.removeProductFromCard(item)
    }

    fun clearShoppingCard() {
        qsrRepo.clearCard()
    }
}
