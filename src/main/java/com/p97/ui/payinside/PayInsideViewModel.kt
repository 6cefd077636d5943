/*
 * Backs an in-store payment screen: it loads a station by id, loads the user's wallets and picks a
 * preferred one, then decides how authorization starts based on the selected wallet's funding
 * provider. The station, selected wallet and reward prompts are stored in paymentsRepository and
 * exposed from there as LiveData, so setStation and setWallet write into that repository and
 * observers read the results back. One-shot navigation and dialog signals go out through
 * SingleLiveEvent or Event wrappers. initWallets is meant to run before reloadWallets, because
 * reloadWallets reuses the cached walletsLiveData when it is already filled.
 */
package com.p97.ui.payinside

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.formatPrice
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayInsideViewModel(
  private val application: Application,
  private val stationRepository: StationRepository,
  private val walletModuleRepository: WalletsRepository,
  private val paymentsRepository: PaymentsRepository,
  private val locationRepository: LocationRepository
) : MvvmViewModel(application), KoinComponent {

  /**
   * This is the wallets repository's own event object, so zipline auth results posted there reach
   * this ViewModel's observers directly.
   */
  val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> =
    walletModuleRepository.ziplineAuthSuccessEvent
  private val _openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()
  val openZiplineAuthorizeEvent: LiveData<Wallet> = _openZiplineAuthorizeEvent
  val location: LiveData<Location> = locationRepository.location
  private val _openWalletSelectionEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
  var openWalletSelectionEvent =
    _openWalletSelectionEvent as LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>

  private val _openAddWalletEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
  var openAddWalletEvent =
    _openAddWalletEvent as LiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>
  val station: LiveData<Station?> = paymentsRepository.station
  /**
   * Same LiveData as wallet below, so reads through either name see every postWallet result.
   */
  val selectedWallet: LiveData<Wallet?> = paymentsRepository.wallet
  private val _authorizeEvent = MutableLiveData<Event<Station>>()
  var authorizeEvent = _authorizeEvent as LiveData<Event<Station>>
  val passcodeRepository: PasscodeRepository by inject()

  /**
   * For each passcode result, a stored pass token is forwarded to paymentsRepository. Without a
   * token, contentIfNotHandled is read and its value discarded. The original result is passed on
   * either way, and the mapping only runs while actionResult has an active observer.
   */
  val actionResult = passcodeRepository.actionResult.map {
    val token = passcodeRepository.passToken

    if (token.isNullOrEmpty())
      it.contentIfNotHandled
    else
      paymentsRepository.postPinToken(token)

    it
  }

  private val _walletsLiveData
    by lazy {
      MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()
    }

  val walletsLiveData: LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> =
    _walletsLiveData

  val selectedPrompts: LiveData<List<RewardPrompt>?> by lazy {
    paymentsRepository.prompts
  }

  var wallet = paymentsRepository.wallet
  val loadingWallets = MutableLiveData<Boolean?>()
  val showErrorDialogEvent = SingleLiveEvent<Pair<String?, String?>>()
  val loadingStation = MutableLiveData<Boolean?>()
  val showStationErrorDialogEvent = SingleLiveEvent<String?>()
  private val _bimWebUrlEvent = SingleLiveEvent<String>()

  val bimWebUrlEvent: LiveData<String> = _bimWebUrlEvent

  /**
   * @param stationId is used to get/ post station
   * @return Job
   */
  fun setStation(
    stationId: String
  ) = launchInBackground {
    // loadingStation is reset to false on every path, including the early return after a local
    // hit.
    send(loadingStation, true)

    // A local lookup comes first; when it finds a station, that station is posted and the network
    // request below is skipped.
    stationRepository.getStationById(stationId)
      .takeIf { it != null }
      ?.also {
        paymentsRepository.postStation(it)
        send(loadingStation, false)
        return@launchInBackground
      }

    // If this request fails, only the error dialog fires and no station is posted, so station
    // keeps its previous value.
    val station = stationRepository.getStoresDetailsRequest(stationId)

    if (station.isNotNullAndSuccess) {
      paymentsRepository.postStation(station.data!!)
    } else {
      showStationErrorDialogEvent.postValue(station.message)
    }

    send(loadingStation, false)
  }

  /****
   * Loads the wallets and selects the preferred one when no wallet is selected yet
   */
  fun initWallets(): Job = viewModelScope.launch {
    loadingWallets.postValue(true)

    val wallets = walletModuleRepository.getWallets(true)
    send(_walletsLiveData, wallets)

    // A failed load does not stop here: the preferred-wallet lookup still runs, but with null data
    // no wallet gets selected.
    if (wallets.status != Status.SUCCESS || wallets.data == null) {
      showInfoDialog(wallets.message)
    }

    val resourceUserPreferredWallet = walletModuleRepository.getPreferredWallet()
    var preferredWallet: Int? = null

    // preferredWallet stays null unless the call succeeds and isPreferenceSet is true.
    if (resourceUserPreferredWallet.status == Status.SUCCESS) {
      val walletResponse = resourceUserPreferredWallet.data

      if (walletResponse != null && walletResponse.isPreferenceSet)
        preferredWallet = walletResponse.userPaymentSourceId
    }

    val wallet = wallets.data?.let {
      walletModuleRepository.getWalletByIdWithGrouping(
        preferredWallet,
        it,
        true
      )
    }

    // A wallet the user has already selected is not overwritten when initWallets runs again.
    if (wallet != null && selectedWallet.value == null)
      setWallet(wallet)

    loadingWallets.postValue(false)
  }

  fun reloadWallets() {
    // With cached wallets, the selection screen opens if hasAnyWallet is true, otherwise the
    // add-wallet screen opens. Without a cache, the wallets are only refetched and posted, no
    // event fires, and the caller has to call again.
    if (walletsLiveData.value != null && walletsLiveData.value!!.data != null) {
      if (walletsLiveData.value!!.data.hasAnyWallet())
        _openWalletSelectionEvent.postValue(Event(walletsLiveData.value!!.data!!))
      else
        _openAddWalletEvent.postValue(Event(walletsLiveData.value!!.data!!))
    } else {
      viewModelScope.launch {
        send(
          _walletsLiveData,
          walletModuleRepository.getWallets(true)
        )
      }
    }
  }

  fun getPrePaidCardInfo(
    requestedWallet: Wallet
  ): Job = viewModelScope.launch {
    // The loading text is written straight onto the currently selected wallet object, which may
    // not be requestedWallet, and it is not posted.
    wallet.value?.mainDisplayText =
      getLocalizedString(R.string.p66_custom_common_loading)

    val prePaidCardInfo =
      walletModuleRepository.getPrePaidCardInfo(requestedWallet.userPaymentSourceId)

    if (prePaidCardInfo.isNotNullAndSuccess) {
      requestedWallet.prePaidCardInfo = prePaidCardInfo.data

      // The currency comes from currencyCode, falling back to currency when currencyCode is null.
      requestedWallet.mainDisplayText = formatPrice(
        prePaidCardInfo.data!!.balanceAmount,
        prePaidCardInfo.data?.currencyCode ?: prePaidCardInfo.data?.currency
      )
    } else {
      requestedWallet.mainDisplayText =
        getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
    }

    // requestedWallet becomes the selected wallet whether or not the balance lookup succeeded.
    setWallet(requestedWallet)
  }

  fun getLocationEvent(): LiveData<Location> {
    return locationRepository.location
  }

  fun authorize(station: Station) {
    viewModelScope.launch {
      // A missing wallet counts as unsupported. In that case an info dialog is shown with the
      // localized message as the title and the brand name as the message, and no authorize event
      // is posted.
      val paymentApisFacilitatorSupported =
        wallet.value != null && wallet.value!!.isPayInsideSupported()

      if (!paymentApisFacilitatorSupported) {
        showInfoDialog(
          getLocalizedString(R.string.p66_custom_pay_inside_not_supported_error_msg),
          wallet.value?.brandName
        )
        return@launch
      }

      // Device data collection runs before any authorization event is posted.
      KountSDKManager.getInstance(application.applicationContext).collectDataForThisSession()

      // zip_line opens the zipline authorize flow with the wallet itself. samsung_pay posts
      // nothing unless SamsungPayUtils reports it is ready to pay. Every other provider, including
      // a null one, posts authorizeEvent with the station.
      when (selectedWallet.value?.fundingProviderName) {
        "zip_line" -> _openZiplineAuthorizeEvent.postValue(selectedWallet.value)
        "samsung_pay" -> {
          if (SamsungPayUtils.isReadyToPay(application))
            _authorizeEvent.postValue(Event(station))
        }
        else -> _authorizeEvent.postValue(Event(station))
      }
    }
  }

  /**
   * Observers receive the pair as (title, message).
   */
  private fun showInfoDialog(title: String?, message: String? = null) {
    showErrorDialogEvent.postValue(Pair(title, message))
  }

  fun setWallet(wallet: Wallet) {
    paymentsRepository.postWallet(wallet)
  }

  val openRewardPromptsEvent = createEvent()

  fun openRewardPrompts() {
    // Fires the event created above, which the screen observes to open reward prompts.
    send(openRewardPromptsEvent)
  }

  /**
   * Runs the repository reset on the caller's thread.
   */
  fun resetPayments() {
    paymentsRepository.reset()
  }

  fun reset() {
    // Runs the reset on IO in GlobalScope, so it is not cancelled when viewModelScope is cleared.
    GlobalScope.launch(Dispatchers.IO) {
      paymentsRepository.reset()
    }
  }
}
