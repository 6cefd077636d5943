/*
 * Holds the JSON body for a pay-at-pump request, which the Moshi adapter for this class reads and
 * writes. The two secondary constructors fill in the primary one. preAuthLimit defaults to amount,
 * so a caller that leaves it out sends the same value in both fields, and a null amount gives a
 * null limit. kountSessionId is the only property that can be reassigned after construction.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayAtPumpRequest(
    val storeId: String,
    val pumpNumber: Int,
    val carWashProductCode: String?,
    val amount: Double?,
    val sessionId: String? = null,
    var kountSessionId :String? = null,
    val walletRequest: WalletRequest,
    val preAuthLimit: Double? = amount,
    val selectedFuelProductCode : String?,
    val appChannel : String?,
    val currencyCode : String?,
    val promptAnswerList: Map<String, Map<String, String>>?
) {
    /**
     * Sets sessionId, kountSessionId and the product, channel, currency and prompt fields to null.
     * preAuthLimit takes amount, so amount 50.0 gives preAuthLimit 50.0.
     */
    constructor(
        storeId: String,
        pumpNumber: Int,
        carWashProductCode: String?,
        amount: Double?,
        walletRequest: WalletRequest
    ) : this(
        storeId,
        pumpNumber,
        carWashProductCode,
        amount,
        sessionId = null,
        walletRequest = walletRequest,
        selectedFuelProductCode = null,
        promptAnswerList = null,
        appChannel = null,
        currencyCode = null
    )

    /**
     * Works like the short form, but stores fuelProductCode as selectedFuelProductCode and passes
     * channel, currency and prompt answers through unchanged. preAuthLimit still copies amount.
     */
    constructor(
        storeId: String,
        pumpNumber: Int,
        carWashProductCode: String?,
        amount: Double?,
        walletRequest: WalletRequest,
        fuelProductCode: String?,
        appChannel: String?,
        currencyCode: String?,
        promptAnswerList: Map<String, Map<String, String>>?
    ) : this(
        storeId,
        pumpNumber,
        carWashProductCode,
        amount,
        sessionId = null,
        kountSessionId = null,
        walletRequest = walletRequest,
        selectedFuelProductCode = fuelProductCode,
        appChannel = appChannel,
        currencyCode = currencyCode,
        promptAnswerList = promptAnswerList
    )
}
