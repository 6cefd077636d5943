/*
 * Groups a fleet card's identity, pending state, prompts and allowed products into one Parcelable
 * value for passing between Android components.
 */
package com.p97.wallets.data.request

import android.os.Parcelable
import com.p97.wallets.data.response.AllowedProduct
import com.p97.wallets.data.response.Prompt
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderData(
    val cardId: String,
    val label: String,
    val fleetCardType: String,
    val isPending: Boolean,
    val prompts: List<Prompt>,
    val allowedProducts: List<AllowedProduct>
) : Parcelable
