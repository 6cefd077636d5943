/*
 * Parcelable model with one flag mapped by Moshi from the JSON key needAppUpdate, defaulting to
 * false.
 */
package com.p97.smsmessagespromotion.network.response

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInfoResponse(
    @Json(name = "needAppUpdate") val isNeedAppUpdate: Boolean = false
) : Parcelable
