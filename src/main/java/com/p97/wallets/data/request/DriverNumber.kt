/*
 * Parcelable holder for a single driver number answer string.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DriverNumber(
    val answer: String
) : Parcelable
