/*
 * Carries wallet card details (account flags, error fields, card metadata, and optional prompt and
 * allowed-product lists) and makes them Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel stores values without names. Booleans travel as
 * ints, and each nullable list is preceded by a presence flag. The Parcel constructor passes
 * values by position, so its reads must also follow the order of the primary constructor's
 * parameters.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class WalletPayload(
    val zipLineUserHasToken: Boolean = false,
    val zipLineUserAccountLocked: Boolean = false,
    val zipLineErrorCode: String? = null,
    val zipLineErrorId: String? = null,
    val zipLineUserTokenExpiration: String? = null,
    val zipLineUserEnteredWrongPin: Boolean = false,
    val fleetTenantId: String? = null,
    val cardTypeSupport: Array<String>? = null,
    val isActive: Boolean = false,
    val cardId: String?,
    val label: String?,
    val fleetCardType: String?,
    val prompts: List<Prompt>?,
    val allowedProducts: List<AllowedProduct>?,
    val isPending: Boolean = false,
) : Parcelable {
    /**
     * Each read fills the next constructor parameter in turn, so one read out of place silently
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArray(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // A flag of 0 means writeToParcel saw a null list. Otherwise the next int is the
            // element count, so flag 1 and count 2 are followed by two Prompt records.
            if (readInt() != 0) {
                val list = ArrayList<Prompt>()
                repeat(readInt()) {
                    list.add(Prompt.CREATOR.createFromParcel(this))
                }
                list
            } else {
                null
            }
        },
        parcel.run {
            if (readInt() != 0) {
                val list = ArrayList<AllowedProduct>()
                repeat(readInt()) {
                    list.add(AllowedProduct.CREATOR.createFromParcel(this))
                }
                list
            } else {
                null
            }
        },
        parcel.readInt() != 0,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WalletPayload

        if (zipLineUserHasToken != other.zipLineUserHasToken) return false
        if (isActive != other.isActive) return false

        return true
    }

    override fun hashCode(): Int {
        return if (zipLineUserHasToken) 1 else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back by comparing the int against 0.
        parcel.writeInt(if (zipLineUserHasToken) 1 else 0)
        parcel.writeInt(if (zipLineUserAccountLocked) 1 else 0)
        parcel.writeString(zipLineErrorCode)
        parcel.writeString(zipLineErrorId)
        parcel.writeString(zipLineUserTokenExpiration)
        parcel.writeInt(if (zipLineUserEnteredWrongPin) 1 else 0)
        parcel.writeString(fleetTenantId)
        parcel.writeStringArray(cardTypeSupport)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(cardId)
        parcel.writeString(label)
        parcel.writeString(fleetCardType)

        // A null list writes only 0. A list of three writes 1, then 3, then each element through
        // its own writeToParcel, which matches the reads in the Parcel constructor.
        prompts?.let {
            parcel.writeInt(1)
            parcel.writeInt(prompts.size)
            prompts.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        allowedProducts?.let {
            parcel.writeInt(1)
            parcel.writeInt(allowedProducts.size)
            allowedProducts.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        // isPending is the last value, so it is read only after both lists have been fully
        // consumed.
        parcel.writeInt(if (isPending) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WalletPayload> {
        override fun createFromParcel(parcel: Parcel): WalletPayload {
            return WalletPayload(parcel)
        }

        override fun newArray(size: Int): Array<WalletPayload?> {
            return arrayOfNulls(size)
        }
    }
}
