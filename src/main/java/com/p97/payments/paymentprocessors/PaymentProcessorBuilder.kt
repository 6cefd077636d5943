/*
 * Creates a ready-to-use PaymentProcessor for one payment flow. A private factory picks the
 * concrete subclass from the wallet's funding provider name. Each public overload then calls
 * exactly one setter on it: short pay-at-pump, pay-inside, full pay-at-pump or post-pay. The
 * returned processor therefore already holds the state its matching execute method reads. Provider
 * names with no branch cause a RuntimeException instead of a processor.
 */
package com.p97.payments.paymentprocessors

import android.app.Application

import com.braintreepayments.api.DataCollector
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.response.Wallet

object PaymentProcessorBuilder {

    private fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        // The match is exact and case-sensitive, so "PayPal" falls to the else branch. Both
        // "paypal" and "venmo" map to the Braintree processor, which is the only one that receives
        // the DataCollector; every other branch drops it.
        return when (wallet.fundingProviderName) {
            "google_pay" ->
                GooglePayPaymentProcessor(application, wallet, stationDetails)
            "samsung_pay" ->
                SamsungPayPaymentProcessor(application, wallet, stationDetails)
            "paypal",
            "venmo" ->
                BraintreePaymentProcessor(application, wallet, stationDetails, dataCollector)
            "p97token",
            "tns_cof",
            "token_ex",
            "worldpay_cof",
            "prepaid_closed_loop",
            "visa_checkout",
            "zip_line",
            "bim",
            "mock",
            "loyalty_only",
            "synchrony",
            "system_pay",
            "master_pass",
            "adyen_checkout",
            "merchant_link" ->
                CommonPaymentProcessor(application, wallet, stationDetails)
            "p97Fleet"
            -> FleetPayPaymentProcessor(application,wallet,stationDetails)
            else -> throw RuntimeException("NOT IPLEMENTED YET!!!")
        }
    }

    /**
     * Leaves fuelProduct and orderNumber unset, so the processor's pay-at-pump request uses the
     * two-argument generatePumpRequest.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        val paymentProcessor =
            generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPayAtPumpData(pumpNumber, amount, carWashProductCode, pinToken)
        return paymentProcessor
    }

    /**
     * Supplies only the pin token; this overload is for the pay-inside flow.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pinToken: String?,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        val paymentProcessor =
            generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPayInsideData(pinToken)
        return paymentProcessor
    }

    /**
     * Loads every pay-at-pump field, including the lateinit orderNumber and vehicleOdometer.
     * Passing a non-empty orderNumber or a fuelProduct selects the long generatePumpRequest.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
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
        otherPrompName: String?,
        otherPromptsValue: String?,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        val paymentProcessor =
            generatePaymentProcessor(
                application, wallet, stationDetails, dataCollector
            )
        paymentProcessor.setPayAtPumpData(
            pumpNumber,
            amount,
            carWashProductCode,
            pinToken,
            fuelProduct,
            vehicleOdometer,
            orderNumber,
            idNumber,
            vehicleNumber,
            driverNumber,
            otherPrompName,
            otherPromptsValue
        )
        return paymentProcessor
    }

    /**
     * Arguments are reordered for setPostPayData, which takes claimId and trxId before pinToken;
     * claimId is non-null here though the setter accepts null.
     */
    fun generatePaymentProcessor(
        application: Application,
        wallet: Wallet,
        stationDetails: Station,
        pinToken: String?,
        claimId: String,
        trxId: String,
        orderNumber: String,
        odometer: String,
        dataCollector: DataCollector?
    ): PaymentProcessor {
        val paymentProcessor =
            generatePaymentProcessor(application, wallet, stationDetails, dataCollector)
        paymentProcessor.setPostPayData(claimId, trxId, pinToken, orderNumber, odometer)
        return paymentProcessor
    }
}
