/*
 * Holds an error key plus an optional partner message and error type, and parcels them as three
 * strings in a fixed order that the Parcel constructor reads back in the same order.
 */
package com.p97.network.data.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseErrorResponse(
	var key: String,
	var partnerApiMessage: String? = null,
	var errorType: String? = null,
) : Parcelable {
	/**
	 * A null first string makes the !! throw, because key is non-null; the read order must match
	 * writeToParcel.
	 */
	constructor(parcel: Parcel) : this(parcel.readString()!!,
		parcel.readString(), parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		parcel.writeString(partnerApiMessage)
		parcel.writeString(errorType)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String {
		return """BaseErrorResponse{
 key='$key'
 partnerApiMessage='$partnerApiMessage'
 errorType='$errorType'"""
	}

	companion object CREATOR : Parcelable.Creator<BaseErrorResponse> {
		override fun createFromParcel(parcel: Parcel): BaseErrorResponse {
			return BaseErrorResponse(parcel)
		}

		override fun newArray(size: Int): Array<BaseErrorResponse?> {
			return arrayOfNulls(size)
		}
	}
}
