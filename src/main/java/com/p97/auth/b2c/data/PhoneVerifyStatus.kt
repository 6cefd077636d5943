/*
 * Holds the server's phone-verification status reply. Every field is nullable and defaults to
 * null, so a status can be built empty.
 */
package com.p97.auth.b2c.data

import com.p97.network.data.response.AllRequiredUserInputFieldsPopulated
import com.squareup.moshi.Json

data class PhoneVerifyStatus(
    val smsToken: String? = null,
    val phoneStatus: PhoneStatus? = null,
    val emailStatus: String? = null,
    val walletPinStatus: String? = null,
    val allRequiredUserInputFieldsPopulated: AllRequiredUserInputFieldsPopulated? = null
) {
    /**
     * Moshi maps the wire strings Not_Set, Pending and Set to these constants. Pending counts as
     * not yet verified.
     */
    enum class PhoneStatus {
        @Json(name = "Not_Set")
        PHONE_NOT_SET,
        @Json(name = "Pending")
        PHONE_NOT_VERIFIED,
        @Json(name = "Set")
        PHONE_VERIFIED
    }
}
