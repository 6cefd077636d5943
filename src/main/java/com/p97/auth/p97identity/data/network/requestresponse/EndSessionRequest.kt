/*
 * Carries the request that ends a session: session id, step id and encrypted payload, all
 * required, Gson-mapped and Parcelable.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EndSessionRequest(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("sessionStepId") val sessionStepId: String,
    @SerializedName("encPayload") val encPayload: String
) : Parcelable
