/*
 * Carries a register result, a reference number and an optional step payload across Android
 * parcels. Each writeToParcel writes its fields in a fixed order, and the matching Creator reads
 * them back in that same order. An int flag marks whether the nested payload is present. The
 * payload writes its contacts array, then a count, then each PhoneSelection in turn.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SynchronyRegisterResponseV5 (
    val result: Boolean = false,
    val referenceNumber: String? = null,
    val stepWiseResponsePayload: StepWiseResponsePayload? = null,
) : Parcelable {
    /**
     * The phoneSelections default is built from contacts, so passing only contacts gives one
     * PhoneSelection per contact, in order; for example, two contacts give two selections. The
     * parcel reader passes its own decoded list instead.
     */
    data class StepWiseResponsePayload(
        val contacts: Array<String> = emptyArray(),
        val phoneSelections: List<PhoneSelection> = contacts.convertToPhoneSelections(),
       ) : Parcelable {
        // Equality and hash only consider the contacts array
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StepWiseResponsePayload) return false

            // contentEquals compares the array element by element, because Kotlin array equality
            // compares references.
            if (!contacts.contentEquals(other.contacts)) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode keeps the hash consistent with the element-wise equals above.
            return contacts.contentHashCode()
        }

        override fun writeToParcel(parcel: Parcel, start: Int) = with(parcel) {
            writeStringArray(contacts)
            // The size is written before the elements so the Creator knows how many PhoneSelection
            // records follow.
            writeInt(phoneSelections.size)
            for (phoneSelection in phoneSelections) {
                phoneSelection.writeToParcel(this, start)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<StepWiseResponsePayload> {
            override fun createFromParcel(source: Parcel): StepWiseResponsePayload {
                // Reads must follow writeToParcel's order exactly: the string array, the count,
                // then each selection.
                val contacts = source.createStringArray()
                val phoneSelectionsSize = source.readInt()
                val phoneSelections = ArrayList<PhoneSelection>(phoneSelectionsSize)
                for (i in 0 until phoneSelectionsSize) {
                    val phoneSelection = PhoneSelection.CREATOR.createFromParcel(source)
                    phoneSelections.add(phoneSelection)
                }
                return StepWiseResponsePayload(contacts, phoneSelections)
            }

            override fun newArray(size: Int): Array<StepWiseResponsePayload?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StepWiseResponsePayload> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (result) 1 else 0)
        writeString(referenceNumber)
        // Because the payload is written inline, a 0 or 1 int comes first to say whether payload
        // data follows.
        if (stepWiseResponsePayload == null) {
            writeInt(0)
        } else {
            writeInt(1)
            stepWiseResponsePayload.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<SynchronyRegisterResponseV5> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            val result = readInt() != 0
            val referenceNumber = readString()
            // Any non-zero flag is treated as present, and 0 yields null.
            val stepWiseResponsePayload = when(readInt()) {
                0 -> null
                else -> StepWiseResponsePayload.CREATOR.createFromParcel(this)
            }
            SynchronyRegisterResponseV5(result, referenceNumber, stepWiseResponsePayload)
        }

        override fun newArray(size: Int): Array<SynchronyRegisterResponseV5?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SynchronyRegisterResponseV5> = Creator()
    }
}

/**
 * Maps each contact string to a PhoneSelection in array order; an empty array gives an empty list.
 */
private fun Array<String>.convertToPhoneSelections(): List<PhoneSelection> {
    val list = ArrayList<PhoneSelection>()
    for (i in this) {
        list.add(PhoneSelection(i))
    }
    return list
}
