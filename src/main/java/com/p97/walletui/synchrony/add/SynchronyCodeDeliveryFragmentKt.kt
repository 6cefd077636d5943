@file:JvmName("SynchronyCodeDeliveryFragmentKt")

package com.p97.walletui.synchrony.add

/**
 * Delivery values sent forward; the next screen receives these exact strings.
 */
const val PREFERRED_DELIVERY_TEXT_V5 = "sms"
const val PREFERRED_DELIVERY_VOICE_V5 = "phonecall"
