@file:JvmName("SynchronyGenerateOTPRequestDataKt")

package com.p97.wallets.data.request

/**
 * Values for preferredDelivery; they are sent as-is, so case matters.
 */
const val PREFERRED_DELIVERY_TEXT = "Text"
const val PREFERRED_DELIVERY_VOICE = "Voice"
