package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Encrypted card data block.
 * @property encCardData Provider-supplied encrypted data.
 */
@Keep
@Parcelize
data class EncryptionBlock(
    val encCardData: String? = null
) : Parcelable
