/*
 * Backs a card details screen for one wallet. It takes the wallet from the constructor or, failing
 * that, loads it by payment source id through the repository. It then runs delete, rename,
 * set-preferred and clear-preferred calls against it in viewModelScope. Results go out through
 * LiveData fields and one-shot events, with the inherited loading flag raised around most calls.
 * The userPaymentSourceId field, fixed during init, is the key that every repository call after
 * that uses.
 */
package com.p97.walletui.carddetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * userPaymentSourceId is a var because init may replace a zero value with the id carried by the
 * initial wallet.
 */
class CardDetailsViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository,
    initialWallet: Wallet?,
    private var userPaymentSourceId: Int
) : MvvmViewModel(application), KoinComponent {

    private val walletUiConfig: WalletUiConfig by inject()

    private val _wallet = MutableLiveData<Wallet>()
    val wallet: LiveData<Wallet> = _wallet
    private val _wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    val wallets: LiveData<SupportedFundingsWithTenantExtensionsResponse> = _wallets
    private val _leaveScreenEvent = SingleLiveEvent<Unit>()
    val leaveScreenEvent: LiveData<Unit> = _leaveScreenEvent

    val currentWalletPreferredEvent = SingleLiveEvent<Boolean>()
    val showBuyDirectSetAsPreferredDialogEvent: MutableLiveData<Unit> = createEvent()
    val showBenefits = createField<Boolean>()
    val managePhillipsCreditCardEvent: MutableLiveData<Unit> = createEvent()
    val openBuyDirectBenefits: MutableLiveData<Unit> = createEvent()

    var onShowError = SingleLiveEvent<String>()

    /**
     * When initialWallet is present it is published at once and no network load happens; only a
     * null wallet triggers loadWallet with the constructor id.
     */
    init {
        initialWallet?.let {
            _wallet.value = it
            // Zero is treated as "no id given": with id 0 and a wallet whose userPaymentSourceId
            // is 42, later delete and rename calls use 42.
            if (userPaymentSourceId == 0) {
                userPaymentSourceId = it.userPaymentSourceId
            }

            // Benefits are shown only for "bim" wallets that have a benefits URL configured
            if (it.fundingProviderName == "bim" && localized(R.string.pzv5_bim_buy_direct_benefits_url).isNotBlank()) {
                showBenefits.send(true)
            } else {
                showBenefits.send(false)
            }
        } ?: loadWallet(userPaymentSourceId)
    }

    fun openBenefits(){
        openBuyDirectBenefits.send()
    }

    /**
     * Leaving the screen requires both SUCCESS status and non-null data; on failure an error is
     * shown only if the result carries a message, otherwise the user sees nothing.
     */
    fun deleteCard() = viewModelScope.launch(Dispatchers.IO) {
        loading.send(true)
        val result = walletModuleRepository.deleteCard(userPaymentSourceId)
        if (result.status == Status.SUCCESS && result.data != null) {
            _leaveScreenEvent.send()
        } else {
            result.message?.let { error.send(it) }
        }
        loading.send(false)
    }

    /**
     * The full wallet list is fetched first and then searched by id; if the list is null or has no
     * match, the screen is left instead of showing an empty state.
     */
    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        loading.send(true)
        val walletsListResponse = walletModuleRepository.getWallets()

        val wallet = walletsListResponse.data?.wallets?.let {
            walletModuleRepository.getWalletById(userPaymentSourceId, it)
        }
        wallet?.let { _wallet.send(wallet) } ?: _leaveScreenEvent.send()
        loading.send(false)
    }

    /**
     * The raw response is posted to the returned event, while success also mutates the cached
     * wallet's nickname in place and re-sends it so observers redraw.
     */
    private fun saveWorldPayCardName(nickName: String) =
        SingleLiveEvent<Resource<EmptyRequestResult>>().apply {
            viewModelScope.launch {
                loading.send(true)
                val response =
                    walletModuleRepository.updateCardNameRequest(userPaymentSourceId.toString(), nickName)
                this@apply.postValue(response)
                if (response.status == Status.SUCCESS) {
                    val wallet = _wallet.value
                    wallet?.apply {
                        this.nickName = nickName
                        _wallet.send(this)
                    } ?: run {
                        error.send(localized(R.string.network_trouble_label))
                    }
                } else if (response.status == Status.ERROR) {
                    response.message?.let {
                        onShowError.postValue(response.message)
                    }
                }
                loading.send(false)
            }
        }

    /**
     * An unchanged name closes the screen without a request, and a new name is ignored while
     * loading is true, so a second tap cannot start an overlapping save.
     */
    fun saveCardName(newName: String) {
        if (wallet.value?.nickName != newName) {
            if (loading.value == null || loading.value == false) {
                saveWorldPayCardName(newName)
            }
        } else
            _leaveScreenEvent.send()
    }

    /**
     * The buy-direct dialog follows a successful call only when the config flag is on and the
     * wallet's fundingProviderName is "bim".
     */
    fun setPreferredWallet() = viewModelScope.launch {
        loading.send(true)
        val selectedWallet = wallet.value
        if (selectedWallet == null) {
            error.send(localized(R.string.network_trouble_label))
        } else {
            val response = walletModuleRepository.setPreferredWallet(selectedWallet)
            when (response.status) {
                Status.SUCCESS -> {
                    currentWalletPreferredEvent.send(true)
                    if (walletUiConfig.showBuyDirectSetAsPreferredDialog && selectedWallet.fundingProviderName == "bim") {
                        showBuyDirectSetAsPreferredDialogEvent.send()
                    }
                }

                else -> error.send(response.message)
            }
        }
        loading.send(false)
    }

    /**
     * No loading indicator is shown here, and a failed clear is silently ignored, leaving the
     * preferred state unchanged.
     */
    fun clearPreferredWallet() = viewModelScope.launch {
        val result = walletModuleRepository.clearPreferredWallet()
        if (result.status == Status.SUCCESS) {
            currentWalletPreferredEvent.send(false)
        }
    }

    /**
     * Emits true only when the lookup succeeds and the ids match: a preferred id of 7 checked
     * against 7 gives true, while any failure or mismatch gives false.
     */
    fun isWalletPreferred(preferredSourceId: Int) = viewModelScope.launch {
        loading.send(true)
        val preferredWallet = walletModuleRepository.getPreferredWallet()
        loading.send(false)
        currentWalletPreferredEvent.send(
            preferredWallet.isNotNullAndSuccess() && preferredWallet.data?.userPaymentSourceId == preferredSourceId
        )
    }

    fun managePhillipsCreditCard() {
        managePhillipsCreditCardEvent.send()
    }
}
