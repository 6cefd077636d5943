/*
 * Parcelable through @Parcelize so it can be put in a Bundle; card id defaults to null, and both
 * ids stay mutable.
 */
package com.p97.loyalty.data.network.request.pdi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterLoyaltyRequest(
    var loyaltyCardId: String? = null,
    var loyaltyProgramId: String,
    val securityData: SecurityData
) : Parcelable
