/*
 * Verification state of an account: SMS token, phone status as an enum, email and wallet PIN
 * status as raw strings, and required-field completeness.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

data class PhoneVerifyStatus(
    val smsToken: String? = null,
    val phoneStatus: PhoneStatus? = null,
    val emailStatus: String? = null,
    val walletPinStatus: String? = null,
    val allRequiredUserInputFieldsPopulated: AllRequiredUserInputFieldsPopulated? = null
) {

    enum class PhoneStatus {
        @Json(name = "Not_Set")
        PHONE_NOT_SET,

        /**
         * The server value "Pending" maps to the not-verified constant, not to a separate pending
         * state.
         */
        @Json(name = "Pending")
        PHONE_NOT_VERIFIED,

        @Json(name = "Set")
        PHONE_VERIFIED
    }
}
