/*
 * A Parcelable body carrying a push token, whose platform defaults to "Android".
 */
package com.p97.smsmessagespromotion.network.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotificationsTokenRequest(val token: String, val platform: String = "Android") :
    Parcelable
