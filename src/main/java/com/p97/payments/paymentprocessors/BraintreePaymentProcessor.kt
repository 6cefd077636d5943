/*
 * Sends pay-inside and pay-at-pump requests with Braintree device data attached, reusing the
 * request builders inherited from CommonPaymentProcessor. Each execute method builds the request
 * model, stamps it with the Kount session id, then collects device data from dataCollector. When
 * that data is missing or empty it returns an error Resource instead of calling the API. Only
 * after the check passes is the device data copied into the funding payload and the request sent
 * through callWithErrorHandling.
 */
package com.p97.payments.paymentprocessors

import android.app.Application
import com.braintreepayments.api.DataCollector
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.payments.R
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.braintree.collectDeviceData

/**
 * dataCollector may be null; a null collector makes every execute call return the data-collector
 * error without reaching the API.
 */
class BraintreePaymentProcessor(
    application: Application,
    wallet: Wallet,
    stationDetails: Station,
    val dataCollector: DataCollector?,
) :
    CommonPaymentProcessor(application, wallet, stationDetails) {

    override suspend fun executePayInsideRequest(): Resource<PayInsideResponse> {
        val requestModel = generatePayInsideRequest()
        requestModel.kountSessionId = KountSDKManager.getInstance(application).sessionId
        val braintreeDeviceData = dataCollector?.collectDeviceData(application)
        with(braintreeDeviceData) {
            // A null collector, a null result or an empty deviceData string all end up here; the
            // collector's own error text is preferred, with the localized generic message as the
            // fallback.
            if (this?.deviceData.isNullOrEmpty()) {
                val errorMessage = this?.error?.localizedMessage
                return if (errorMessage != null) {
                    Resource.error(errorMessage, null)
                } else {
                    Resource.error(R.string.pzv5_braintree_data_collector_failed.localized(), null)
                }
            }
        }
        requestModel.walletRequest.fundingPayload.deviceData = braintreeDeviceData?.deviceData
        return callWithErrorHandling { apiServices.payInside(requestModel) }
    }

    override suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // With no order number and no fuel product the short builder is used, so vehicleOdometer
        // is not sent; any order number or fuel product selects the builder that adds prompt
        // answers and a currency code.
        val requestModel = if (orderNumber.isNullOrEmpty() && fuelProduct == null) {
            generatePumpRequest(
                pumpNumber = pumpNumber,
                carWashProductCode = carWashProductCode
            )
        } else {
            generatePumpRequest(
                pumpNumber = pumpNumber,
                fuelProductCode = fuelProduct,
                carWashProductCode = carWashProductCode,
                vehicleOdometer = vehicleOdometer,
                orderNumber = orderNumber
            )
        }
        requestModel.kountSessionId = KountSDKManager.getInstance(application).sessionId

        val braintreeDeviceData = dataCollector?.collectDeviceData(application)
        with(braintreeDeviceData) {
            if (this?.deviceData.isNullOrEmpty()) {
                val errorMessage = this?.error?.localizedMessage
                return if (errorMessage != null) {
                    Resource.error(errorMessage, null)
                } else {
                    Resource.error(R.string.pzv5_braintree_data_collector_failed.localized(), null)
                }
            }
        }
        requestModel.walletRequest.fundingPayload.deviceData = braintreeDeviceData?.deviceData
        return callWithErrorHandling { apiServices.payAtPump(requestModel) }
    }
}
