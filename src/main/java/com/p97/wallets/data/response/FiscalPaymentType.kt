/*
 * Lists the fiscal payment types. For each constant, asString and its Moshi JSON name hold the
 * same text.
 */
package com.p97.wallets.data.response

import com.squareup.moshi.Json

enum class FiscalPaymentType(val asString: String) {

    @Json(name = "COM_Check")
    COMDATA("COM_Check"),
    @Json(name = "TCheck_Check")
    TCHEK("TCheck_Check"),
    @Json(name = "EFS_Check")
    EFS("EFS_Check"),
    @Json(name = "TCH_Check")
    TCH("TCH_Check")
}
