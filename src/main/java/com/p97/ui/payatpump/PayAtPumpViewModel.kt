package com.p97.ui.payatpump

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
import com.p97.fleet.data.FleetRepository
import com.p97.fleet.data.response.FleetPromptsResponse
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payatpump.di.PayAtPumpUiConfig
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pay at the pump set-up, shared by its screens: the station, pump, amount (or fill up), car wash,
 * wallet and prompts go to the payments repository, which the authorize screen then pays with.
 * Continue checks the distance to the station and the wallet's kind (PIN, Zipline, 3-D Secure).
 */
class PayAtPumpViewModel(
    private val application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val stationRepository: StationRepository,
    private val walletsRepository: WalletsRepository,
    private val passcodeRepository: PasscodeRepository,
    private val locationRepository: LocationRepository,
    private val fleetRepository: FleetRepository,
    private val homeBaseRepository: HomeBaseRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val walletsConfig: WalletsConfig,
    private val payAtPumpUiConfig: PayAtPumpUiConfig
) : MvvmViewModel(application) {

    val station: LiveData<Station?> = paymentsRepository.station
    val selectedWallet: LiveData<Wallet?> = paymentsRepository.wallet
    val currentPumpNumber: LiveData<Int?> = paymentsRepository.currentPumpNumber
    val amount: LiveData<Double?> = paymentsRepository.amount
    val carWashItem: LiveData<CarWashItem?> = paymentsRepository.carWashItem
    val selectedPrompts: LiveData<List<RewardPrompt>?> = paymentsRepository.prompts
    val location: LiveData<Location> = locationRepository.location
    val gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus
    val locationPermissionStatus: LiveData<PermissionStatus> = locationRepository.permissionStatus
    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> = walletsRepository.ziplineAuthSuccessEvent

    var lastSelectedPumpNumber: Int? = null
    var lastSelectedWallet: Wallet? = null

    /** True once the amount is valid for the wallet, or the pump fills up to the wallet's limit. */
    val isValidFuelAmount = MutableLiveData(false)
    val fullAmount = MutableLiveData(false)

    private val _walletsLiveData = MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>()
    val walletsLiveData: LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = _walletsLiveData

    val fleetPrompts = MutableLiveData<FleetPromptsResponse?>()
    val prompts = MutableLiveData<List<RewardPrompt>>()
    val promptsLoadingEvent = MutableLiveData<Boolean>()

    val loadError = SingleLiveEvent<String>()
    val openWalletSelectionEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    val openAddWalletEvent = MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse>>()
    val openCarWashProductEvent = SingleLiveEvent<List<CarWashItem>>()
    val openZiplineAuthorizeEvent = SingleLiveEvent<Wallet>()
    val open3DSAuthorization = SingleLiveEvent<Any>()
    val authorizeEvent = SingleLiveEvent<Any>()
    val openRewardPromptsEvent = SingleLiveEvent<Any>()
    val openHardGeoRest = SingleLiveEvent<Any>()
    val openSoftGeoRest = SingleLiveEvent<Any>()

    /**
     * The passcode screen's result: with a pass token the token goes to the payments repository
     * and the event is passed on, which opens authorize.
     */
    val actionResult: LiveData<Event<Boolean>> = passcodeRepository.actionResult.map {
        val token = passcodeRepository.passToken
        if (token.isNullOrEmpty()) it.contentIfNotHandled else paymentsRepository.postPinToken(token)
        it
    }

    fun resetPayAtPumpData() {
        paymentsRepository.reset()
        lastSelectedPumpNumber = null
        lastSelectedWallet = null
        fullAmount.value = false
        isValidFuelAmount.value = false
    }

    /** A cached station is used as it is; otherwise the store's details are loaded. */
    fun setStation(stationId: String): Job = launchInBackground {
        stationRepository.getStationById(stationId)?.let {
            paymentsRepository.postStation(it)
            return@launchInBackground
        }
        send(loading, true)
        val station = stationRepository.getStoresDetailsRequest(stationId)
        send(loading, false)
        if (station.isNotNullAndSuccess) {
            paymentsRepository.postStation(station.data!!)
        } else {
            send(loadError, station.message ?: getLocalizedString(R.string.pzv5_pay_at_pump_error_label))
        }
    }

    /** Loads the wallets and selects the preferred one unless a wallet is already chosen. */
    fun initWallets(): Job = viewModelScope.launch {
        val wallets = walletsRepository.getWallets(true)
        _walletsLiveData.value = wallets
        val preferred = walletsRepository.getPreferredWallet()
        val preferredId = preferred.data?.takeIf { preferred.status == Status.SUCCESS && it.isPreferenceSet }
            ?.userPaymentSourceId
        val wallet = wallets.data?.let { walletsRepository.getWalletByIdWithGrouping(preferredId, it, true) }
        if (wallet != null && selectedWallet.value == null) {
            setWallet(wallet)
        }
    }

    /** The wallet button: choose among the wallets, or add one when there is none. */
    fun openWallets() {
        val data = walletsLiveData.value?.data ?: return
        if (data.hasAnyWallet()) {
            openWalletSelectionEvent.value = Event(data)
        } else {
            openAddWalletEvent.value = Event(data)
        }
    }

    fun setWallet(wallet: Wallet) {
        paymentsRepository.postWallet(wallet)
    }

    fun getPrePaidCardInfo(requestedWallet: Wallet): Job = viewModelScope.launch {
        val info = walletsRepository.getPrePaidCardInfo(requestedWallet.userPaymentSourceId)
        if (info.isNotNullAndSuccess) {
            requestedWallet.prePaidCardInfo = info.data
            requestedWallet.mainDisplayText =
                formatPrice(info.data!!.balanceAmount, info.data?.currencyCode ?: info.data?.currency)
        } else {
            requestedWallet.mainDisplayText = getLocalizedString(R.string.p66_custom_gc_balance_unavailable)
        }
        setWallet(requestedWallet)
    }

    /** A fleet card asks for its prompts (driver, odometer, ...); any other wallet has none. */
    fun handlePrompts(wallet: Wallet?) {
        if (wallet == null || !wallet.fundingProviderName.contains("fleet", ignoreCase = true)) {
            fleetPrompts.value = null
        } else viewModelScope.launch {
            val result = fleetRepository.getFleetCardPrompts(wallet.userPaymentSourceId)
            fleetPrompts.value = result.data
        }
        if (lastSelectedWallet != wallet) {
            lastSelectedWallet = wallet
            refreshPrompts()
        }
    }

    fun getRewardPromptsSupports(): Boolean =
        station.value?.loyaltyService?.loyaltyServices?.isNotEmpty() == true

    /** Loads the loyalty reward prompts for the chosen pump and wallet at a loyalty station. */
    fun refreshPrompts() {
        val station = station.value
        val pump = currentPumpNumber.value
        val wallet = selectedWallet.value
        if (station == null || pump == null || wallet == null || !getRewardPromptsSupports()) {
            prompts.value = emptyList()
            return
        }
        viewModelScope.launch {
            promptsLoadingEvent.value = true
            val result = loyaltyRepository.getLoyaltyPrompts(
                LoyaltyPromptRequest(
                    storeId = station.storeId,
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    outsideTransaction = true,
                    fuelPositionId = pump.toString(),
                    carwashSelection = carWashItem.value?.description.orEmpty(),
                    userId = "",
                    appTenantId = payAtPumpUiConfig.tenantId
                )
            )
            prompts.value = result.data?.rewardPrompts.orEmpty()
            paymentsRepository.allPrompts = result.data?.rewardPrompts
            promptsLoadingEvent.value = false
        }
    }

    fun openRewardPrompts() {
        send(openRewardPromptsEvent, Any())
    }

    fun setPump(pump: Int?) {
        paymentsRepository.postPumpNumber(pump)
    }

    /** A pump exists at the station (1 to numberOfPumps) and is not out of order. */
    fun isPumpAvailable(pump: String): Boolean {
        val number = pump.toIntOrNull() ?: return false
        val station = station.value ?: return false
        return number in 1..station.numberOfPumps && station.unavailablePumps?.contains(number) != true
    }

    fun getPumpAvailableError(pump: String): String {
        val number = pump.toIntOrNull()
        return if (number != null && station.value?.unavailablePumps?.contains(number) == true) {
            getLocalizedString(R.string.pzv5_pump_unavailable)
        } else {
            getLocalizedString(R.string.pzv5_pump_invalid)
        }
    }

    /** An amount above zero and within the wallet's authorization limit (any, with no wallet yet). */
    fun isAmountValid(amount: String): Boolean {
        val value = amount.toDoubleOrNull() ?: return false
        val limit = selectedWallet.value?.authLimit
        return value > 0 && (limit == null || limit <= 0 || value <= limit)
    }

    fun setAmount(amount: Double?) {
        fullAmount.value = false
        paymentsRepository.postAmount(amount)
        isValidFuelAmount.value = amount != null
    }

    /** Fill up: no amount is sent, and the pump is authorized for the wallet's limit. */
    fun setFullAmount() {
        fullAmount.value = true
        paymentsRepository.postAmount(null)
        isValidFuelAmount.value = true
    }

    fun openCarWash() {
        station.value?.carWashService?.carWashItems?.let { send(openCarWashProductEvent, it) }
    }

    fun setCarWashItem(item: CarWashItem?) {
        paymentsRepository.postCarWashItem(item)
    }

    /** Continue: a far-away user is warned first (hard stop or confirm), then the wallet decides. */
    fun authorizePumpPress() {
        val station = station.value ?: return
        val location = location.value
        if (location != null && station.geofenceDistanceMeters > 0) {
            val stationLocation = Location("").apply {
                latitude = station.geoLocation.latitude
                longitude = station.geoLocation.longitude
            }
            if (location.distanceTo(stationLocation) >= station.geofenceDistanceMeters) {
                if (station.hardGeofenceEnforced) send(openHardGeoRest, Any()) else send(openSoftGeoRest, Any())
                return
            }
        }
        authorizePump()
    }

    fun authorizePump() {
        val wallet = selectedWallet.value ?: return
        KountSDKManager.getInstance(application.applicationContext).collectDataForThisSession()
        when (wallet.fundingProviderName) {
            "zip_line" -> send(openZiplineAuthorizeEvent, wallet)
            "system_pay", "adyen_checkout" -> send(open3DSAuthorization, Any())
            else -> send(authorizeEvent, Any())
        }
    }

    fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
        locationRepository.startLocationUpdates()
    }

    fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }
}
