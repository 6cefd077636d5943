/*
 * Models a consumer card with its balances and dates, plus display helpers and hand-written
 * Parcelable support. The helpers derive a masked card number, an active flag from the status
 * text, and an MM/yy expiry string from the stored date text. writeToParcel and CREATOR must keep
 * the same field order, and the two nullable doubles travel as a presence flag followed by the
 * value.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.p97.common.utils.getZeroHoursFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ConsumerCard(
    val cardNumber: String,
    val status: String,
    val cardSubType: String?,
    val cmsAmountBalance: Double,
    val loyaltyPointsBalance: Double?,
    val loyaltyAmountBalance: Double?,
    val currency: String?,
    val enrollmentDate: String?,
    val cardExpirationDate: String?,
    val imageLink: String?
) : Parcelable {

    /**
     * Compares in upper case, so "active" or "Active" also count; uppercase() uses the invariant
     * locale.
     */
    fun isActive(): Boolean = status.uppercase() == "ACTIVE"

    fun getFormattedFirstLastFour(): String {
        // For "1234567890123456" this gives "1234 •••• •••• 3456"; numbers shorter than eight
        // characters repeat digits, so "12345" gives "1234 •••• •••• 2345".
        return cardNumber.take(4) + " •••• •••• " + cardNumber.takeLast(4)
    }

    fun getFormattedExpirationDate(): String {
        // A null date or a ParseException yields "--/--"; if the parser returns null, today's month
        // and year are shown instead.
        return try {
            val df = SimpleDateFormat("MM/yy", Locale.US)
            // The stored text is parsed with the format from getZeroHoursFormat(false), then
            // reformatted as two-digit month and year in the US locale.
            df.format(getZeroHoursFormat(false).parse(cardExpirationDate ?: return "--/--") ?: Date())
        } catch (e: ParseException) {
            "--/--"
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(status)
        parcel.writeString(cardSubType)
        parcel.writeDouble(cmsAmountBalance)
        // Parcel has no nullable double, so an int flag is written first (0 for null, 1 for
        // present), and the value follows only when present.
        if (loyaltyPointsBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loyaltyPointsBalance)
        }
        if (loyaltyAmountBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loyaltyAmountBalance)
        }
        parcel.writeString(currency)
        parcel.writeString(enrollmentDate)
        parcel.writeString(cardExpirationDate)
        parcel.writeString(imageLink)
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that the Parcelable framework
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ConsumerCard> {
        override fun createFromParcel(parcel: Parcel): ConsumerCard {
            // Reads in exactly the order writeToParcel writes; the first two strings are non-null
            // in the constructor, so a null there throws NullPointerException.
            return ConsumerCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means no double was written, so none is read.
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConsumerCard?> {
            return arrayOfNulls(size)
        }
    }
}
