package com.p97.wallets.utils.samsungpay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "3DS" block of a Samsung Pay payment credential: the encrypted payment data.
 */
@Parcelize
data class _3DS(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("data")
    var data: String? = null
) : Parcelable
