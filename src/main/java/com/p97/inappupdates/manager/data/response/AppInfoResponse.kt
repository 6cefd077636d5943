package com.p97.inappupdates.manager.data.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * App Info Response
 *
 * @property isNeedAppUpdate Boolean (indicate if app need an update or not)
 * @constructor
 */
@Parcelize
data class AppInfoResponse(
    @Json(name = "needAppUpdate")
    val isNeedAppUpdate: Boolean = false
): Parcelable
