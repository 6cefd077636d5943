/*
 * Holds the outcome of a fleet card registration, which Moshi builds from JSON (the nested payload
 * comes from the stepWiseResponsePayload key) and which Android components pass to each other as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * result, the two optional ids, referenceNumber, the optional payload, reasonCode, then
 * enrollmentDataAction.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CapstoneFleetCardRegisterResponse(
    val result: Boolean = false,
    val lsUserPaymentSourceId: Int? = null,
    val userPaymentSourceId: Int? = null,
    val referenceNumber: String? = null,
    @Json(name = "stepWiseResponsePayload")
    val responsePayload: ResponsePayload? = null,
    val reasonCode: String? = null,
    val enrollmentDataAction: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CapstoneFleetCardRegisterResponse> {
                override fun createFromParcel(
                    parcel: Parcel
                ): CapstoneFleetCardRegisterResponse {
                    // The arguments are read by position, in the exact order writeToParcel writes
                    // them. Each nullable Int and the payload are preceded by a presence int, so a
                    // stored 0 yields null and skips the read of a value.
                    return CapstoneFleetCardRegisterResponse(
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) ResponsePayload.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(
                    size: Int
                ): Array<CapstoneFleetCardRegisterResponse?> {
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
        parcel.writeInt(if (result) 1 else 0)
        // When the value is present, this writes 1 and then the value; otherwise it writes a
        // single 0. For example, an id of 42 becomes the ints 1, 42, and null becomes just 0.
        lsUserPaymentSourceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        userPaymentSourceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(referenceNumber)
        // The nested payload writes its own fields into the same parcel right after the flag, and
        // ResponsePayload.CREATOR must consume exactly those fields on read.
        responsePayload?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(reasonCode)
        parcel.writeString(enrollmentDataAction)
    }
}
