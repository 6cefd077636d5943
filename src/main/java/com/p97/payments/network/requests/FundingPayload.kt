/*
 * Holds the funding details sent with a payment: the payment source id, an optional PIN token, and
 * optional wallet, postal, Samsung payment, fleet and device fields. The secondary constructors
 * fill common subsets and leave every other property null. The mutable properties can still be set
 * after construction.
 */
package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FundingPayload(
    val userPaymentSourceId: Int,
    val pinToken: String?,
    var thirdPartyWalletTimer: String? = null,
    var transactionReferenceKey: String? = null,
    val token: String? = null,
    val postalCode: String? = null,
    val paymentData: SamsungPaymentData? = null,
    var fleetId: String? = null,
    var fleetVehicleId: String? = null,
    var fleetDriverId: String? = null,
    var fleetOdometer: String? = null,
    var deviceData: String? = null
) {
    /**
     * The arguments are positional, so the two nulls are thirdPartyWalletTimer and
     * transactionReferenceKey, which puts token in the fifth slot.
     */
    constructor(userPaymentSourceId: Int, pinToken: String?, token: String?) : this(
        userPaymentSourceId, pinToken, null, null, token
    )

    constructor(
        userPaymentSourceId: Int, pinToken: String?, token: String?, postalCode: String?
    ) : this(
        userPaymentSourceId, pinToken, null, null, token, postalCode
    )

    /**
     * paymentData is passed as null and deviceData keeps its default of null.
     */
    constructor(
        userPaymentSourceId: Int, pinToken: String?, token: String?, postalCode: String?,
        fleetId: String?, fleetVehicleId: String?, fleetDriverId: String?, fleetOdometer: String?
    ) : this(
        userPaymentSourceId, pinToken,
        null, null, token,
        postalCode, null, fleetId, fleetVehicleId, fleetDriverId, fleetOdometer
    )
}
