/*
 * Load is a parcelable record of a load, with nested tenant, site, trailer, partner and item
 * objects, whose Parcel encoding is written by hand. writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order. Nullable Longs, Booleans, nested objects and
 * object lists are preceded by an int presence flag: 0 means absent and 1 means present. Strings
 * and string lists are instead left to Parcel's own null handling.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so Load() is valid; poList is derived only when it is not
 * passed, for example ["A1","B2"] gives "A1, B2" and a null list gives null.
 */
data class Load(
    val loadId: Long? = null,
    val partnerLoadId : String? = null,
    val loadPhase : List<String>? = null,
    val driverId : String? = null,
    val user : User? = null,
    val tenant : Tenant? = null,
    val fleetTenant : FleetTenant? = null,
    val partnerPoNumbers : List<String>? = null,
    val originSite : OriginSite? = null,
    val destinationSite : DestinationSite? = null,
    val trailer : Trailer? = null,
    val createdOn : String? = null,
    val createdBy : String? = null,
    val updatedOn : String? = null,
    val updatedBy : String? = null,
    val loadPartners : List<LoadPartner>? = null,
    val loadItems : List<LoadItem>? = null,
    val isMobilePaymentRequired:Boolean? = null,
    // Defaults to the PO numbers joined with ", "
    val poList: String? = partnerPoNumbers?.joinToString(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Load> = Creator()
    }

    /**
     * The reads mirror writeToParcel field by field, so adding or moving a field requires the same
     * change on both sides or every later value is misread.
     */
    class Creator : Parcelable.Creator<Load> {
        // Nullable values are preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel) = Load(
            loadId = if (parcel.readInt() != 0) parcel.readLong() else null,
            partnerLoadId = parcel.readString(),
            loadPhase = parcel.createStringArrayList(),
            driverId = parcel.readString(),
            user = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
            tenant = if (parcel.readInt() != 0) Tenant.CREATOR.createFromParcel(parcel) else null,
            fleetTenant = if (parcel.readInt() != 0) FleetTenant.CREATOR.createFromParcel(parcel) else null,
            partnerPoNumbers = parcel.createStringArrayList(),
            originSite = if (parcel.readInt() != 0) OriginSite.CREATOR.createFromParcel(parcel) else null,
            destinationSite = if (parcel.readInt() != 0) parcelableCreator<DestinationSite>().createFromParcel(parcel) else null,
            trailer = if (parcel.readInt() != 0) Trailer.CREATOR.createFromParcel(parcel) else null,
            createdOn = parcel.readString(),
            createdBy = parcel.readString(),
            updatedOn = parcel.readString(),
            updatedBy = parcel.readString(),
            loadPartners = if (parcel.readInt() != 0) List(parcel.readInt()) { LoadPartner.CREATOR.createFromParcel(parcel) } else null,
            loadItems = if (parcel.readInt() != 0) List(parcel.readInt()) { LoadItem.CREATOR.createFromParcel(parcel) } else null,
            isMobilePaymentRequired = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            poList = parcel.readString(),
        )

        /**
         * Parcel uses this to size typed arrays, and the slots start out null.
         */
        override fun newArray(size: Int) = arrayOfNulls<Load>(size)
    }

    /**
     * Reports no special content flags.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag, so the reader must not consume a Long after it; for
        // example, 42 writes 1 then 42.
        when (loadId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(loadId)
            }
        }
        // These values carry no separate flag because writeString and writeStringList already
        // encode null.
        parcel.writeString(partnerLoadId)
        parcel.writeStringList(loadPhase)
        parcel.writeString(driverId)
        // Nested objects write themselves with the same flags, and the reader rebuilds them
        // through each type's CREATOR only when the flag is 1.
        when (user) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                user.writeToParcel(parcel, flags)
            }
        }
        when (tenant) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                tenant.writeToParcel(parcel, flags)
            }
        }
        when (fleetTenant) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                fleetTenant.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(partnerPoNumbers)
        when (originSite) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                originSite.writeToParcel(parcel, flags)
            }
        }
        when (destinationSite) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                destinationSite.writeToParcel(parcel, flags)
            }
        }
        when (trailer) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                trailer.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(createdOn)
        parcel.writeString(createdBy)
        parcel.writeString(updatedOn)
        parcel.writeString(updatedBy)
        // Lists are written as the flag, then the size, then each element in order, for example
        // two partners give 1, 2, p0, p1. An empty list writes 1, 0 and comes back as an empty
        // list rather than null.
        when (loadPartners) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(loadPartners.size)
                loadPartners.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        when (loadItems) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(loadItems.size)
                loadItems.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // The Boolean becomes two ints: null writes 0, true writes 1, 1 and false writes 1, 0.
        when (isMobilePaymentRequired) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isMobilePaymentRequired == true) 1 else 0)
            }
        }
        // poList is written as stored and passed back explicitly when read, so its default is not
        // recomputed and a custom value survives the round trip.
        parcel.writeString(poList)
    }
}
