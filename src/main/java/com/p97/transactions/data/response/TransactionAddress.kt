/*
 * Holds a transaction's address as five nullable strings and passes it between Android components
 * as a Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

data class TransactionAddress(var streetAddress: String? = null,
                              var city: String? = null,
                              var stateCode: String? = null,
                              var postalCode: String? = null,
                              var countryIsoCode: String? = null) : Parcelable {
  /**
   * Only streetAddress reaches the result, and trimming drops every char up to ' '. So "  12 Main
   * St " gives "12 Main St", and a null or blank street gives an empty string.
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder()
    if (!streetAddress?.trim { it <= ' ' }.isNullOrEmpty()) {
      stringBuilder.append(streetAddress?.trim { it <= ' ' }).append(SPACE)
    }
    return stringBuilder.toString().trim { it <= ' ' }
  }

  /**
   * Fields are read by position, so any reordering here or in writeToParcel silently swaps values.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(streetAddress)
    parcel.writeString(city)
    parcel.writeString(stateCode)
    parcel.writeString(postalCode)
    parcel.writeString(countryIsoCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransactionAddress> {
      override fun createFromParcel(parcel: Parcel): TransactionAddress {
        return TransactionAddress(parcel)
      }

      override fun newArray(size: Int): Array<TransactionAddress?> {
        return arrayOfNulls(size)
      }
    }

    private const val SPACE = " "
  }
}
