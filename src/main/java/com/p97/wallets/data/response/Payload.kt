/*
 * Bundles a wallet's optional Masterpass, BIM contract, image, card-type, fiscal and Buy Direct
 * settings and flattens them into a Parcel. writeToParcel and the parcel constructor must handle
 * the fields in the same order. Nullable Booleans and the FiscalType list carry a leading presence
 * int so that null survives the round trip.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Payload(
    val masterpassUrl: String? = null,
    val masterpassId: String? = null,
    val masterpassVersion: String? = null,
    val bimContractAcceptanceState: Boolean? = null,
    val bimContractVersion: String? = null,
    val bimContractWebUrl: String? = null,
    val largeImageUrl: String? = null,
    val cardTypeSupport: List<String>? = null,
    val fiscalTypeSupports: List<FiscalType>? = null,
    val buyDirectEnrollment: Boolean? = null,
    val buyDirectEnrollmentStatus : String? = null
):Serializable, Parcelable{


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag means null and no value int follows; otherwise the next int is the value,
            // so true arrives as 1 then 1 and false as 1 then 0.
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else mutableListOf<FiscalType>().apply {
            val readInt = parcel.readInt()
            for (i in 0 until readInt) {
                add(FiscalType.createFromParcel(parcel))
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        },
        parcel.readString()

    ) {

    }

    /**
     * Must keep the exact order in which the parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(masterpassUrl)
        parcel.writeString(masterpassId)
        parcel.writeString(masterpassVersion)
        if (bimContractAcceptanceState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bimContractAcceptanceState) 1 else 0)
        }
        parcel.writeString(bimContractVersion)
        parcel.writeString(bimContractWebUrl)
        parcel.writeString(largeImageUrl)
        parcel.writeStringList(cardTypeSupport)
        if (fiscalTypeSupports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many FiscalType entries to
            // consume.
            parcel.writeInt(fiscalTypeSupports.size)
            fiscalTypeSupports.forEach { fiscalType ->
                fiscalType.writeToParcel(parcel, flags)
            }
        }
        if (buyDirectEnrollment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (buyDirectEnrollment) 1 else 0)
        }
        parcel.writeString(buyDirectEnrollmentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
