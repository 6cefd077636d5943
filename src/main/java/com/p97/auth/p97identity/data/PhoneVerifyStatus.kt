/*
 * Holds the verification-status reply for phone, email and wallet PIN, with every field nullable
 * and defaulting to null.
 */
package com.p97.auth.p97identity.data

import com.p97.network.data.response.AllRequiredUserInputFieldsPopulated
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
         * The wire name Pending maps to PHONE_NOT_VERIFIED, so the wire and constant names differ
         * here.
         */
        @Json(name = "Pending")
        PHONE_NOT_VERIFIED,

        @Json(name = "Set")
        PHONE_VERIFIED,
    }
}
