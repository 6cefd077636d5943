/*
 * Holds the state of one in-progress payment session and turns it into payment requests. Callers
 * fill the LiveData fields through the post methods as the user picks a station, pump, wallet,
 * product and prompt answers. The execute methods then read those values and hand them to a
 * processor built by PaymentProcessorBuilder, while the status, cancel and claim calls go straight
 * to the injected API service through callWithErrorHandling. Because the post methods use
 * postValue, a value set just before an execute call may not yet be visible through .value, and
 * reset clears the session while a separate rate-us state lives in default shared preferences.
 */
package com.p97.payments

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.CancelMobileFuelingRequest
import com.p97.payments.network.requests.postpay.claim.ClaimRequest
import com.p97.payments.network.responses.CancelMobileFuelingResponse
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.postpay.claim.ClaimResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import com.p97.payments.paymentprocessors.PaymentProcessorBuilder
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentsRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Koin's inject delegate resolves these lazily on first use, so the providing modules must be
     * loaded before any network or payment call runs.
     */
    private val apiServices: PaymentsModuleApiServices by inject()
    private val walletsRepository: WalletsRepository by inject()
    /**
     * Kept as a plain var rather than LiveData, so postPinToken takes effect at once and cannot be
     * observed; it is passed to every processor built below.
     */
    private var pinToken: String? = null
    /**
     * Each private MutableLiveData is written only through its post method and exposed read-only
     * through the paired LiveData.
     */
    private val _currentPumpNumber = MutableLiveData<Int?>()
    val currentPumpNumber: LiveData<Int?> = _currentPumpNumber
    private val _amount = MutableLiveData<Double?>()
    val amount: LiveData<Double?> = _amount
    private val _wallet = MutableLiveData<Wallet?>()
    val wallet: LiveData<Wallet?> = _wallet
    private val _carWashItem = MutableLiveData<CarWashItem?>()
    val carWashItem: LiveData<CarWashItem?> = _carWashItem
    private val _prompts = MutableLiveData<List<RewardPrompt>?>()
    val prompts: LiveData<List<RewardPrompt>?> = _prompts
    private val _station = MutableLiveData<Station?>()
    val station: LiveData<Station?> = _station
    private val _fuelProduct = MutableLiveData<FuelProduct?>()
    val fuelProduct: LiveData<FuelProduct?> = _fuelProduct
    private val _vehicleOdometer = MutableLiveData<String?>()
    val vehicleOdometer: LiveData<String?> = _vehicleOdometer
    private val _orderNumber = MutableLiveData<String?>()
    val orderNumber: LiveData<String?> = _orderNumber
    private val _idNumber = MutableLiveData<String?>()
    val idNumber: LiveData<String?> = _idNumber
    private val _vehicleNumber = MutableLiveData<String?>()
    val vehicleNumber: LiveData<String?> = _vehicleNumber
    private val _driverNumber = MutableLiveData<String?>()
    val driverNumber: LiveData<String?> = _driverNumber
    private val _otherPrompt = MutableLiveData<String?>()
    val otherPrompt: LiveData<String?> = _otherPrompt
    private val _otherPromptName = MutableLiveData<String?>()
    val otherPromptName: LiveData<String?> = _otherPromptName
    private val _claimId = MutableLiveData<String?>()
    val claimId: LiveData<String?> = _claimId
    private val _trxId = MutableLiveData<String?>()
    val trxId: LiveData<String?> = _trxId

    /**
     * Public mutable fields that callers set and read directly; reset does not clear them.
     */
    var promptRequest: LoyaltyPromptSelectionRequest? = null
    var allPrompts: List<RewardPrompt>? = null

    /**
     * Preference key under which setRateUs stores a RateUsState name and isRateUs reads it back.
     */
    private val RATE_US_KEY = "rate_us_key"
    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * Like every LiveData post method here, postValue may be called from any thread, but the value
     * reaches .value and observers only after the main thread runs the posted task.
     */
    fun postPumpNumber(number: Int?) {
        _currentPumpNumber.postValue(number)
    }

    fun postAmount(amount: Double?) {
        _amount.postValue(amount)
    }

    fun postWallet(wallet: Wallet?) {
        this._wallet.postValue(wallet)
    }

    fun postCarWashItem(carWashItem: CarWashItem?) {
        _carWashItem.postValue(carWashItem)
    }

    fun postPrompts(prompts: List<RewardPrompt>?) {
        _prompts.postValue(prompts)
    }

    fun postStation(station: Station?) {
        _station.postValue(station)
    }

    fun postPinToken(value: String?) {
        pinToken = value
    }

    fun postFuelProduct(fuelProduct: FuelProduct?) {
        _fuelProduct.postValue(fuelProduct)
    }

    fun postVehicleOdometer(vehicleValue: String?) {
        _vehicleOdometer.postValue(vehicleValue)
    }

    fun postOrderNumber(orderNumber: String?) {
        _orderNumber.postValue(orderNumber)
    }

    fun postIdNumber(idNumber: String?) {
        _idNumber.postValue(idNumber)
    }

    fun postVehicleNumber(vehicleNumber: String?) {
        _vehicleNumber.postValue(vehicleNumber)
    }

    fun postDriverNumber(driverNumber: String?) {
        _driverNumber.postValue(driverNumber)
    }

    /**
     * Name and value are posted together so the processor receives the prompt label with its
     * answer.
     */
    fun postOtherPrompts(name: String?, value: String?) {
        _otherPromptName.postValue(name)
        _otherPrompt.postValue(value)
    }

    fun postClaimId(claimId: String?) {
        _claimId.postValue(claimId)
    }

    fun postTrxId(trxId: String?) {
        _trxId.postValue(trxId)
    }

    /**
     * Clears the session: pinToken becomes null immediately, the LiveData fields only once their
     * posted tasks run, so an execute call made right after reset can still see old values.
     */
    fun reset() {
        postAmount(null)
        postPumpNumber(null)
        postCarWashItem(null)
        postWallet(null)
        postStation(null)
        postPinToken(null)
        postFuelProduct(null)
        postVehicleOdometer(null)
        postOrderNumber(null)
        postClaimId(null)
        postTrxId(null)
        postPrompts(null)
        postVehicleOdometer(null)
        postIdNumber(null)
        postVehicleNumber(null)
        postDriverNumber(null)
        postOtherPrompts(null, null)
    }

    /**
     * The service call is wrapped by BaseRepository's callWithErrorHandling, which produces the
     * Resource returned here.
     */
    suspend fun getTransactionStatus(transactionId: String): Resource<TransactionsStatusResponse> {
        return callWithErrorHandling { apiServices.getTransactionsStatus(transactionId) }
    }

    /**
     * Requires a wallet and a station; the checks run in order, so with both missing the wallet
     * error is the one returned.
     */
    suspend fun executePayInside(): Resource<PayInsideResponse> {
        return when {
            wallet.value == null -> Resource.error("Wallet not initialized", null, "todo")
            station.value == null -> Resource.error("Station not initialized ", null, "todo")
            else -> PaymentProcessorBuilder.generatePaymentProcessor(
                application,
                wallet.value!!,
                station.value!!,
                pinToken,
                walletsRepository.dataCollector
            ).executePayInsideRequest()
        }
    }

    suspend fun executePayAtPump(needOverrideAmount: Boolean = true): Resource<PayAtPumpResponse> {
        // Resolves as amount ?: (authLimit or null); for example, with amount unset,
        // needOverrideAmount true and an authLimit of 75.0 the override is 75.0, while an amount
        // of 20.0 always wins.
        val overrideTransactionAmount = amount.value?: if (needOverrideAmount)  wallet.value?.authLimit else null
        // Checks run wallet, pump, station, then amount, and the first missing value decides the
        // error returned.
        return when {
            wallet.value == null -> Resource.error("Wallet not initialized", null, "todo")
            currentPumpNumber.value == null -> Resource.error("Pump not initialized ", null, "todo")
            station.value == null -> Resource.error("Station not initialized ", null, "todo")
            // Only blocks when an override is required; with needOverrideAmount false a null
            // amount is passed on to the processor as null.
            overrideTransactionAmount == null && needOverrideAmount -> Resource.error(
                "Station not initialized ",
                null,
                "todo"
            )
            else -> PaymentProcessorBuilder.generatePaymentProcessor(
                application,
                wallet.value!!,
                station.value!!,
                currentPumpNumber.value!!,
                overrideTransactionAmount,
                carWashItem.value?.standardProductCode,
                pinToken,
                fuelProduct.value,
                vehicleOdometer.value?: "",
                orderNumber.value?: "",
                idNumber.value,
                vehicleNumber.value,
                driverNumber.value,
                otherPromptName.value,
                otherPrompt.value,
                walletsRepository.dataCollector
            ).executePayAtPumpRequest()
        }
    }

    /**
     * Wraps the transaction id in a CancelMobileFuelingRequest, and the result comes back through
     * callWithErrorHandling.
     */
    suspend fun cancelFuelling(transactionId: String): Resource<CancelMobileFuelingResponse> {
        return callWithErrorHandling {
            apiServices.cancelMobileFueling(
                CancelMobileFuelingRequest(
                    transactionId
                )
            )
        }
    }

    suspend fun getTransactionsFromPump(
        storeId: String,
        pump: Int
    ): Resource<ClaimResponse> {
        // The request is built from the store id and pump number, and the API returns the
        // transactions on that pump as a ClaimResponse.
        val request = ClaimRequest(storeId, pump)
        return callWithErrorHandling { apiServices.getTransactionsListFromPump(request) }
    }

    /**
     * Unlike the other execute methods there is no guard: wallet, station, claimId and trxId must
     * already be delivered to their LiveData, or the !! throws NullPointerException. Order number
     * and odometer fall back to "0" here, not to the empty strings used by executePayAtPump.
     */
    suspend fun executePostPay(): Resource<PostPayResponse> {
        return PaymentProcessorBuilder.generatePaymentProcessor(
            application,
            wallet.value!!,
            station.value!!,
            pinToken,
            claimId.value!!,
            trxId.value!!,
            orderNumber.value?: "0",
            vehicleOdometer.value?: "0",
            walletsRepository.dataCollector
        ).executePostPayRequest()
    }

    /**
     * A missing key reads as "NONE"; any stored string that is not one of the constant names makes
     * valueOf throw IllegalArgumentException.
     */
    fun isRateUs(): RateUsState = RateUsState.valueOf("${prefs.getString(RATE_US_KEY, "NONE")}")

    fun setRateUs(value: RateUsState?) {
        val editor = prefs.edit()
        // Passing null makes putString remove the key, so isRateUs then reads NONE; apply writes
        // to disk asynchronously.
        editor.putString(RATE_US_KEY, value?.name)
        editor.apply()
    }

    /**
     * Stored by constant name, so renaming a constant makes previously saved values fail in
     * isRateUs.
     */
    enum class RateUsState {
        NONE,
        WAITING,
        CANCELLED,
        FINISHED
    }

}
