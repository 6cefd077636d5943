/*
 * Carries the session id, step id and encrypted payload for one step call. Gson serializes it to
 * JSON under the annotated names, and it can also pass through an Android Parcel. The parcel
 * constructor reads the three strings in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExecuteStepRequest(
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("sessionStepId") val sessionStepId: String,
        @SerializedName("encPayload")val encPayload: String
) : Parcelable {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string in any
         * slot throws NullPointerException while unparceling.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(sessionId)
                parcel.writeString(sessionStepId)
                parcel.writeString(encPayload)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android's Parcelable machinery looks up CREATOR to rebuild instances. newArray only
         * allocates a null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<ExecuteStepRequest> {
                override fun createFromParcel(parcel: Parcel): ExecuteStepRequest {
                        return ExecuteStepRequest(parcel)
                }

                override fun newArray(size: Int): Array<ExecuteStepRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
