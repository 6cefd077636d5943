package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Capstone fleet prompt data.
 *
 * @property promptType prompt type
 * @property value the value to provide to capstone
 */
@Keep
@Parcelize
data class CapstoneFleetPromptData(
    val promptType: String,
    val value: String,
) : Parcelable
