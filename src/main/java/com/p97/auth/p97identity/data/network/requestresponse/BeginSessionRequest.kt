/*
 * Carries the request that begins a session; Gson maps each property to the JSON key named in its
 * annotation, and Parcelize generates the Parcelable code.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeginSessionRequest(
    @SerializedName("accountName") val accountName: String,
    @SerializedName("operation") val operation: String,
    @SerializedName("state") val state: String? = null,
    @SerializedName("encKey") val encKey: String,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("userNameType") val userNameType: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
) : Parcelable
