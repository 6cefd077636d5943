/*
 * Dock named by partner id and name, both optional, parcelable and marked for a generated Moshi
 * adapter.
 */
package com.p97.transactions.data.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Dock(
    val partnerDockId: String? = null,
    val name: String? = null
) : Parcelable
