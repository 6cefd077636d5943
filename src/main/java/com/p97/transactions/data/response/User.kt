/*
 * Holds a user's identity and contact fields as nullable strings. Moshi generates its JSON
 * adapter, and Parcelable lets it pass between Android components.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(val userId: String? = null,
                val userFirstName: String? = null,
                val userLastName: String? = null,
                val phoneNumber: String? = null,
                val email: String? = null) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  /**
   * Writes the five strings in constructor order, and the Parcel constructor reads them back by
   * position, so an added field must take the same slot on both sides.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userId)
    parcel.writeString(userFirstName)
    parcel.writeString(userLastName)
    parcel.writeString(phoneNumber)
    parcel.writeString(email)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<User> {
      override fun createFromParcel(parcel: Parcel): User {
        return User(parcel)
      }

      override fun newArray(size: Int): Array<User?> {
        return arrayOfNulls(size)
      }
    }
  }
}
