/*
 * Holds the shared state and request plumbing for paying at the pump, paying inside and settling a
 * post-pay transaction. A caller first loads inputs through one of the setters. Then the matching
 * execute method runs, and the subclass turns the stored fields into a request through its
 * generate methods. The make helpers and executePostPayRequest send that request through the
 * injected API service inside callWithErrorHandling, so results come back as a Resource. Because
 * the sending methods read the fields directly, a setter must run first; orderNumber and
 * vehicleOdometer are lateinit and throw if read before one assigns them.
 */
package com.p97.payments.paymentprocessors

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPaymentData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each instance is bound to one wallet and one station for its lifetime, while the per-flow fields
 * below stay mutable and are overwritten by whichever setter runs last.
 */
abstract class PaymentProcessor(
    application: Application,
    protected val wallet: Wallet,
    protected val stationDetails: Station
) : BaseRepository(application), KoinComponent {
    /**
     * Prompt-name keys shared with subclasses; no member shown here reads them.
     */
    companion object {
        const val VEHICLE_NUMBER_PROMPT_NAME = "vehicleNumber"
        const val DRIVER_NUMBER_PROMPT_NAME = "driverNumber"
        const val ODOMETER_PROMPT_NAME = "odometer"
        const val ID_NUMBER_PROMPT_NAME = "idNumber"
        const val ORDER_NUMBER_PROMPT_NAME = "orderNumber"
        const val ANSWER_PROMPT_NAME = "answer"
    }

    /**
     * Resolved lazily through Koin on first access, so a binding for PaymentsModuleApiServices
     * must exist before the first request is sent.
     */
    protected val apiServices: PaymentsModuleApiServices by inject()

    protected var amount: Double? = null
    protected var carWashProductCode: String? = null
    protected var pinToken: String? = null
    protected var googlePayToken: String? = null
    protected var samsungPaymentData: SamsungPaymentData? = null
    /**
     * Only setPostPayData and the long setPayAtPumpData assign this, so after the short setter it
     * stays uninitialized.
     */
    protected lateinit var orderNumber: String
    // NECESSARY FOR GENERATING REQUESTS
    protected var pumpNumber = 0
    protected var vehicleNumber: String? = null
    protected var driverNumber: String? = null
    protected var idNumber: String? = null
    protected var fuelProduct: FuelProduct? = null

    protected var trxId: String? = null
    protected var claimId: String? = null
    /**
     * Assigned by the same two setters as orderNumber, so the two are initialized together or not
     * at all.
     */
    protected lateinit var vehicleOdometer: String
    protected var selectedTransactionOrigin: String? = null

    protected var otherPrompt: String? = null
    protected var otherPromptName: String? = null

    protected var techWalletPostalCode: String? = null

    /**
     * Currency of a post-pay request: the station's, "AUD" when it has no fuel product.
     */
    protected val postPayCurrencyCode: String
        get() = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode ?: "AUD"

    /**
     * Leaves fuelProduct null and orderNumber unassigned, which steers makeP97PayAtPumpRequest to
     * the two-argument generatePumpRequest.
     */
    internal fun setPayAtPumpData(
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
    ){
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
    }

    /**
     * Feeds executePostPayRequest; it also initializes the lateinit orderNumber and
     * vehicleOdometer that call reads.
     */
    internal fun setPostPayData(
        claimId: String?,
        trxId: String,
        pinToken: String?,
        orderNumber: String,
        odometer: String
    ) {
        this.claimId = claimId
        this.trxId = trxId
        this.orderNumber = orderNumber
        this.vehicleOdometer = odometer
        this.pinToken = pinToken
    }

    /**
     * The value for the free-form prompt is stored in otherPrompt and its key in otherPromptName.
     * An empty orderNumber together with a null fuelProduct still selects the short request.
     */
    internal fun setPayAtPumpData(
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        fuelProduct: FuelProduct?,
        vehicleOdometer: String,
        orderNumber: String,
        idNumber: String?,
        vehicleNumber: String?,
        driverNumber: String?,
        otherPromptName: String?,
        otherPromptValue: String?,
    ){
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
        this.fuelProduct = fuelProduct
        this.vehicleOdometer = vehicleOdometer
        this.orderNumber = orderNumber
        this.idNumber = idNumber
        this.vehicleNumber = vehicleNumber
        this.driverNumber = driverNumber
        this.otherPrompt = otherPromptValue
        this.otherPromptName = otherPromptName
    }

    /**
     * Sets only the pin token; the pay-inside request is otherwise left to
     * generatePayInsideRequest.
     */
    internal fun setPayInsideData(pinToken: String?){
        this.pinToken = pinToken
    }

    internal abstract suspend fun executePayInsideRequest() : Resource<PayInsideResponse>

    internal abstract fun generatePayInsideRequest(): PayInsideRequest
    internal abstract fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?,
    ): PayAtPumpRequest

    internal abstract suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse>

    internal abstract fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest

    /**
     * Builds the request from the subclass, stamps the current Kount session id onto it, then
     * sends it, so the session id always overrides whatever the generator set.
     */
    protected suspend fun makeP97PayInsideRequest(): Resource<PayInsideResponse> {
        val payInsideRequest = generatePayInsideRequest()
        payInsideRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId
        return callWithErrorHandling { apiServices.payInside(payInsideRequest) }
    }

    protected suspend fun makeP97PayAtPumpRequest(): Resource<PayAtPumpResponse> {
        val payAtPumpRequest: PayAtPumpRequest
        // The short four-argument request is chosen only when orderNumber and fuelProduct are both
        // absent; an orderNumber that no setter assigned counts as absent.
        if(((!this::orderNumber.isInitialized || orderNumber.isNullOrEmpty()) && fuelProduct == null))
            payAtPumpRequest = generatePumpRequest(pumpNumber, carWashProductCode)
        else payAtPumpRequest = generatePumpRequest(pumpNumber,fuelProduct, carWashProductCode, vehicleOdometer, orderNumber)
        payAtPumpRequest.kountSessionId =
            KountSDKManager.getInstance(application).sessionId
        return callWithErrorHandling { apiServices.payAtPump(payAtPumpRequest) }
    }



    internal abstract fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest

    /**
     * Throws on the vehicleOdometer read if neither setPostPayData nor the long pay-at-pump setter
     * ran first; unlike the pay helpers, it attaches no Kount session id.
     */
    suspend fun executePostPayRequest(): Resource<PostPayResponse> {
        val postPayRequest = generatePostPayRequest(claimId,trxId, vehicleOdometer, orderNumber)
        return callWithErrorHandling { apiServices.sendPostPayRequest(postPayRequest) }
    }
}
