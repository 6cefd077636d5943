/*
 * Carries the card number, date-time window and batch values for a transactions query, and can be
 * passed in a Parcel.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardTransactionsSecurityData(
    val cardNumber: String,
    val startDateTime: String,
    val endDateTime: String,
    val batchSize: Int,
    val batchStep: Int,
) : Parcelable
