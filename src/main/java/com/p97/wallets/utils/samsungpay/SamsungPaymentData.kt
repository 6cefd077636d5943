/*
 * Payment result from Samsung Pay, with Gson names on every field and a Moshi name only for the
 * "3DS" key. All fields default to null, so a failed parse gives a blank instance, and Parcelable
 * lets it travel in a Bundle.
 */
package com.p97.wallets.utils.samsungpay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SamsungPaymentData(
    @Json(name = "3DS")
    @SerializedName("3DS")
    var _3DS: _3DS? = null,
    @SerializedName("method")
    var method: String? = null,
    @SerializedName("payment_card_brand")
    var payment_card_brand: String? = null,
    @SerializedName("payment_currency_type")
    var payment_currency_type: String? = null,
    @SerializedName("payment_last4_dpan")
    var payment_last4_dpan: String? = null,
    @SerializedName("payment_last4_fpan")
    var payment_last4_fpan: String? = null
) : Parcelable
