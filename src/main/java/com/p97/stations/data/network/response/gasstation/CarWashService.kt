/*
 * Holds a car wash status and an optional item list, readable by a generated Moshi adapter and
 * Parcelable. The parcel holds the status string, then an int flag: 0 for a null list, or 1
 * followed by the item count and each item written by CarWashItem itself. The constructor reads
 * the same sequence, so both sides must stay in step.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarWashService(
    var status: String?,
    var carWashItems: List<CarWashItem>?
): Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    if(parcel.readInt() == 0) {
        null
    } else {
        val carWashItemLength: Int = parcel.readInt()
        ArrayList<CarWashItem>(carWashItemLength)
            .apply {
                repeat(carWashItemLength) {
                    add(CarWashItem.CREATOR.createFromParcel(parcel))
                }
            }
    }
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    if(carWashItems == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(carWashItems!!.size)
      // Items are written inline with their own writeToParcel rather than as nested parcelables,
      // which matches the CREATOR calls on the reading side.
      carWashItems!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CarWashService> {
      override fun createFromParcel(parcel: Parcel) = CarWashService(parcel)

      override fun newArray(size: Int) = arrayOfNulls<CarWashService>(size)
    }
  }
}
