/*
 * Describes one session step that Gson parses from JSON and that Android can pass between
 * components as a Parcelable. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Each nullable Int or list is
 * preceded by a 0/1 presence flag, and each list also by its size.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionStep(
    @SerializedName("sessionStepId") val sessionStepId: String,
    @SerializedName("order") val order: Int,
    @SerializedName("isRequired") val isRequired: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("maxAttempts") val maxAttempts: Int? = null,
    @SerializedName("requiredKeyNames") val requiredKeyNames: List<InputKey>? = null,
    @SerializedName("optionalKeyNames") val optionalKeyNames: List<InputKey>? = null,
    @SerializedName("referencePayload") val referencePayload: String? = null
): Parcelable {
    /**
     * Throws if sessionStepId or name reads back as null, because of the non-null assertions.
     */
    constructor(parcel: android.os.Parcel) : this(
        sessionStepId = parcel.readString()!!,
        order = parcel.readInt(),
        isRequired = parcel.readInt() != 0,
        name = parcel.readString()!!,
        maxAttempts = if (parcel.readInt() == 0) null else parcel.readInt(),
        requiredKeyNames = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Reads size InputKey entries in sequence, so InputKey's own writeToParcel must
            // consume exactly what its creator reads or later fields shift.
            List(size) { InputKey.CREATOR.createFromParcel(parcel) }
        },
        optionalKeyNames = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            List(size) { InputKey.CREATOR.createFromParcel(parcel) }
        },
        referencePayload = parcel.readString()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(sessionStepId)
        parcel.writeInt(order)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(name)
        if (maxAttempts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAttempts)
        }
        if (requiredKeyNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requiredKeyNames.size)
            requiredKeyNames.forEach { it.writeToParcel(parcel, flags) }
        }
        if (optionalKeyNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionalKeyNames.size)
            optionalKeyNames.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString accepts null, so referencePayload needs no presence flag, unlike the Int and
        // lists.
        parcel.writeString(referencePayload)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable mechanism finds the creator as a static field.
     */
    companion object CREATOR : Parcelable.Creator<SessionStep> {
        override fun createFromParcel(parcel: android.os.Parcel): SessionStep {
            return SessionStep(parcel)
        }

        override fun newArray(size: Int): Array<SessionStep?> {
            return arrayOfNulls(size)
        }
    }
}
