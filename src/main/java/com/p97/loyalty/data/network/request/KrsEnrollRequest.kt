/*
 * Parcelable request that holds enrollment fields as string key-value pairs, so it can travel in
 * Android bundles.
 */
package com.p97.loyalty.data.network.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KrsEnrollRequest(
    val value: HashMap<String, String>
) : Parcelable
