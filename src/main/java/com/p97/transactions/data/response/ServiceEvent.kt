/*
 * Models one service event from a response, with its optional load, dock, door and site, and
 * flattens it into an Android Parcel by hand. writeToParcel emits the fields in a fixed order,
 * putting a 0 or 1 presence int before each nullable Long, the status list and each nested object.
 * CREATOR reads them back in exactly that order, so both sides must be changed together.
 * getCurrentStatus derives the furthest status from the stored list.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ServiceEvent(
    val serviceEventId: Long,
    val loadId: Long?,
    val partnerAppointmentId: String? = null,
    val partnerServiceEventId: String? = null,
    val serviceProviderId: Long? = null,
    val serviceProviderName: String? = null,
    val invoiceId: Long? = null,
    val serviceDate: String? = null,
    val serviceStart: String? = null,
    val serviceEnd: String? = null,
    val gateIn: String? = null,
    val gateOut: String? = null,
    val serviceType: String? = null,
    val serviceEventStatus: List<ServiceEventStatus>? = null,
    val load: Load? = null,
    val dock: Dock? = null,
    val door: Door? = null,
    val site: Site? = null,
    val createdOn: String? = null,
    val createdBy: String? = null,
    val updatedOn: String? = null,
    val updatedBy: String? = null
) : Parcelable {

    /**
     * Picks by enum declaration order, not list position: [Confirmed, New, Unloading] gives
     * Unloading. Returns null when the list is null or empty.
     */
    fun getCurrentStatus(): ServiceEventStatus? =
        serviceEventStatus?.maxByOrNull { it.ordinal }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(serviceEventId)
        // Presence flag: 0 means null with nothing after it, and 1 means a Long follows;
        // createFromParcel reads the flag first to decide whether to read the Long.
        if(loadId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(loadId)
        }
        writeString(partnerAppointmentId)
        writeString(partnerServiceEventId)
        if(serviceProviderId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(serviceProviderId)
        }
        writeString(serviceProviderName)
        if(invoiceId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(invoiceId)
        }
        writeString(serviceDate)
        writeString(serviceStart)
        writeString(serviceEnd)
        writeString(gateIn)
        writeString(gateOut)
        writeString(serviceType)
        // Statuses go out as a count followed by each constant's Kotlin name, such as CheckedIn
        // rather than its JSON name, because the reader rebuilds them with valueOf.
        if(serviceEventStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(serviceEventStatus!!.size)
            for(status in serviceEventStatus)
                writeString(status.name)
        }
        if(load == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields inline into this parcel, so its creator must
            // consume exactly those bytes before the next flag is read.
            load.writeToParcel(parcel, flags)
        }
        if(dock == null) {
            writeInt(0)
        } else {
            writeInt(1)
            dock.writeToParcel(parcel, flags)
        }
        if(door == null) {
            writeInt(0)
        } else {
            writeInt(1)
            door.writeToParcel(parcel, flags)
        }
        if(site == null) {
            writeInt(0)
        } else {
            writeInt(1)
            site.writeToParcel(parcel, flags)
        }
        writeString(createdOn)
        writeString(createdBy)
        writeString(updatedOn)
        writeString(updatedBy)
    }


    companion object CREATOR : Parcelable.Creator<ServiceEvent> {
        override fun createFromParcel(parcel: Parcel): ServiceEvent = with(parcel) {
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // sequence as the writes above; Dock is read through parcelableCreator rather than a
            // CREATOR field.
            ServiceEvent(readLong(),
                readInt().let { if(it == 0) null else readLong() },
                readString(),
                readString(),
                readInt().let { if(it == 0) null else readLong() },
                readString(),
                readInt().let { if(it == 0) null else readLong() },
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                (readInt().let {
                    if(it == 0) null else {
                        val size = readInt()
                        ArrayList<ServiceEventStatus>(size).apply {
                            // valueOf throws if a name matches no constant, and a null string
                            // throws at the non-null assertion.
                            for(i in 0..<size) add(ServiceEventStatus.valueOf(readString()!!))
                        }
                    }
                }),
                (readInt().let { if(it == 0) null else Load.CREATOR.createFromParcel(this) }),
                (readInt().let { if(it == 0) null else parcelableCreator<Dock>().createFromParcel(this) }),
                (readInt().let { if(it == 0) null else Door.CREATOR.createFromParcel(this) }),
                (readInt().let { if(it == 0) null else Site.CREATOR.createFromParcel(this) }),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<ServiceEvent?> {
            return arrayOfNulls(size)
        }
    }



}
