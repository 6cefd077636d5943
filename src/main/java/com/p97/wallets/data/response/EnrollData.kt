/*
 * Holds a user's wallet enrollment state, which covers whether a wallet exists, whether the
 * contract was accepted, the contract version and the contract's web address. Moshi maps it from
 * JSON keys with the same names, and it travels between Android components as a Parcelable.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EnrollData(
    @Json(name = "hasUserWallet")
    val hasUserWallet: Boolean,
    @Json(name = "contractAcceptanceState")
    val contractAcceptanceState: Boolean = false,
    @Json(name = "contractVersion")
    val contractVersion: String? = null,
    @Json(name = "contractWebUrl")
    val contractWebUrl: String? = null
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnrollData> {
            override fun createFromParcel(parcel: Parcel): EnrollData {
                // Reads the two booleans as ints, where any nonzero value means true, and then the
                // two strings, in the same order that writeToParcel writes them.
                return EnrollData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnrollData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel, flags: Int
    ) {
        parcel.writeInt(if (hasUserWallet) 1 else 0)
        parcel.writeInt(if (contractAcceptanceState) 1 else 0)
        parcel.writeString(contractVersion)
        parcel.writeString(contractWebUrl)
    }

}
