/*
 * Builds fleet-card versions of the pay-inside, pay-at-pump and post-pay requests from the wallet,
 * the station details and values held on the PaymentProcessor base class: tokens, postal code,
 * amount and fleet prompt answers. Each generate method wraps a FundingPayload in a WalletRequest
 * and attaches it to the request. The execute methods hand off to the base class's P97 request
 * helpers. The generate methods read the base-class values when they are called, so whatever those
 * values hold at that moment is what goes into the request.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.p97.common.data.Resource
import com.p97.payments.network.requests.FundingPayload
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.WalletRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.requests.postpay.pay.PromptAnswerList
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

/**
 * Adds no state of its own. The constructor arguments go straight to PaymentProcessor.
 */
internal class FleetPayPaymentProcessor(
    application: Application, wallet: Wallet, stationDetails: Station
) : PaymentProcessor(application, wallet, stationDetails) {

    /**
     * The pay-inside payload carries no fleet fields, only the payment source, the tokens and the
     * postal code.
     */
    override fun generatePayInsideRequest(): PayInsideRequest {
        val storeId = stationDetails.storeId
        val userPaymentSourceId = wallet.userPaymentSourceId
        val pinToken = pinToken
        val googlePayToken = googlePayToken
        val postalCode = techWalletPostalCode
        val fundingPayload = FundingPayload(
            userPaymentSourceId = userPaymentSourceId,
            pinToken = pinToken,
            token = googlePayToken,
            postalCode = postalCode
        )
        val fundingProviderName = wallet.fundingProviderName
        val walletRequest = WalletRequest(
            fundingPayload = fundingPayload,
            fundingProviderName = fundingProviderName
        )
        // Currency code of the station's first fuel product, if any
        val currencyCode: String? =
            stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode
        return PayInsideRequest(
            storeId = storeId, walletRequest = walletRequest, currencyCode = currencyCode
        )
    }

    /**
     * Delegates to the base-class helper without changing anything.
     */
    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }

    /**
     * This overload takes no fuel product or odometer as arguments. It uses the base-class
     * fuelProduct and vehicleOdometer instead.
     */
    override fun generatePumpRequest(
        pumpNumber: Int, carWashProductCode: String?
    ): PayAtPumpRequest {
        val storeId = stationDetails.storeId
        val amount = amount
        val userPaymentSourceId = wallet.userPaymentSourceId
        val pinToken = pinToken
        val googlePayToken = googlePayToken
        val postalCode = techWalletPostalCode
        // Named custom prompt takes precedence over the ID number
        val otherPrompt = if (
            !otherPrompt.isNullOrEmpty() && (!otherPromptName.isNullOrEmpty())
        ) otherPrompt else idNumber
        val vehicleNumber = vehicleNumber
        val driverNumber = driverNumber
        val vehicleOdometer = vehicleOdometer
        // fleetId gets otherPrompt only when both otherPrompt and otherPromptName are non-empty.
        // For example, otherPrompt "123" with a null otherPromptName falls back to idNumber, which
        // may itself be null.
        val fundingPayload = FundingPayload(
            userPaymentSourceId = userPaymentSourceId,
            pinToken = pinToken,
            token = googlePayToken,
            postalCode = postalCode,
            fleetId = otherPrompt,
            fleetVehicleId = vehicleNumber,
            fleetDriverId = driverNumber,
            fleetOdometer = vehicleOdometer
        )
        val fundingProviderName = wallet.fundingProviderName
        val walletRequest = WalletRequest(
            fundingPayload = fundingPayload,
            fundingProviderName = fundingProviderName
        )
        // Unlike pay-inside, which takes the station's first product, the currency comes from the
        // currently selected product. It is null when no product is set.
        val currencyCode: String? = fuelProduct?.currencyCode
        // selectedFuelProductCode is always null here. The fleet answers go out twice: once as
        // payload fields and once as the prompt map.
        return PayAtPumpRequest(
            storeId = storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest,
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    /**
     * Same as the overload above, except that fuelProduct and vehicleOdometer come from the
     * arguments. getPromptsMap still reads the base-class vehicleOdometer, so the payload's
     * fleetOdometer and the prompt map's odometer can differ.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?,
    ): PayAtPumpRequest {
        val storeId = stationDetails.storeId
        val amount = amount
        val userPaymentSourceId = wallet.userPaymentSourceId
        val pinToken = pinToken
        val googlePayToken = googlePayToken
        val postalCode = techWalletPostalCode
        // Named custom prompt takes precedence over the ID number
        val otherPrompt = if (
            !otherPrompt.isNullOrEmpty() && (!otherPromptName.isNullOrEmpty())
        ) otherPrompt else idNumber
        val vehicleNumber = vehicleNumber
        val driverNumber = driverNumber
        val fundingPayload = FundingPayload(
            userPaymentSourceId = userPaymentSourceId,
            pinToken = pinToken,
            token = googlePayToken,
            postalCode = postalCode,
            fleetId = otherPrompt,
            fleetVehicleId = vehicleNumber,
            fleetDriverId = driverNumber,
            fleetOdometer = vehicleOdometer

        )
        val fundingProviderName = wallet.fundingProviderName
        val walletRequest = WalletRequest(
            fundingPayload = fundingPayload,
            fundingProviderName = fundingProviderName
        )
        // Uses the fuelProduct argument, so passing null sends a null currency code.
        val currencyCode: String? = fuelProduct?.currencyCode
        return PayAtPumpRequest(
            storeId = storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = amount,
            walletRequest = walletRequest,
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = currencyCode,
            promptAnswerList = getPromptsMap()
        )
    }

    /**
     * Delegates to the base-class helper without changing anything.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        return makeP97PayAtPumpRequest()
    }

    /**
     * The post-pay payload has no fleet fields. The odometer and order number travel in a
     * PromptAnswerList instead, and the currency comes from the base-class postPayCurrencyCode.
     */
    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        val fundingPayload = FundingPayload(
            userPaymentSourceId = wallet.userPaymentSourceId,
            pinToken = pinToken,
            token = googlePayToken,
            postalCode = techWalletPostalCode,
        )
        val walletRequest = WalletRequest(
            fundingPayload = fundingPayload,
            fundingProviderName = wallet.fundingProviderName
        )

        val promptAnswerList = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )
        // claimId and trxId are forced non-null here, so a null for either throws
        // NullPointerException while the request is being constructed.
        return PostPayRequest(
            claimId = claimId!!,
            walletRequests = listOf(walletRequest),
            trxId = trxId!!,
            promptAnswerList = promptAnswerList,
            currencyCode = postPayCurrencyCode
        )
    }

    /**
     * Maps each prompt key to a one-entry map {"answer": value} and adds only answers that are
     * non-empty, so the result is empty when nothing is set. For example, driverNumber "D7" with
     * an empty vehicleOdometer gives {"driverNumber": {"answer": "D7"}}.
     */
    private fun getPromptsMap(): HashMap<String, HashMap<String, String>> {
        val promptsMap = HashMap<String, HashMap<String, String>>()
        if (!driverNumber.isNullOrEmpty()) promptsMap["driverNumber"] = hashMapOf("answer" to (driverNumber?: ""))
        // vehicleOdometer is checked only for emptiness, with no null check.
        if (vehicleOdometer.isNotEmpty()) promptsMap["odometer"] = hashMapOf("answer" to vehicleOdometer)
        if (!vehicleNumber.isNullOrEmpty()) promptsMap["vehicleNumber"] = hashMapOf("answer" to (vehicleNumber?: ""))
        if (!idNumber.isNullOrEmpty()) promptsMap["idNumber"] = hashMapOf("answer" to (idNumber?: ""))
        // The key for the custom prompt is otherPromptName itself. Because this entry is written
        // last, a name such as "odometer" replaces the fixed entry with the same key.
        if (!otherPrompt.isNullOrEmpty() && !otherPromptName.isNullOrEmpty()) promptsMap[otherPromptName?:""] = hashMapOf(
            "answer" to (
                    otherPrompt?: ""))
        return promptsMap
    }
}
