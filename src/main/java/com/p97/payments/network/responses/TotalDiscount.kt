/*
 * Parcelable discount amount with its currency code, read by Moshi from the capitalized JSON keys
 * Amount and CurrencyCode.
 */
package com.p97.payments.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalDiscount(@Json(name = "Amount") val amount: Double? = null,
                         @Json(name = "CurrencyCode") val currencyCode: String? = null) : Parcelable
