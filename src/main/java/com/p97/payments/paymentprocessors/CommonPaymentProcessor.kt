/*
 * Builds the request bodies for pay-inside, pay-at-pump and post-pay payments from the wallet,
 * station and payment state held by the PaymentProcessor base class. Every builder assembles the
 * same FundingPayload from the wallet's userPaymentSourceId, pinToken, googlePayToken and
 * techWalletPostalCode, and wraps it with the wallet's fundingProviderName. The execute methods
 * hand off to the inherited P97 request helpers. Subclasses such as BraintreePaymentProcessor
 * override them and call these builders themselves.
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

open class CommonPaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station
) :
    PaymentProcessor(application, wallet, stationDetails) {

    override fun generatePayInsideRequest(): PayInsideRequest {
        val fundingPayload = FundingPayload(
            userPaymentSourceId = this.wallet.userPaymentSourceId,
            pinToken = this.pinToken,
            token = this.googlePayToken,
            postalCode = this.techWalletPostalCode,
        )
        // currencyCode comes from the station's first fuel product and is null when the station
        // lists none or fuelProducts is null.
        return PayInsideRequest(
            storeId = this.stationDetails.storeId,
            walletRequest = WalletRequest(
                fundingPayload = fundingPayload,
                fundingProviderName = this.wallet.fundingProviderName
            ),
            currencyCode = stationDetails.fuelService.fuelProducts?.firstOrNull()?.currencyCode
        )
    }

    /**
     * Short pay-at-pump form: no fuel product, prompt answers, app channel or currency code are
     * passed here.
     */
    override fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?
    ): PayAtPumpRequest {
        return PayAtPumpRequest(
            storeId = stationDetails.storeId,
            pumpNumber = pumpNumber,
            carWashProductCode = carWashProductCode,
            amount = this.amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = this.wallet.userPaymentSourceId,
                    pinToken = this.pinToken,
                    token = this.googlePayToken,
                    postalCode = this.techWalletPostalCode,
                ),
                fundingProviderName = this.wallet.fundingProviderName
            )
        )
    }

    override fun generatePumpRequest(
        pumpNumber: Int,
        fuelProductCode: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest {
        // Only non-empty values get an entry, each wrapped as an answer map; for orderNumber "A1"
        // and an empty odometer the result is {orderNumber={answer=A1}}, and with both empty the
        // map is empty.
        val promptAnswerList = HashMap<String, Map<String, String>>().apply {
            if (!orderNumber.isNullOrEmpty()) {
                this["orderNumber"] = hashMapOf("answer" to orderNumber)
            }
            if (!vehicleOdometer.isNullOrEmpty()) {
                this["odometer"] = hashMapOf("answer" to vehicleOdometer)
            }
        }
        // The first four arguments are positional and must follow the constructor's order.
        // selectedFuelProductCode is always null, so the chosen fuel product only supplies the
        // currency code, which is null when no product is given.
        val payAtPumpRequest = PayAtPumpRequest(
            stationDetails.storeId,
            pumpNumber,
            carWashProductCode,
            amount,
            walletRequest = WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = wallet.userPaymentSourceId,
                    pinToken = pinToken,
                    token = googlePayToken,
                    postalCode = techWalletPostalCode
                ),
                fundingProviderName = wallet.fundingProviderName
            ),
            selectedFuelProductCode = null,
            appChannel = "WhiteLabelMobile",
            currencyCode = fuelProductCode?.currencyCode,
            promptAnswerList = promptAnswerList,
        )
        return payAtPumpRequest
    }

    override fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest {
        // walletRequests is a list but always holds exactly this one wallet entry.
        val walletRequest = listOf(
            WalletRequest(
                fundingPayload = FundingPayload(
                    userPaymentSourceId = this.wallet.userPaymentSourceId,
                    pinToken = this.pinToken,
                    token = this.googlePayToken,
                    postalCode = this.techWalletPostalCode
                ),
                fundingProviderName = this.wallet.fundingProviderName
            )
        )
        // Unlike the pay-at-pump builder, both prompt answers are passed as given, even when null
        // or empty.
        val promptAnswerList = PromptAnswerList(
            orderNumber = orderNumber,
            odometer = vehicleOdometer
        )

        // Both claimId and trxId must be non-null; the !! throws NullPointerException before any
        // request is built. Currency is the station's, "AUD" when it has no fuel product.
        return PostPayRequest(
            claimId = claimId!!,
            walletRequests = walletRequest,
            promptAnswerList = promptAnswerList,
            currencyCode = postPayCurrencyCode,
            trxId = trxId!!
        )
    }

    /**
     * Delegates to the inherited P97 helper; unlike BraintreePaymentProcessor, nothing such as
     * device data or a Kount session id is added here before the call.
     */
    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        return makeP97PayAtPumpRequest()
    }

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        return makeP97PayInsideRequest()
    }
}
