package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Tokenized Card data for use with a Braintree payment nonce.
 *
 * @property token Provider token, usually passed through as a nonce value
 * @property zipCode Cardholder zip code or other identifier, if applicable
 */
@Keep
@Parcelize
data class BraintreeCardData(
    val token: String? = null,
    val zipCode: String = "00000",
) : Parcelable
