/*
 * Drives the add-payment screen. On start it checks the passcode state, fetches the funding
 * sources from the backend, then filters and regroups them into a list of headers and rows. It
 * publishes that list and the flat filtered list through LiveData. loadWallets runs as one
 * coroutine, and each early exit turns the loading flag off and posts either an error or a
 * navigation event. The observer registered in onStarted reacts to passcode results by reloading
 * the wallets or closing the screen, and onCleared detaches it. The other methods start external
 * flows (the BIM variants, PayPal, Venmo, a mock source) and report progress through the same
 * loading flag.
 */
package com.p97.walletui.addpayment

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.addpayment.adapter.WalletItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that config can be resolved lazily with inject(), alongside the
 * repositories passed to the constructor.
 */
class AddPaymentViewModel(
    private val app: Application,
    private val walletModuleRepository: WalletsRepository,
    private val passcodeRepository: PasscodeRepository
) : MvvmViewModel(app), KoinComponent {
    /**
     * Navigation events that carry no data; addBIM sends exactly one of the first three, chosen
     * from the config flags.
     */
    val openBIMFragment: MutableLiveData<Unit> = createEvent()
    val openShellBIMFragment: MutableLiveData<Unit> = createEvent()
    val openBuyDirectBIMFlow: MutableLiveData<Unit> = createEvent()
    val closeFragment: MutableLiveData<Unit> = createEvent()
    /**
     * Receives the grouped list built by loadWallets: GroupItem headers, each followed by its
     * WalletItem rows.
     */
    val walletsListItemsEvent = SingleLiveEvent<List<ListItem>>()

    /**
     * Holds the filtered and sorted funding sources without headers, set only at the end of a
     * successful loadWallets.
     */
    private val _wallets = MutableLiveData<List<SupportedFunding>>()
    val wallets: LiveData<List<SupportedFunding>> get() = _wallets

    private val config: WalletsConfig by inject()
    val openPasscodeScreenEvent: MutableLiveData<Unit> = createEvent()

    /**
     * observeForever keeps the observer active regardless of lifecycle, so it must stay paired
     * with the removal in onCleared.
     */
    override fun onStarted() {
        super.onStarted()

        loadWallets()
        actionResult.observeForever(actionResultObserver)
        KountSDKManager.getInstance(app.applicationContext).collectDataForThisSession()
    }

    override fun onCleared() {
        super.onCleared()
        actionResult.removeObserver(actionResultObserver)
    }

    fun isWalletGroupingEnabled() = walletModuleRepository.isWalletGroupingEnabled()

    /**
     * Returns the launched Job so callers can wait for or cancel the load. The passcode status is
     * checked before any wallet request, so an unset or reset passcode opens the passcode screen
     * instead of listing wallets.
     */
    fun loadWallets(): Job {
        return viewModelScope.launch {
            send(loading, true)

            val passcodeResource = passcodeRepository.updatePassStatus()

            if (passcodeResource.status == Status.ERROR) {
                error.postValue(passcodeResource.message)
                send(loading, false)
                return@launch
            }

            // After the passcode screen reports back, actionResultObserver either calls
            // loadWallets again or closes the screen.
            if (passcodeResource.data == PasscodeStatusResponse.Status.UNSET ||
                passcodeResource.data == PasscodeStatusResponse.Status.RESET
            ) {
                send(openPasscodeScreenEvent)
                send(loading, false)
                return@launch
            }

            send(loading, true)
            val walletsResource = walletModuleRepository.getWallets()

            if (walletsResource.status != Status.SUCCESS || walletsResource.data == null) {
                send(error, walletsResource.message)
                send(loading, false)
                send(loading, false)
                return@launch
            }

            val walletResponse = walletsResource.data!!

            // Keeps supported sources and drops the three device-pay providers. sorted() relies on
            // the natural ordering of SupportedFunding, and the list is mutable because later
            // steps add and remove entries.
            val temp = walletResponse.wallets.filter {
                it.isSupported
                        && it.fundingProviderName != "google_pay"
                        && it.fundingProviderName != "apple_pay"
                        && it.fundingProviderName != "samsung_pay"
            }.sorted().toMutableList()

            // A tns_cof entry is replaced by one renamed copy per accepted card type, for example
            // fake_visa, so the grouping below can place each card by provider name. If the
            // card-type request fails, the whole load stops with an error.
            temp.find { it.fundingProviderName == "tns_cof" }?.let { cardOnFile ->
                val cardOnFileResponse =
                    walletModuleRepository.getSupportedCoFCardTypes()

                if (!cardOnFileResponse.isNotNullAndSuccess()) {
                    send(error, cardOnFileResponse.message)
                    send(loading, false)
                    return@launch
                } else {
                    cardOnFileResponse.data?.cardTypes?.forEach {
                        if ("Visa".equals(it.cardType, true))
                            temp.add(cardOnFile.copy(fundingProviderName = "fake_visa"))

                        if ("MasterCard".equals(it.cardType, true))
                            temp.add(cardOnFile.copy(fundingProviderName = "fake_mastercard"))

                        // Discover and American Express copies are added only when the configured
                        // tenant id differs from this fixed value.
                        if (config.tenantId != "f90f8a67-591c-4e92-8e21-e80c5ca1cdad") {
                            if ("Discover".equals(it.cardType, true))
                                temp.add(cardOnFile.copy(fundingProviderName = "fake_discover"))

                            if ("American Express".equals(it.cardType, true))
                                temp.add(cardOnFile.copy(fundingProviderName = "fake_americanExpress"))
                        }
                    }
                    // The original entry is removed only after its copies have been appended, so
                    // the list shows per-card rows in its place.
                    temp.remove(cardOnFile)
                }
            }

            // bim, paypal and venmo are hidden once their wallets list is non-empty; with zero
            // wallets they stay, so the user can still add one.
            temp.find { it.fundingProviderName == "bim" }?.let {
                if (it.wallets.size > 0) {
                    temp.remove(it)
                }
            }

            temp.find { it.fundingProviderName == "paypal" }?.let {
                if (it.wallets.size > 0) {
                    temp.remove(it)
                }
            }

            temp.find { it.fundingProviderName == "venmo" }?.let {
                if (it.wallets.size > 0) {
                    temp.remove(it)
                }
            }

            val items = mutableListOf<ListItem>()

            // Add known wallets to the groups.
            walletResponse.walletGrouping.forEach { group ->
                val wallets = mutableListOf<ListItem>()
                // Rows follow the group's provider order, taking the first matching entry in temp;
                // provider names with no match are skipped.
                group.fundingProviders.forEach { it ->
                    temp.find { item -> it == item.fundingProviderName }?.let {
                        wallets.add(WalletItem(it))
                    }
                }
                // Only add group if it has wallets. Don't add empty groups.
                if (wallets.isNotEmpty()) {
                    items.add(
                        GroupItem(
                            getLocalizedString(
                                group.groupAppStringKey
                            )
                        )
                    )
                    items.addAll(wallets)
                }
            }

            // Add any wallet that is not on the groups above to a final group called "Other".
            val other = mutableListOf<ListItem>()
            // Any entry whose provider name is not yet a row goes to Other. For example, suppose
            // temp holds paypal and fake_visa and only one group lists paypal. The items become
            // that group's header, paypal, the Other header, then fake_visa.
            temp.forEach { item ->
                if (!items.any { it is WalletItem && it.funding.fundingProviderName == item.fundingProviderName }) {
                    other.add(WalletItem(item))
                }
            }
            if (other.isNotEmpty()) {
                items.add(
                    GroupItem(
                        localized(
                            com.p97.walletui.R.string.pzv5_wallets_group_other
                        )
                    )
                )
                items.addAll(other)
            }

            // The grouped list goes out as a single event. _wallets gets the flat list re-sorted,
            // because the card copies were appended at the end.
            send(walletsListItemsEvent, items)
            send(_wallets, temp.sorted())

            send(loading, false)
            send(loading, false)
        }
    }

    /**
     * buyDirectBimFlow takes precedence over shellBimFlow; with neither set, the default BIM
     * screen opens.
     */
    fun addBIM() {
        if (config.buyDirectBimFlow) {
            send(openBuyDirectBIMFlow)
        } else if (config.shellBimFlow) {
            send(openShellBIMFragment)
        } else {
            send(openBIMFragment)
        }
    }

    /**
     * Closes the screen only on a successful response. Setting error.value directly works because
     * viewModelScope launches on the main dispatcher.
     */
    fun addMock(): Job {
        return viewModelScope.launch {
            send(loading, true)
            val addMockRequest = buildAddMockRequest()
            // create() may return null, in which case no request is sent and only the loading flag
            // is reset.
            if (addMockRequest == null) {
                send(loading, false)
                return@launch
            }

            val response = walletModuleRepository.addMock(addMockRequest)

            if (response.isNotNullAndSuccess()) {
                send(closeFragment)
            } else {
                error.value = response.message
            }

            send(loading, false)
        }
    }

    /**
     * Builds a fixed request with zero balance, an approved state and a Visa issuer.
     */
    private fun buildAddMockRequest(): AddMockFundingRequest? {
        return AddMockFundingRequest.AddMockRequestBuilder().apply {
            setBalance(0f)
            setAuthorization_state("Approved")
            setCardIssuer("Visa")
        }.create()
    }

    /**
     * The repository needs the activity to start the provider's flow; loading is cleared once the
     * suspending call returns.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity): Job {
        return viewModelScope.launch {
            send(loading, true)

            walletModuleRepository.provisionPayPal(fragmentActivity)

            send(loading, false)
        }
    }

    fun provisionVenmo(fragmentActivity: FragmentActivity): Job {
        return viewModelScope.launch {
            send(loading, true)

            walletModuleRepository.provisionVenmo(fragmentActivity)

            send(loading, false)
        }
    }

    /**
     * Passcode results exposed by the repository, observed from onStarted onward.
     */
    var actionResult = passcodeRepository.actionResult
    /**
     * contentIfNotHandled lets each event act only once: true reloads the wallets, false closes
     * the screen.
     */
    private val actionResultObserver = Observer<Event<Boolean>> { event ->
        event.contentIfNotHandled?.let {
            if (it) {
                loadWallets()
            } else {
                send(closeFragment)
            }
        }
    }
}
