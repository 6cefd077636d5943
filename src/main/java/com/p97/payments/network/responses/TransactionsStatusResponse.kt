/*
 * Parcelable Moshi model of a transaction status reply, nesting Details under the
 * transaction_detail key.
 */
package com.p97.payments.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsStatusResponse(
    val transaction_id: String? = null,
    val status: String? = null,
    val user_id: String? = null,
    @Json(name = "transaction_detail") val transactionDetails: Details? = null
) : Parcelable {
    /**
     * Known values of status; compare against these exact, case-sensitive strings, since status is
     * a plain nullable String rather than an enum.
     */
    companion object {
        const val STATUS_NEW = "New"
        const val STATUS_NOT_FOUND = "NotFound"
        const val STATUS_CONNECTIVITY_ISSUE = "ConnectivityIssue"
        const val STATUS_PROCESSING = "Processing"
        const val STATUS_AUTHORIZED = "Authorized"
        const val STATUS_AUTH_FAILED = "AuthFailed"
        const val STATUS_BEGIN_FUELING = "BeginFueling"
        const val STATUS_FINISHED = "Finished"
        const val STATUS_FAILED = "Failed"
        const val STATUS_CANCELLED = "Cancelled"
        const val STATUS_TIMEOUT = "Timeout"
        const val STATUS_VELOCITY_TRIGGER = "VelocityTrigger"
    }
}
