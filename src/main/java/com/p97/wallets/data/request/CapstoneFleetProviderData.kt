package com.p97.wallets.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Capstone provider data.
 *
 * @property prompts list of prompts
 */
@Keep
@Parcelize
data class CapstoneFleetProviderData(
  val prompts: List<CapstoneFleetPromptData>,
) : Parcelable
