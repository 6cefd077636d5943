/*
 * Wraps a list of transactions plus a total and makes it Parcelable by hand. writeToParcel emits a
 * presence flag, then the list size and each Transaction, then the total. The Parcel constructor
 * reads that same sequence back, so both sides must change together.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransactionsResponse(
  val transactionSummaries: List<Transaction>? = mutableListOf(),
  val transactionTotal: Int = 0
) : Parcelable {
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) {
      null
    } else {
      val size = parcel.readInt()
      ArrayList<Transaction>(size).apply {
        for (i in 0 until size) {
          add(parcelableCreator<Transaction>().createFromParcel(parcel))
        }
      }
    },
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (transactionSummaries == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(transactionSummaries.size)
      transactionSummaries.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeInt(transactionTotal)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransactionsResponse> {
      override fun createFromParcel(parcel: Parcel): TransactionsResponse {
        return TransactionsResponse(parcel)
      }

      override fun newArray(size: Int): Array<TransactionsResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
