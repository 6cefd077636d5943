/*
 * Mutable Parcelable holder of card and account credentials; every field defaults to an empty
 * string.
 */
package com.p97.loyalty.data.network.response.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyData(
    var cardNumber: String = "",
    var zipCode: String = "",
    var email: String = "",
    var password: String = ""
) : Parcelable
